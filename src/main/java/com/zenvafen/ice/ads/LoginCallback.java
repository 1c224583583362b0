/*
 * Adapts an ApiCallback into the caller's ResultCallback for login. On a JSON success, it stores
 * the access token and the forbidden ad-platform list in preferences, applies the list, and hands
 * the token to the callback. For any successful object, it then forwards the raw text and signals
 * RewardApi as ready.
 */
package com.zenvafen.ice.ads;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginCallback implements ApiCallback {

    public final ResultCallback callback;
    public LoginCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Object object) {
        if (object instanceof JSONObject) {
            JSONObject json = (JSONObject) object;
            String accessToken = json.optString("accessToken");
            SpHelper.getInstance().prefs.edit().putString("lck_acctk", accessToken).apply();
            callback.onSuccess(accessToken);
            // A missing "stopInitAdSrc" becomes an empty array, so "[]" is stored and
            // RewardSdk.applyForbiddenPlatforms later restores it.
            JSONArray array = json.optJSONArray("stopInitAdSrc");
            if (array == null) {
                array = new JSONArray();
            }
            RewardApi.setForbiddenPlatforms(array);
            SpHelper.getInstance().prefs.edit().putString("lck_forbiddplfom", array.toString()).apply();
        }
        // This runs even when the object is not JSON, so callers still receive its text.
        callback.onMessage(object.toString());

        RewardApi.notifyReady(true);
    }

    @Override
    public void onError(AdBidInfo info) {
        callback.onError(info);
    }
}
