/*
 * Shows details for one zodiac sign chosen by the caller. onCreate reads the sign name from the
 * KEY intent extra, puts it in the title, takes a one-character search keyword from it and sends a
 * query through ZodiacHttpRequest. On success the callback pulls out the result object and posts
 * it to the UI thread. There showZodiacDetails maps it onto a ZodiacBean and fills the text views
 * and the age list.
 */
package com.ralterix.bc;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralterix.bc.network.ZodiacResponseCallback;
import com.ralterix.bc.network.ZodiacHttpRequest;
import com.ralterix.bc.bean.ZodiacBean;
import com.ralterix.bc.largeread.databinding.ChineseZodiacDetailsBinding;
import com.ralterix.bc.adapter.ZodiacAgeAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChineseZodiacDetailsActivity extends AppCompatActivity {
    private ChineseZodiacDetailsBinding binding;
    /**
     * Both fields start as empty strings, so the title and the query still get a value when there
     * is no intent or the name is shorter than two characters.
     */
    private String zodiacName = "";
    private String searchKeyword = "";

    /**
     * Throws NullPointerException before onCreate assigns binding; the static display method goes
     * through it for every view.
     */
    public final ChineseZodiacDetailsBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    /**
     * Maps the "result" object onto ZodiacBean with Gson and prefixes each field with its label.
     * It must run on the UI thread because it touches views. A null result shows nothing.
     */
    private static void showZodiacDetails(ChineseZodiacDetailsActivity chineseZodiacDetailsActivity, JSONObject jsonObject) {
        // String.valueOf turns a null object into the text null, which Gson parses to a null bean,
        // so it reaches the early return below.
        ZodiacBean zodiacBean = new Gson().fromJson(String.valueOf(jsonObject), ZodiacBean.class);
        if (zodiacBean == null) {
            return;
        }
        // Intrinsics.stringPlus appends the getter's value to the label, so a field Gson left null
        // shows as the label followed by null.
        chineseZodiacDetailsActivity.getBinding().nameText.setText(Intrinsics.stringPlus("生肖名称:", zodiacBean.getName()));
        chineseZodiacDetailsActivity.getBinding().yearsText.setText(Intrinsics.stringPlus("生肖年份:", zodiacBean.getYears()));
        chineseZodiacDetailsActivity.getBinding().directionText.setText(Intrinsics.stringPlus("吉祥方位:", zodiacBean.getFw()));
        chineseZodiacDetailsActivity.getBinding().colorText.setText(Intrinsics.stringPlus("吉忌颜色:", zodiacBean.getSc()));
        chineseZodiacDetailsActivity.getBinding().numberText.setText(Intrinsics.stringPlus("吉凶数字:", zodiacBean.getSz()));
        chineseZodiacDetailsActivity.getBinding().luckyFlowerText.setText(Intrinsics.stringPlus("幸运花：", zodiacBean.getXyh()));
        chineseZodiacDetailsActivity.getBinding().fortuneText.setText(Intrinsics.stringPlus("总体运势:", zodiacBean.getYs()));
        chineseZodiacDetailsActivity.getBinding().careerText.setText(Intrinsics.stringPlus("事业:", zodiacBean.getSy()));
        chineseZodiacDetailsActivity.getBinding().loveText.setText(Intrinsics.stringPlus("爱情:", zodiacBean.getAq()));
        chineseZodiacDetailsActivity.getBinding().characterText.setText(Intrinsics.stringPlus("性格:", zodiacBean.getXg()));
        chineseZodiacDetailsActivity.getBinding().strengthsText.setText(Intrinsics.stringPlus("优点:", zodiacBean.getYd()));
        chineseZodiacDetailsActivity.getBinding().weaknessesText.setText(Intrinsics.stringPlus("缺点:", zodiacBean.getQd()));
        chineseZodiacDetailsActivity.getBinding().performanceText.setText(Intrinsics.stringPlus("基本表现:", zodiacBean.getBx()));
        chineseZodiacDetailsActivity.getBinding().ageLabelText.setText("出生年份今年年龄:");
        // The age list is bound to whatever getCurrentAge returns; RecyclerView lays out nothing
        // until both adapter and layout manager are set, so the order of the next two calls does
        // not matter.
        ZodiacAgeAdapter zodiacAgeAdapter = new ZodiacAgeAdapter(chineseZodiacDetailsActivity, zodiacBean.getCurrentAge());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(chineseZodiacDetailsActivity);
        chineseZodiacDetailsActivity.getBinding().ageList.setAdapter(zodiacAgeAdapter);
        chineseZodiacDetailsActivity.getBinding().ageList.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ChineseZodiacDetailsBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        if (getIntent() != null) {
            this.zodiacName = String.valueOf(getIntent().getStringExtra("KEY"));
        }
        getBinding().titleBar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                finish();
            }
        });
        // The search keyword is the second character of the name, e.g. "鼠" of "子鼠"
        if (!TextUtils.isEmpty(this.zodiacName) && this.zodiacName.length() >= 2) {
            this.searchKeyword = String.valueOf(this.zodiacName.charAt(1));
        }
        getBinding().titleBar.titleTv.setText(this.zodiacName);
        // The keyword goes at the end of the query string; when it stayed empty the request ends
        // at keyword= with no value.
        final String url = Intrinsics.stringPlus("http://apis.juhe.cn/fapig/zodiac/query?key=YOUR_JUHE_API_KEY&keyword=", this.searchKeyword);
        ZodiacHttpRequest.request(url, new ZodiacResponseCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                Log.d("xxxxxxx", Intrinsics.stringPlus("json>>", jsonObject));
                // Reads result here on the callback's thread; getJSONObject throws JSONException
                // when the key is absent, and a null response leaves resultObject null.
                final JSONObject resultObject = jsonObject == null ? null : jsonObject.getJSONObject("result");
                // View updates are posted with runOnUiThread, so the callback thread, whichever it
                // is, never touches the views directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showZodiacDetails(ChineseZodiacDetailsActivity.this, resultObject);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, Throwable error) {
            }
        });
    }
}
