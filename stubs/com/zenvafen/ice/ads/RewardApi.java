// Stand-in for the reward SDK's server calls (decompiled here as RewardApi), over the in-process RewardServer.
package com.zenvafen.ice.ads;

import org.json.JSONArray;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RewardApi {
    static final Set<String> forbiddenPlatforms = new HashSet<>();
    static boolean ready;

    @SuppressWarnings("unchecked")
    public static void loginRequest(String name, boolean flag, ApiCallback callback) {
        try {
            callback.onSuccess(RewardServer.login(name));
        } catch (RewardServer.Error e) {
            callback.onError(e.toInfo());
        } catch (Exception e) {
            callback.onFailure(String.valueOf(e.getMessage()));
        }
    }

    /** Ad platforms the server told the app not to request ads from. */
    public static void setForbiddenPlatforms(JSONArray platforms) {
        forbiddenPlatforms.clear();
        for (int i = 0; i < platforms.length(); i++) {
            forbiddenPlatforms.add(platforms.optString(i));
        }
    }

    public static Set<String> getForbiddenPlatforms() {
        return forbiddenPlatforms;
    }

    public static void notifyReady(boolean isReady) {
        ready = isReady;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void request(int type, boolean flag, Map<String, Object> data, ResultCallback<String> callback) {
        int stored = RewardServer.report(type, data);
        if (callback != null) {
            callback.onSuccess(String.valueOf(stored));
        }
    }

    public static void requestRewardPrefetch(int type) {
        RewardServer.report(type, null);
    }
}
