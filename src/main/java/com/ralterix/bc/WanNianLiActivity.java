/*
 * Shows today's calendar details. onCreate puts today's date in the title and requests the day's
 * data from a web service through ZodiacHttpRequest. onSuccess takes result.data from the reply,
 * maps it with Gson to a WanNianLi and posts showCalendar to the UI thread, which fills the bound
 * text views. Failures are ignored, so the views keep their layout defaults.
 */
package com.ralterix.bc;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralterix.bc.bean.WanNianLi;
import com.ralterix.bc.largeread.databinding.ActivityWanNianLiBinding;
import com.ralterix.bc.network.ZodiacHttpRequest;
import com.ralterix.bc.network.ZodiacResponseCallback;
import com.ralterix.bc.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class WanNianLiActivity extends AppCompatActivity {

    /**
     * Set in onCreate. getBinding throws NullPointerException if it is called before then.
     */
    private ActivityWanNianLiBinding binding;

    public final ActivityWanNianLiBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    private static final void finishOnClick(WanNianLiActivity wanNianLiActivity, View view) {
        wanNianLiActivity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWanNianLiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getBinding().titleBar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WanNianLiActivity.finishOnClick(WanNianLiActivity.this, view);
            }
        });
        // The title date is formatted with the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(System.currentTimeMillis());
        getBinding().titleBar.titleTv.setText(format);
        Log.d("pppppp", "当前时间》》" + new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()));
        // The requested date comes from DateUtils, not from the title string, so the two dates are
        // computed separately.
        String url = "http://v.juhe.cn/calendar/day?date=" + DateUtils.INSTANCE.getCurrentDate() + "&key=YOUR_CALENDAR_API_KEY";
        ZodiacHttpRequest.INSTANCE.request(url, new ZodiacResponseCallback() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                Log.d("xxxxxxx", "json>>" + json);
                final JSONObject result = json == null ? null : json.getJSONObject("result");
                JSONObject data = result != null ? result.getJSONObject("data") : null;
                Gson gson = new Gson();
                // If data is null, String.valueOf gives "null", which Gson parses to a null
                // WanNianLi.
                final WanNianLi wanNianLi = gson.fromJson(String.valueOf(data), WanNianLi.class);
                // showCalendar changes views, so it is posted through runOnUiThread rather than
                // run directly in the callback.
                runOnUiThread(() -> showCalendar(wanNianLi, WanNianLiActivity.this));
            }

            private final void showCalendar(WanNianLi wanNianLi, WanNianLiActivity wanNianLiActivity) {
                // Holiday and description rows are shown only when their text is non-empty; other
                // fields are set as returned, even if null. A null WanNianLi shows nothing.
                if (wanNianLi == null) {
                    return;
                }
                // The holiday text itself is never displayed; it only decides whether
                // holidayLayout is visible.
                if (!TextUtils.isEmpty(wanNianLi.getHoliday())) {
                    wanNianLiActivity.getBinding().holidayLayout.setVisibility(View.VISIBLE);
                } else {
                    wanNianLiActivity.getBinding().holidayLayout.setVisibility(View.GONE);
                }
                wanNianLiActivity.getBinding().avoidText.setText(wanNianLi.getAvoid());
                wanNianLiActivity.getBinding().animalsYearText.setText("属相：" + wanNianLi.getAnimalsYear());
                if (!TextUtils.isEmpty(wanNianLi.getDesc())) {
                    wanNianLiActivity.getBinding().descText.setText("假日描述：" + wanNianLi.getDesc());
                    wanNianLiActivity.getBinding().descLayout.setVisibility(View.VISIBLE);
                } else {
                    wanNianLiActivity.getBinding().descLayout.setVisibility(View.GONE);
                }
                wanNianLiActivity.getBinding().weekdayText.setText("星期：" + wanNianLi.getWeekday());
                wanNianLiActivity.getBinding().suitText.setText(wanNianLi.getSuit());
                // Lunar year and lunar date are joined by one space after the label. A null field
                // is concatenated as the text "null".
                wanNianLiActivity.getBinding().lunarText.setText("纪年：" + wanNianLi.getLunarYear() + " " + wanNianLi.getLunar());
            }

            // Errors are dropped: no message is shown and the views keep whatever they already
            // display.
            @Override
            public void onFailure(int code, Throwable throwable) {
            }
        });
    }
}
