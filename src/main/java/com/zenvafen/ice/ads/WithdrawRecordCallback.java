/*
 * Parses the "records" array of the withdrawal history answer into WithdrawRecord objects, in the
 * server's order, and passes the list on. Errors are passed through untouched.
 */
package com.zenvafen.ice.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordCallback implements ApiCallback<JSONObject> {
    private final ResultCallback<List<WithdrawRecord>> callback;

    public WithdrawRecordCallback(ResultCallback<List<WithdrawRecord>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject json) {
        List<WithdrawRecord> records = new ArrayList<>();
        JSONArray array = json.optJSONArray("records");
        // If "records" is missing or is not an array, the loop is skipped and the callback gets an
        // empty list rather than null.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            WithdrawRecord r = new WithdrawRecord();
            r.id = o.optString("id");
            r.amount = o.optLong("amount");
            // A missing amount or channel reads as 0.
            r.channel = o.optInt("channel");
            r.time = o.optString("time");
            r.status = o.optString("status");
            records.add(r);
        }
        callback.onSuccess(records);
    }

    @Override
    public void onError(AdBidInfo info) {
        callback.onError(info);
    }
}
