/*
 * Currency rate screen that lists data from a JSON document stored in MMKV under the key hui:json,
 * falling back to the bundled asset hui.json when nothing is stored. onCreate loads the text and
 * writes it back to MMKV so later launches read the stored copy. It then parses the text with Gson
 * into CurrExchangeBean and hands its exchange list to CurrencyExchangeAdapter.
 */
package com.ralterix.bc.new_;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.ralterix.bc.adapter.CurrencyExchangeAdapter;
import com.ralterix.bc.bean.CurrExchangeBean;
import com.ralterix.bc.largeread.databinding.ActivityCurrencyExchangeBinding;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class CurrencyExchangeActivity extends AppCompatActivity {

    private ActivityCurrencyExchangeBinding binding;

    private static final void onBackClick(CurrencyExchangeActivity activity, View view) {
        activity.finish();
    }

    /**
     * Lines are appended without their line breaks, which JSON does not need between tokens; on
     * any exception the empty string is returned.
     */
    private final String readAsset(Context context, String name) {
        String result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(name));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            inputReader.close();
            bufReader.close();
            result = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final ActivityCurrencyExchangeBinding getBinding() {
        return binding;
    }

    public final String loadJson(Context context) {
        String str = MMKV.defaultMMKV().decodeString("hui:json");
        // isEmpty covers both a missing key (null) and an empty stored value.
        if (TextUtils.isEmpty(str)) {
            str = readAsset(context, "hui.json");
        }
        return str;
    }

    public final void saveJson(String json) {
        MMKV.defaultMMKV().encode("hui:json", json);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCurrencyExchangeBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.titleTv.setText("货币汇率");
        getBinding().titleBar.backIv.setOnClickListener(view -> onBackClick(this, view));
        String str = loadJson(this);
        // Storing the loaded text means the asset is read only while MMKV holds no non-empty
        // value; if the asset read failed, an empty string is stored.
        saveJson(str);
        Log.d("pppppp", "str>>" + str);
        Gson gson = new Gson();
        // String.valueOf ensures Gson receives a String reference and never a null one.
        CurrExchangeBean bean = gson.fromJson(String.valueOf(str), CurrExchangeBean.class);
        CurrencyExchangeAdapter adapter = new CurrencyExchangeAdapter(this, bean.getExchange());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
    }
}
