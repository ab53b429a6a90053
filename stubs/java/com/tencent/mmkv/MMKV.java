// Stand-in for com.tencent:mmkv (its AAR's native library cannot load on the JVM): the members the app
// uses, string values kept in a java.util.Properties file under the root directory.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private final File file;

    private MMKV(File file) {
        this.file = file;
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(new File(rootDir, "mmkv.default"));
    }

    public synchronized String decodeString(String key) {
        return load().getProperty(key);
    }

    /**
     * A null value removes the key, as in MMKV.
     */
    public synchronized boolean encode(String key, String value) {
        Properties properties = load();
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private Properties load() {
        Properties properties = new Properties();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException ignored) {
                // an unreadable file reads as empty
            }
        }
        return properties;
    }
}
