// Stand-in for the app's user API (decompiled here as UserApi), over the in-process RewardServer.
package com.zenvafen.ice.ads;

import org.json.JSONObject;

public class UserApi {
    public static void fetchUserInfo(ApiCallback<UserInfoResult> callback) {
        try {
            JSONObject o = RewardServer.userInfo(RewardSdk.getInstance().getAccessToken());
            UserInfoResult r = new UserInfoResult();
            r.uploadInterval = o.getLong("uploadInterval");
            r.lastUpdateTime = o.getLong("lastUpdateTime");
            r.serverId = o.get("serverId");
            r.rewardEnabled = o.getBoolean("rewardEnabled");
            r.rewardLimit = o.getLong("rewardLimit");
            callback.onSuccess(r);
        } catch (RewardServer.Error e) {
            callback.onError(new ApiError(e.code, e.getMessage()));
        } catch (Exception e) {
            callback.onFailure(String.valueOf(e.getMessage()));
        }
    }
}
