/*
 * Looks up a character in an online dictionary service. Tapping the search button reads the input
 * field, builds a query URL and sends it through ZodiacHttpRequest. On success, the reply's result
 * object is posted to the UI thread, mapped with Gson to XinHua and written into eight labelled
 * text views. On failure, a short toast is shown. Each tap sends a new request, and a later reply
 * overwrites the fields set by an earlier one.
 */
package com.ralterix.bc;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralterix.bc.bean.XinHua;
import com.ralterix.bc.largeread.databinding.ActivityXinHuaDictionaryBinding;
import com.ralterix.bc.network.ZodiacHttpRequest;
import com.ralterix.bc.network.ZodiacResponseCallback;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class XinHuaDictionaryActivity extends AppCompatActivity {

    /**
     * Set in onCreate. getBinding throws NullPointerException if it is called before then.
     */
    private ActivityXinHuaDictionaryBinding binding;

    public final ActivityXinHuaDictionaryBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    private static final void finishOnClick(XinHuaDictionaryActivity xinHuaDictionaryActivity, View view) {
        xinHuaDictionaryActivity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityXinHuaDictionaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getBinding().titleBar.titleTv.setText("新华字典");
        getBinding().titleBar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                XinHuaDictionaryActivity.finishOnClick(XinHuaDictionaryActivity.this, view);
            }
        });
        // Nothing is requested when the screen opens; a lookup starts only when this button is
        // tapped.
        getBinding().searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                XinHuaDictionaryActivity.searchWord(XinHuaDictionaryActivity.this, view);
            }
        });
    }

    /**
     * Static, with the activity passed in, so the callback refers to the activity through this
     * parameter instead of an outer instance.
     */
    private static final void searchWord(XinHuaDictionaryActivity xinHuaDictionaryActivity, View view) {
        // The input text is URL-encoded into the query; an empty input still sends a request.
        String url = "http://v.juhe.cn/xhzd/query?key=YOUR_DICTIONARY_API_KEY&word=" + Uri.encode(String.valueOf(xinHuaDictionaryActivity.getBinding().wordInput.getText()));
        ZodiacHttpRequest.INSTANCE.request(url, new ZodiacResponseCallback() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                Log.d("xxxxxxx", "json>>" + json);
                // A reply without "result" throws JSONException here and ends in onFailure.
                final JSONObject result = json == null ? null : json.getJSONObject("result");
                xinHuaDictionaryActivity.runOnUiThread(() -> showXinHua(result, xinHuaDictionaryActivity));
            }

            // Each line is built by string concatenation, so any field Gson leaves null appears as
            // "null" after its label.
            private final void showXinHua(JSONObject result, XinHuaDictionaryActivity xinHuaDictionaryActivity2) {
                Gson gson = new Gson();
                // A null result becomes the string "null", Gson returns null, and nothing is shown.
                XinHua xinHua = gson.fromJson(String.valueOf(result), XinHua.class);
                if (xinHua == null) {
                    return;
                }
                xinHuaDictionaryActivity2.getBinding().ziText.setText("字：" + xinHua.getZi());
                xinHuaDictionaryActivity2.getBinding().pyText.setText("拼音：" + xinHua.getPy());
                xinHuaDictionaryActivity2.getBinding().wubiText.setText("五笔：" + xinHua.getWubi());
                xinHuaDictionaryActivity2.getBinding().pinyinText.setText("读音：" + xinHua.getPinyin());
                xinHuaDictionaryActivity2.getBinding().bushouText.setText("部首：" + xinHua.getBushou());
                xinHuaDictionaryActivity2.getBinding().bihuaText.setText("笔画：" + xinHua.getBihua());
                xinHuaDictionaryActivity2.getBinding().jijieText.setText("简解：" + xinHua.getJijie());
                xinHuaDictionaryActivity2.getBinding().xiangjieText.setText("详解：" + xinHua.getXiangjie());
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                // The toast is created on the UI thread through runOnUiThread. The code and the
                // throwable are not shown to the user.
                xinHuaDictionaryActivity.runOnUiThread(() -> Toast.makeText(xinHuaDictionaryActivity, "查询失败", Toast.LENGTH_SHORT).show());
            }
        });
    }
}
