/*
 * Reduces the answer to a withdrawal request to its "success" flag for the wrapped callback; a
 * missing flag reads as false. Errors are passed through.
 */
package com.zenvafen.ice.ads;

import org.json.JSONObject;

public class WithdrawRequestCallback implements ApiCallback<JSONObject> {
    private final ResultCallback<Boolean> callback;

    public WithdrawRequestCallback(ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject json) {
        callback.onSuccess(json.optBoolean("success"));
    }

    @Override
    public void onError(AdBidInfo info) {
        callback.onError(info);
    }
}
