package com.ralterix.bc.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Called on the request's background thread, never on the main thread.
 */
public interface ZodiacResponseCallback {

    void onSuccess(JSONObject json) throws JSONException;

    /**
     * code is the HTTP status of a non-2xx reply, or -1 when no status applies.
     */
    void onFailure(int code, Throwable error);
}
