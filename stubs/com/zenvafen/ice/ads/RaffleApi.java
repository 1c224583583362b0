// Stand-in for the app's raffle API (decompiled here as RaffleApi), over the in-process RewardServer.
package com.zenvafen.ice.ads;

public class RaffleApi {
    public static void draw(ResultCallback<Object> callback) {
        try {
            callback.onSuccess(RewardServer.raffleDraw(RewardSdk.getInstance().getAccessToken()));
        } catch (RewardServer.Error e) {
            callback.onError(e.toInfo());
        }
    }

    public static void claim(ResultCallback<Object> callback) {
        try {
            callback.onSuccess(RewardServer.raffleClaim(RewardSdk.getInstance().getAccessToken()));
        } catch (RewardServer.Error e) {
            callback.onError(e.toInfo());
        }
    }
}
