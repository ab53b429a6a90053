/*
 * Daily quote screen. onCreate fills the date views from the current time, then requests one quote
 * and shows the text field of its result in tvContent. The callback parses result as a JSON object
 * and posts the text to the UI thread through showSoup; errors are ignored, leaving the content
 * view as laid out.
 */
package com.ralterix.bc.new_;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.largeread.databinding.ActivityJiTangBinding;
import com.ralterix.bc.net.HttpRequestUtils;
import com.ralterix.bc.net.ZodiacResponseCallback;
import com.ralterix.bc.utils.DateUtils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class JiTangActivity extends AppCompatActivity {

    private ActivityJiTangBinding binding;

    private static final void onBackClick(JiTangActivity activity, View view) {
        activity.finish();
    }

    public final ActivityJiTangBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJiTangBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.titleTv.setText("每日一句");
        getBinding().titleBar.backIv.setOnClickListener(view -> onBackClick(JiTangActivity.this, view));
        getBinding().tvDate.setText(DateUtils.formatDate(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 turns January's 0 into 1.
        getBinding().tvMonth.setText((calendar.get(Calendar.MONTH) + 1) + "月");
        getBinding().tvYear.setText(calendar.get(Calendar.YEAR) + "年");
        // Calendar.DATE is the day of the month, for example 5 on the fifth.
        getBinding().tvDay.setText(String.valueOf(calendar.get(Calendar.DATE)));

        String url = "https://apis.juhe.cn/fapig/soup/query?key=YOUR_SOUP_API_KEY";
        HttpRequestUtils.INSTANCE.request(url, new ZodiacResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // result is read as a string and parsed again before text is taken from it.
                String result = response == null ? null : response.getString("result");
                JSONObject obj = new JSONObject(result);
                String text = obj.getString("text");
                // Only the text string is passed to the UI thread, where showSoup sets it on the
                // view.
                runOnUiThread(() -> showSoup(JiTangActivity.this, text));
            }

            @Override
            public void onError(int code, Throwable e) {}
        });
    }

    private static final void showSoup(JiTangActivity activity, String text) {
        activity.getBinding().tvContent.setText(text);
    }
}
