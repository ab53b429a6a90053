/*
 * Adapts the network package's callback to this package's ZodiacResponseCallback, forwarding a
 * parsed JSON reply to onSuccess and each failure, with its code, to onError.
 */
package com.ralterix.bc.net;

import com.ralterix.bc.network.ZodiacHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands requests on to ZodiacHttpRequest, reporting its failures through onError.
 */
public final class HttpRequestUtils {

    public static final HttpRequestUtils INSTANCE = new HttpRequestUtils();

    private HttpRequestUtils() {
    }

    public void request(String url, final ZodiacResponseCallback callback) {
        ZodiacHttpRequest.request(url, new com.ralterix.bc.network.ZodiacResponseCallback() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                // A JSONException thrown by the caller's onSuccess propagates into
                // ZodiacHttpRequest's catch, so it comes back here as onError with code -1.
                callback.onSuccess(json);
            }

            @Override
            public void onFailure(int code, Throwable error) {
                callback.onError(code, error);
            }
        });
    }
}
