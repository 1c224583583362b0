package com.pelvivel.superpower.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity;
import com.pelvivel.superpower.ui.dialog.DialogHost;
import com.zenvafen.ice.ads.AdPrefs;
import com.zenvafen.ice.ads.AdTaskScheduler;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.RewardServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

/** The main UI as a user reaches it: launcher, privacy agreed, the server's default (red-packet) UI; the permission card asked today. */
final class MainStart {
    private MainStart() {}

    static MainActivity launch() {
        return launch(new Intent());
    }

    /** Started from the launcher or the ongoing notification (its action extra; name and values hidden: ""). */
    static MainActivity launch(Intent start) {
        device();
        RedPacketCache.getInstance().setPrivacyAgreed(true);
        CNDCGJSplashActivity splash = Robolectric.buildActivity(CNDCGJSplashActivity.class, start).setup().get();
        later(2000); // the reward SDK is ready (its OAID wait), the server's config is stored: the launcher routes
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CNDCGJMainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(CNDCGJMainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** A fresh device for this test, online, the permission card asked today (PermissionX's reason dialog fails here: README). */
    static void device() {
        Application app = RuntimeEnvironment.getApplication();
        AdPrefs.prefs = app.getSharedPreferences("", 0); // a static of the previous test's Application
        AdTaskScheduler.instance = null; // a static of the previous test, whose open ad would hold the queue
        DialogHost.freshBus(); // previous tests' activities stay subscribed and would answer this test's events
        DialogHost.inlineIo();
        RedPacketCache.getInstance().updatePermissionTime();
        ConnectivityManager net = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), online);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A red-packet loading dialog runs for the server's seconds, then shows its result. */
    static void packetLoads() {
        later(RewardServer.config.get("RED_PKG_RISK").optInt("totalSeconds") * 1000L + 100);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static <T extends Fragment> T page(MainActivity main, int index, Class<T> type) {
        return type.cast(main.getSupportFragmentManager().findFragmentByTag("f" + index));
    }

    /** The dialog of that class shown on the manager, or null. */
    static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    static String nextActivity() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void battery(boolean plugged, int level) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged ? BatteryManager.BATTERY_PLUGGED_AC : 0)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged ? BatteryManager.BATTERY_STATUS_CHARGING : BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
        idle();
    }
}
