/*
 * Keeps the device OAID in a static field and fills it on demand. getOaid returns a configured
 * custom value if there is one, otherwise the cached value; when that is empty it starts
 * initAsync, unless customization or config flag 2048 forbids it, and returns the cache as it
 * stands, so a first call can return empty. initAsync works on a TaskExecutor thread. It tries the
 * value stored through PrefsUtils first, then loadOaidInternal, which chooses a reader by
 * Build.MANUFACTURER, and then an OADIDSDKHelper callback. Non-empty results are written back to
 * preferences, so a later initAsync can start from the stored value.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.oaid.fetch.OaidBundleReader;
import com.kwad.sdk.core.oaid.fetch.OaidClassServiceReader;
import com.kwad.sdk.core.oaid.fetch.OaidPackageServiceReader;
import com.kwad.sdk.core.oaid.fetch.OaidProviderReader;
import com.kwad.sdk.core.oaid.fetch.OaidServiceReader;
import com.kwad.sdk.core.oaid.fetch.ProviderOaidFetcher;
import com.kwad.sdk.core.oaid.fetch.ReflectOaidFetcher;
import com.kwad.sdk.core.oaid.fetch.SignedOaidFetcher;
import com.kwad.sdk.core.oaid.fetch.IdServiceOaidFetcher;
import com.kwad.sdk.core.oaid.fetch.PackageOaidFetcher;
import com.kwad.sdk.oaid.OADIDSDKHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper25;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.SimpleTask;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwad.sdk.utils.PrefsUtils;

public final class OaidManager {
    /**
     * Empty means not yet known. It is written by setOaid from the background task and from helper
     * callbacks, and read by getOaid.
     */
    private static String oaid = "";
    /**
     * Set once a manufacturer reader returns empty; after that, loadOaidInternal returns early and
     * does not retry in this process.
     */
    private static boolean sGetOaidFail = false;
    /**
     * Set before a reader runs and cleared after a completed attempt, so a second call made
     * meanwhile returns without starting another load.
     */
    private static boolean oaidLoading = false;

    /**
     * The custom OAID wins only when customization is on and the value is non-empty. With
     * customization on and an empty value, the method falls through to the cache but never starts
     * a fetch.
     */
    public static String getOaid(Context context) {
        if (DeviceUtils.isOaidCustomized() && !TextUtils.isEmpty(DeviceUtils.getCustomOaid())) {
            return DeviceUtils.getCustomOaid();
        }

        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        // A fetch starts only when customization is off and ConfigService does not report flag
        // 2048.
        boolean oaidNotObtain = DeviceUtils.isOaidCustomized() ||
            ServiceProvider.get(ConfigService.class).hasFlag(2048L);
        if (!oaidNotObtain) {
            initAsync(context);
        }
        return oaid;
    }

    /**
     * Runs synchronously and may block while a reader waits (the service readers wait up to 5
     * seconds). It returns at once if a value is cached, context is null, a load is in progress,
     * or an earlier attempt came back empty.
     */
    private static void loadOaidInternal(Context context) {
        if (!TextUtils.isEmpty(oaid) || context == null) {
            return;
        }
        if (oaidLoading) {
            return;
        }
        oaidLoading = true;
        if (sGetOaidFail) {
            return;
        }
        // Uses the application context, so the binding or provider query is not tied to a
        // short-lived component.
        context = context.getApplicationContext();
        try {
            String upperCase = Build.MANUFACTURER.toUpperCase();
            // 65535 matches none of the cases in the second switch, so a manufacturer that is not
            // listed leaves oaid unchanged.
            char c = 65535;
            // String switch in two stages: hashCode selects a case and equals confirms the exact
            // name, and c records which reader to use. A hash match with a different name leaves c
            // at 65535.
            switch (upperCase.hashCode()) {
                case -2053026509:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 6;
                        break;
                    }
                    break;
                case -1712043046:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 10;
                        break;
                    }
                    break;
                case -1706170181:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 1;
                        break;
                    }
                    break;
                case -1134767290:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 2;
                        break;
                    }
                    break;
                case -602397472:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 4;
                        break;
                    }
                    break;
                case 89163:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = '\f';
                        break;
                    }
                    break;
                case 2018896:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 11;
                        break;
                    }
                    break;
                case 2432928:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 3;
                        break;
                    }
                    break;
                case 2555124:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 14;
                        break;
                    }
                    break;
                case 2634924:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 5;
                        break;
                    }
                    break;
                case 73239724:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = '\b';
                        break;
                    }
                    break;
                case 74632627:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = '\t';
                        break;
                    }
                    break;
                case 630905871:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 7;
                        break;
                    }
                    break;
                case 976565563:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = '\r';
                        break;
                    }
                    break;
                case 2141820391:
                    if (upperCase.equals(StringDecoder.decode(""))) {
                        c = 0;
                        break;
                    }
                    break;
            }
            // The char literals are plain numbers: '\b' is 8, '\t' 9, '\n' 10, '\f' 12 and '\r'
            // 13. Codes 1 and 2, 3 and 4, 6 and 7, and 12 to 14 share a reader.
            switch (c) {
                case 0:
                    OaidPackageServiceReader reader = new OaidPackageServiceReader(context);
                    oaid = reader.getOAID();
                    break;
                case 1:
                case 2:
                    ReflectOaidFetcher oaidHelper = new ReflectOaidFetcher(context);
                    oaid = oaidHelper.getOAID();
                    break;
                case 3:
                case 4:
                    SignedOaidFetcher oaidHelper2 = new SignedOaidFetcher(context);
                    oaid = oaidHelper2.getOAID();
                    break;
                case 5:
                    ProviderOaidFetcher oaidHelper3 = new ProviderOaidFetcher(context);
                    oaid = oaidHelper3.getOAID();
                    break;
                case 6:
                case 7:
                    OaidClassServiceReader classServiceReader = new OaidClassServiceReader(context);
                    oaid = classServiceReader.getOAID();
                    break;
                case '\b':
                    OaidProviderReader oaidReader = new OaidProviderReader(context);
                    oaid = oaidReader.getOAID();
                    break;
                case '\t':
                    OaidBundleReader oaidBundle = new OaidBundleReader(context);
                    oaid = oaidBundle.getOAID();
                    break;
                case '\n':
                    IdServiceOaidFetcher oaidService = new IdServiceOaidFetcher(context);
                    oaid = oaidService.getOAID();
                    break;
                case 11:
                    OaidServiceReader oaidServiceReader = new OaidServiceReader(context);
                    oaid = oaidServiceReader.getOAID();
                    break;
                case '\f':
                case '\r':
                case 14:
                    PackageOaidFetcher oaidHelper4 = new PackageOaidFetcher(context);
                    oaid = oaidHelper4.getOAID();
                    break;
            }
            // Logs the manufacturer and the result at info level through Logger.
            Logger.i(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(upperCase)
                    .append(StringDecoder.decode("")).append(oaid).toString());
            // An empty result blocks any further reader attempts in this process, and persistOaid
            // then writes nothing.
            if (TextUtils.isEmpty(oaid)) {
                sGetOaidFail = true;
            }
            persistOaid(oaid);
            oaidLoading = false;
        } catch (Throwable e) {
            Logger.printStackTraceOnly(e);
        }
    }

    public static void loadOaid(Context context) {
        loadOaidInternal(context);
    }

    public static void saveOaid(String str) {
        persistOaid(str);
    }

    /**
     * Empty values are never written, so an empty result cannot replace an identifier that is
     * already stored.
     */
    private static void persistOaid(String oaidStr) {
        if (!TextUtils.isEmpty(oaidStr)) {
            PrefsUtils.putString(StringDecoder.decode(""), StringDecoder.decode(""), oaidStr);
        }
    }

    /**
     * Updates only the in-memory cache, without persisting, and returns its argument.
     */
    public static String setOaid(String str) {
        oaid = str;
        return str;
    }

    /**
     * Returns without scheduling when a value is cached or context is null; the rest runs on a
     * TaskExecutor thread, off the calling thread.
     */
    public static void initAsync(Context context) {
        if (!TextUtils.isEmpty(oaid) || context == null) {
            return;
        }
        TaskExecutor.execute(new SimpleTask() {
            @Override
            public void doTask() {
                // The stored preference value comes first; if it is non-empty, no reader or helper
                // is contacted.
                setOaid(PrefsUtils.getString(StringDecoder.decode(""), StringDecoder.decode(""), ""));
                if (!TextUtils.isEmpty(oaid)) {
                    return;
                }
                // Runs the manufacturer reader on this worker thread. The helper lookups below
                // still run even when the reader found a value.
                loadOaid(context);
                // OADIDSDKHelper is tried first, and OADIDSDKHelper25 only when the first reports
                // no support. Each callback sets the cache, persists the value and calls
                // notifyOaidReady.
                if (OADIDSDKHelper.isSupport()) {
                    OADIDSDKHelper.getOAId(context, new OADIDSDKHelper.OaidCallback() {
                        @Override
                        public void onOaidLoaded(String oaidStr) {
                            setOaid(oaidStr);
                            saveOaid(oaidStr);
                            notifyOaidReady();
                        }
                    });
                    return;
                }
                if (OADIDSDKHelper25.isSupport()) {
                    OADIDSDKHelper25.getOAId(context, new OADIDSDKHelper25.OaidCallback() {
                        @Override
                        public void onOaidLoaded(String oaid) {
                            setOaid(oaid);
                            saveOaid(oaid);
                            notifyOaidReady();
                        }
                    });
                }
            }
        });
    }
    
    /**
     * Empty hook, called after a helper callback has delivered a value.
     */
    public static void notifyOaidReady() {
    }
}
