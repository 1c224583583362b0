// Stand-in for the coin SDK's reward manager (com.lorsalin.coin.sdk.RewardManager): its store of
// reward state over one SharedPreferences file.
package com.lorsalin.coin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

public class RewardManager {
    public static class Store {
        public final SharedPreferences a;

        Store(SharedPreferences prefs) {
            a = prefs;
        }

        public void f(String key, int value) {
            a.edit().putInt(key, value).apply();
        }
    }

    private static RewardManager instance;
    public final Store a;

    RewardManager(Context context) {
        a = new Store(context.getSharedPreferences("coin_sdk", Context.MODE_PRIVATE));
    }

    public static synchronized RewardManager d() {
        if (instance == null) {
            instance = new RewardManager(SuperPowerApplication.getContext());
        }
        return instance;
    }
}
