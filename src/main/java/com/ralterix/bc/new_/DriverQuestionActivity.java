/*
 * Driving-test question screen that requests a question set from a query endpoint when it is
 * created and shows the result in a RecyclerView. The JSON reply is converted back to text and
 * mapped by Gson onto DriverBean, and its result list goes to DriverQuestionAdapter on the UI
 * thread through showQuestions. An error callback does nothing, so the list stays empty.
 */
package com.ralterix.bc.new_;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralterix.bc.adapter.DriverQuestionAdapter;
import com.ralterix.bc.bean.DriverBean;
import com.ralterix.bc.largeread.databinding.ActivityDriverQuestionBinding;
import com.ralterix.bc.net.HttpRequestUtils;
import com.ralterix.bc.net.ZodiacResponseCallback;

import org.json.JSONObject;

public final class DriverQuestionActivity extends AppCompatActivity {

    private ActivityDriverQuestionBinding binding;

    private static final void onBackClick(DriverQuestionActivity activity, View view) {
        activity.finish();
    }

    public final ActivityDriverQuestionBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDriverQuestionBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.backIv.setOnClickListener(view -> onBackClick(this, view));
        getBinding().titleBar.titleTv.setText("驾照题库");
        // The query fixes the parameters subject=1, model=c1 and testType=rand, so every launch
        // sends the same request.
        String path = "http://v.juhe.cn/jztk/query?subject=1&model=c1&key=YOUR_DRIVER_API_KEY&testType=rand";
        HttpRequestUtils.INSTANCE.request(path, new ZodiacResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Log.d("ppppppp", "解析前数据》》" + response);
                Gson gson = new Gson();
                // String.valueOf turns the JSONObject back into text so Gson can map the whole
                // reply, including its result field, onto DriverBean.
                DriverBean driverBean = gson.fromJson(String.valueOf(response), DriverBean.class);
                Log.d("ppppppp", "解析前数据后》》" + driverBean);
                // Views may only be changed on the UI thread, so the adapter is installed through
                // runOnUiThread.
                runOnUiThread(() -> showQuestions(DriverQuestionActivity.this, driverBean));
            }

            @Override
            public void onError(int code, Throwable e) {}
        });
    }

    private static final void showQuestions(DriverQuestionActivity activity, DriverBean driverBean) {
        // The layout manager and adapter are both set only after data arrives.
        DriverQuestionAdapter adapter = new DriverQuestionAdapter(activity, driverBean.getResult());
        activity.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.getBinding().recyclerView.setAdapter(adapter);
    }
}
