// Stand-in for a vendor OAID SDK helper (v2.5); the vendor SDK is not present, so it is never supported.
package com.kwad.sdk.oaid;

import android.content.Context;

public final class OADIDSDKHelper25 {
    public interface OaidCallback {
        void onOaidLoaded(String oaid);
    }

    public static boolean isSupport() {
        return false;
    }

    public static void getOAId(Context context, OaidCallback callback) {
    }
}
