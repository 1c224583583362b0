/*
 * Turns each received broadcast that carries a data URI into a package_added event logged through
 * the RewardSdk singleton.
 */
package com.zenvafen.ice.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** Records each app installed while the reward SDK runs. */
public class PackageAddedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            Map<String, Object> extra = new HashMap<>();
            // For a package URI the scheme-specific part is the bare package name.
            extra.put("pkg", data.getSchemeSpecificPart());
            RewardSdk.getInstance().logEvent("package_added", extra);
        }
    }
}
