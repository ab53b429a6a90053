package com.ralterix.bc.net;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback of HttpRequestUtils; called on the request's background thread.
 */
public interface ZodiacResponseCallback {

    void onSuccess(JSONObject json) throws JSONException;

    void onError(int code, Throwable error);
}
