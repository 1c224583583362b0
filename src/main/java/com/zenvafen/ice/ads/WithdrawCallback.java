/*
 * Turns the JSON answer for the withdrawal list into a WithdrawResult and hands it to the wrapped
 * ResultCallback. Errors are passed through untouched.
 */
package com.zenvafen.ice.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class WithdrawCallback implements ApiCallback<JSONObject> {
    private final ResultCallback<WithdrawResult> callback;

    public WithdrawCallback(ResultCallback<WithdrawResult> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject json) {
        WithdrawResult result = new WithdrawResult();
        result.items = new ArrayList<>();
        // If "items" is missing or is not an array, this is null, the loop is skipped and the
        // result holds an empty list, never null.
        JSONArray items = json.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject o = items.optJSONObject(i);
            WithdrawResult.Item item = new WithdrawResult.Item();
            item.id = o.optString("id");
            // A missing status or amount reads as 0.
            item.status = o.optInt("status");
            item.amount = o.optLong("amount");
            result.items.add(item);
        }
        callback.onSuccess(result);
    }

    @Override
    public void onError(AdBidInfo info) {
        callback.onError(info);
    }
}
