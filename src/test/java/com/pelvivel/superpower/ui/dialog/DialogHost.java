package com.pelvivel.superpower.ui.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenvafen.ice.ads.AdTaskScheduler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

/** Shows the dialogs under test on a started activity, taps their views, finds the dialogs they open. */
public final class DialogHost {
    private DialogHost() {}

    static FragmentActivity activity() {
        AdTaskScheduler.instance = null; // a static of the previous test, whose open ad would hold the queue
        inlineIo();
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The device is online, as the red-packet dialogs check before they go on. */
    static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    static <T extends DialogFragment> T show(FragmentActivity activity, T dialog) {
        dialog.show(activity.getSupportFragmentManager(), "under-test");
        idle();
        return dialog;
    }

    static void tap(DialogFragment dialog, int id) {
        View view = dialog.requireView().findViewById(id);
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one showing dialog of the given class, or null. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    /** The classes of the dialogs opened on [activity] from now on (some close themselves at once). */
    static List<Class<?>> recordOpened(FragmentActivity activity) {
        List<Class<?>> opened = new ArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                opened.add(f.getClass());
            }
        }, false);
        return opened;
    }

    /** Taps the full-screen ad laid over the activity, which closes it. */
    static void closeAd(FragmentActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        idle();
    }

    /** Work sent to RxJava's io threads runs at once, so none of it posts to the main looper after its test. */
    public static void inlineIo() {
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    /** A new app-wide bus in place of the one that previous tests' live activities are registered on. */
    public static void freshBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
