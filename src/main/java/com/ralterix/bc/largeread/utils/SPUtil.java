/*
 * Keeps one SPUtil per application context over the private "largeread" preferences file and
 * exposes boolean reads and writes through its Prefs. getInstance is synchronized and compares the
 * stored application context by identity, so calls from any activity of the same application reuse
 * the instance, while a different application object replaces it.
 */
package com.ralterix.bc.largeread.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store. One instance per application; a new application gets a new one.
 */
public final class SPUtil {
    private static SPUtil instance;
    private final Context appContext;
    private final Prefs prefs;

    private SPUtil(Context appContext) {
        this.appContext = appContext;
        this.prefs = new Prefs(appContext.getSharedPreferences("largeread", Context.MODE_PRIVATE));
    }

    public static synchronized SPUtil getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new SPUtil(appContext);
        }
        return instance;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public static final class Prefs {
        private final SharedPreferences preferences;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /**
         * Written to disk before returning.
         */
        public void putBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).commit();
        }

        public boolean getBoolean(String key, boolean defValue) {
            // Returns defValue when the key was never written.
            return preferences.getBoolean(key, defValue);
        }
    }
}
