/*
 * Checks SDK parts that connect to the host: crash classification and monitor config parsing, the
 * device-info proxy, the install tips card, a host-switched sensor setting, the service proxy and
 * the plug-in context. Setup starts the SDK through SdkTestSupport before each test so that
 * ServiceProvider and logging are ready. Two tests replace global state, a device-info delegate
 * and a ServiceProvider entry, with java.lang.reflect.Proxy instances whose handler answers by
 * method name.
 */
package com.kwad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.crash.CrashConfigManager;
import com.kwad.sdk.crash.filter.CrashStackChecker;
import com.kwad.sdk.crash.online.monitor.CrashMonitorInit;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.device.DefaultInfoProvider;
import com.kwad.sdk.device.DeviceInfoProxy;
import com.kwad.sdk.installtips.InstallTipsCard;
import com.kwad.sdk.l.a_2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.a.h;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {
    private Application app;

    @Before
    public void setUp() {
        SdkTestSupport.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a RuntimeException whose only stack frame names className and whose cause is the
     * given throwable, so the checker's walk through the causes can be steered one frame at a
     * time.
     */
    private static Throwable thrownAt(String className, Throwable cause) {
        Throwable t = new RuntimeException(cause);
        t.setStackTrace(new StackTraceElement[]{new StackTraceElement(className, "run", "F.java", 1)});
        return t;
    }

    // A crash is the SDK's when a cause's stack holds an included class and no excluded one.
    @Test
    public void sdkCrashesAreToldApart() throws Exception {
        // Worked cases: app.Main caused by com.kwad.sdk.Player counts as the SDK's because its
        // cause holds an included class; app.Main alone holds none; com.kwad.sdk.Host matches the
        // include prefix but is excluded.
        CrashConfigManager.getInstance().setKeywords(new String[]{"com.kwad."}, new String[]{"com.kwad.sdk.Host"});
        assertTrue(CrashStackChecker.isSdkCrash(thrownAt("app.Main", thrownAt("com.kwad.sdk.Player", null))));
        assertFalse(CrashStackChecker.isSdkCrash(thrownAt("app.Main", null)));
        assertFalse(CrashStackChecker.isSdkCrash(thrownAt("com.kwad.sdk.Host", null)));
        // Empty input and non-JSON input both fall back to a 5-second interval instead of failing.
        assertEquals(5, CrashMonitorInit.parseConfig("").config.intervalSeconds);
        assertEquals(5, CrashMonitorInit.parseConfig("not json").config.intervalSeconds);
        MonitorConfig config = new MonitorConfig();
        config.flags = 4;
        assertEquals(4, config.toJson().getInt(""));
        // the keys and the number defaults are hidden: parsing fills the lists, then stops at new Integer("")
        MonitorConfig parsed = new MonitorConfig();
        assertThrows(NumberFormatException.class, () -> parsed.parseJson(new JSONObject().put("", new JSONArray().put("com.app"))));
        // The list filled before the exception stays set, so a parse that fails partway keeps its
        // earlier fields.
        assertEquals("com.app", parsed.whitelistPackages.get(0));
    }

    // Without a delegate the proxy answers a placeholder; with one it hands on.
    @Test
    public void deviceInfoGoesToTheDelegate() {
        // With no delegate set, getBrand answers a placeholder that starts with a brace.
        assertTrue(DeviceInfoProxy.getInstance().getBrand().startsWith("{"));
        // The dynamic proxy answers any method with "v:" followed by the method's name, so a call
        // that reaches the delegate shows up as v:getBrand.
        DeviceInfoProxy.setDelegate((DefaultInfoProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DefaultInfoProvider.class}, (p, m, a) -> "v:" + m.getName()));
        try {
            assertEquals("v:getBrand", DeviceInfoProxy.getInstance().getBrand());
        } finally {
            // The delegate is static, so resetting it in finally keeps later tests on the
            // placeholder path.
            DeviceInfoProxy.setDelegate(null);
        }
    }

    // The install card shows in the layout; its install button hands the APK to the installer as a
    // content URI that reads the file.
    @Test
    public void installTipCardInstallsTheApk() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(activity);
        // This is a one-byte file in the cache dir; reading 7 back through the intent's content
        // URI shows that the URI resolves to this file.
        File apk = File.createTempFile("ksad", ".apk", activity.getCacheDir());
        java.nio.file.Files.write(apk.toPath(), new byte[]{7});
        AdTemplate template = new AdTemplate();
        AdInfo adInfo = new AdInfo();
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo.appName = "Demo";
        adInfo.downloadFilePath = apk.getPath();
        template.adInfoList = java.util.Collections.singletonList(adInfo);
        InstallTipsCard card = new InstallTipsCard(activity, template, true, false, false);
        card.showInLayout(layout);
        assertEquals(1, layout.getChildCount());
        layout.getChildAt(0).findViewById(R.id.ksad_install_tips_install).performClick();
        // The install button starts an activity through the application, so shadowOf(app) records
        // the intent.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals(7, activity.getContentResolver().openInputStream(install.getData()).read());
    }

    // Sensor settings are given only when the host switches the feature on.
    @Test
    public void sensorConfigFollowsTheHostSwitch() {
        // The stub h answers true only when the method called is xW, and false for any other
        // method.
        ServiceProvider.put(h.class, (h) Proxy.newProxyInstance(h.class.getClassLoader(), new Class<?>[]{h.class},
                (p, m, a) -> m.getName().equals("xW")));
        assertEquals(-1, com.kwad.sdk.k.a.b.Iu().aKo);
        assertNull(com.kwad.sdk.k.a.f.Iv());
    }

    // A service proxy hands start and unbind back to the host service, and refuses other services.
    @Test
    public void serviceProxyForwardsToTheHostService() {
        // An empty anonymous subclass, so every call runs a_2's own behaviour.
        a_2 proxy = new a_2() {
        };
        // setupService creates the service and runs its onCreate, which gives the proxy a live
        // DownloadService.
        DownloadService service = Robolectric.setupService(DownloadService.class);
        assertEquals(Service.START_STICKY, proxy.onStartCommand(service, new Intent(), 0, 1));
        assertFalse(proxy.onUnbind(service, new Intent()));
        try {
            // Any Service other than DownloadService must make onStartCommand throw; reaching
            // fail() means it did not.
            proxy.onStartCommand(new Service() {
                @Override
                public IBinder onBind(Intent intent) {
                    return null;
                }
            }, new Intent(), 0, 1);
            fail();
        } catch (RuntimeException expected) {
        }
    }

    // Outside plug-in mode the SDK context wraps the host's context and resources.
    @Test
    public void pluginContextUsesHostResourcesOutsidePluginMode() {
        // init runs first, and Ky() must then be true before the context wrapper is built.
        com.kwad.sdk.m.e.LT().init();
        assertTrue(com.kwad.sdk.m.e.LT().Ky());
        ContextThemeWrapper host = new ContextThemeWrapper(app, android.R.style.Theme_DeviceDefault);
        com.kwad.sdk.m.b context = new com.kwad.sdk.m.b(host);
        // The wrapper keeps the host as its delegate and returns the application's own Resources
        // object, as assertSame checks.
        assertSame(host, context.getDelegatedContext());
        assertSame(app.getResources(), context.getResources());
        // Inflating through the wrapper must resolve the SDK layout and its button text from those
        // resources.
        assertEquals("Install", ((android.widget.Button) android.view.LayoutInflater.from(context)
                .inflate(R.layout.ksad_install_tips, null).findViewById(R.id.ksad_install_tips_install)).getText().toString());
    }
}
