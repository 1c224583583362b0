// Stand-in for the device-fingerprint signer (com.yxcorp.kuaishou.addfp.KWEGIDDFP), a native
// library not present here: it gives no signature, which its caller treats as empty.
package com.yxcorp.kuaishou.addfp;

import android.content.Context;

public class KWEGIDDFP {
    public static String doSign(Context context, String content) {
        return null;
    }
}
