/*
 * Runs one GET per call on a new thread, reads the whole 2xx body as UTF-8, parses it into a
 * JSONObject and hands it to the callback; failures end in onFailure. code starts at -1 and only a
 * non-2xx status overwrites it, so a 404 reports 404 while a timeout or bad JSON reports -1.
 */
package com.ralterix.bc.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Plain GET whose reply body is read as one JSON object; each request runs on its own thread.
 */
public final class ZodiacHttpRequest {

    public static final ZodiacHttpRequest INSTANCE = new ZodiacHttpRequest();

    private ZodiacHttpRequest() {
    }

    public static void request(final String url, final ZodiacResponseCallback callback) {
        new Thread(() -> {
            int code = -1;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Both limits are 10 seconds; exceeding either throws, and the outer catch reports
                // it with code -1.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                String body;
                try {
                    int status = connection.getResponseCode();
                    if (status < 200 || status > 299) {
                        code = status;
                        throw new IOException("HTTP " + status);
                    }
                    body = readAll(connection.getInputStream());
                } finally {
                    // disconnect runs whether or not the body was read, and before the callback,
                    // so the connection is released even when the status check throws.
                    connection.disconnect();
                }
                // An exception thrown by onSuccess is reported through onFailure as well.
                callback.onSuccess(new JSONObject(body));
            } catch (Exception e) {
                callback.onFailure(code, e);
            }
        }).start();
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps multi-byte UTF-8 characters intact even when a read
            // splits them across two 4096-byte chunks.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
