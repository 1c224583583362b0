// Stand-in for the device advertising-id (OAID) service: there is none here, so it never answers
// and RewardSdk goes on after its own timeout.
package com.zenvafen.ice.ads;

import android.content.Context;

public class OaidHelper {
    public static void fetchOaid(Context context, OaidListener listener) {
    }
}
