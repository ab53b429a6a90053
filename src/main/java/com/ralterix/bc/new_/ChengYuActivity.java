/*
 * Idiom chain screen. The search button takes the last character of the typed text, sends it
 * URL-encoded to a query endpoint through HttpRequestUtils, and shows the returned list in a
 * RecyclerView. The reply's result field is read as a string and parsed again, and its data field
 * is mapped by Gson to CYListBean.ResultBean.DataBean items. Each successful reply installs a
 * fresh ChengYuAdapter on the UI thread, while errors are only logged.
 */
package com.ralterix.bc.new_;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralterix.bc.adapter.ChengYuAdapter;
import com.ralterix.bc.bean.CYListBean;
import com.ralterix.bc.largeread.databinding.ActivityChengYuBinding;
import com.ralterix.bc.net.HttpRequestUtils;
import com.ralterix.bc.net.ZodiacResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChengYuActivity extends AppCompatActivity {

    private ActivityChengYuBinding binding;

    private static final void onBackClick(ChengYuActivity activity, View view) {
        activity.finish();
    }

    private static final void onSearchClick(ChengYuActivity activity, View view) {
        // The last typed character is URL-encoded onto this URL.
        String strSearch = "http://apis.juhe.cn/idiomJie/query?key=YOUR_IDIOM_API_KEY&wd=";
        Editable str = activity.getBinding().etInput.getText();
        if(TextUtils.isEmpty(str)){
            Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
        } else {
            // 以输入内容的最后一个字接龙
            CharSequence lastChar = str.subSequence(str.length() - 1, str.length());
            // Uri.encode percent-encodes the character as UTF-8, so a non-ASCII character can be
            // carried in the query string.
            HttpRequestUtils.INSTANCE.request(strSearch + Uri.encode(lastChar.toString()), new ZodiacResponseCallback() {
                @Override
                public void onSuccess(JSONObject response) throws JSONException {
                    String result = response == null ? null : response.getString("result");
                    JSONObject obj = new JSONObject(result);
                    String dataJson = obj.getString("data");

                    // The anonymous TypeToken subclass keeps the ArrayList element type, which a
                    // plain class literal would lose through erasure.
                    Type type = new TypeToken<ArrayList<CYListBean.ResultBean.DataBean>>() {
                    }.getType();
                    ArrayList<CYListBean.ResultBean.DataBean> fromJson = new Gson().fromJson(dataJson, type);
                    // The adapter is installed through runOnUiThread because views may only be
                    // changed on the UI thread.
                    activity.runOnUiThread(() -> showList(activity, fromJson));
                }

                private static final void showList(ChengYuActivity activity, ArrayList<CYListBean.ResultBean.DataBean> fromJson) {
                    // A new adapter replaces the previous one on each search, so earlier results
                    // are dropped.
                    ChengYuAdapter adapter = new ChengYuAdapter(activity, fromJson);
                    activity.getBinding().recyclerView.setAdapter(adapter);
                }

                @Override
                public void onError(int code, Throwable e) {
                    // Failures are only logged, and the list keeps whatever it showed before.
                    Log.d("pppppp", "加载失败》" + e);
                }
            });
        }
    }

    public final ActivityChengYuBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChengYuBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.titleTv.setText("成语接龙");
        getBinding().titleBar.backIv.setOnClickListener(view -> onBackClick(this, view));
        // The layout manager is set once here; adapters are swapped in later, one per search.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().btnSearch.setOnClickListener(view -> onSearchClick(this, view));
    }
}
