package com.ralterix.bc.largeread;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * Sets up MMKV, which CurrencyExchangeActivity uses as its cache.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
