// Stand-in for the ad mediation SDK's hook (com.milavia.ad.sdk.RewardEnv) through which the app adds
// its state to reward-ad requests.
package com.milavia.ad.sdk;

import org.json.JSONObject;

public interface RewardEnv {
    JSONObject getEnv();
}
