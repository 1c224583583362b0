/*
 * Looks up a class named in remote configuration through the app's class loader and, if that class
 * exists, reports a method-check result plus SDK and app version strings read through a factory
 * object of that class. scheduleProbe runs probe on the task executor. fetchAndProbe reads a
 * nested config object, parses it into ProbeConfig, stops unless enabled equals 1, and sends the
 * result as a sampled log. A missing config, a parse failure, a disabled flag or an absent class
 * each end the probe without a report.
 */
package com.kwad.sdk.stats;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.context.CommercialEvent;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.function.Mapper;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.SimpleTask;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwai.adclient.kscommerciallogger.model.LogCategory;

import org.json.JSONObject;

public class ReflectionProbe {

    public static void scheduleProbe() {
        TaskExecutor.execute(new SimpleTask() {
            @Override
            public final void doTask() {
                ReflectionProbe.probe();
            }
        });
    }

    public static void probe() {
        fetchAndProbe();
    }

    private static void fetchAndProbe() {
        // The mapper picks one nested object out of the app config; a null result ends the probe.
        JSONObject appObject = ConfigManager.getSdkConfig().getAppConfigData(null, new Mapper() {
            private JSONObject getAppObject(JSONObject json) {
                return json.optJSONObject(StringDecoder.decode(""));
            }

            @Override
            public final Object apply(Object obj) {
                return getAppObject((JSONObject) obj);
            }
        });
        if (appObject == null) {
            return;
        }
        ProbeConfig probeConfig = new ProbeConfig();
        // Parse errors are swallowed and end the probe without a report.
        try {
            probeConfig.parseJson(appObject);
        } catch (Throwable e) {
            return;
        }
        // Only the exact value 1 turns probing on; any other value, including the field default 0,
        // stops here.
        if (probeConfig.enabled != 1) {
            return;
        }
        ProbeResult result = probeClass(ServiceProvider.getContext().getClassLoader(), probeConfig);
        if (result != null) {
            // The result is sent as an SDK_INFO event with sample rate 0.01 and a fixed parameter
            // pair.
            KCLogReporter.report(CommercialEventBuilder.create().setType(StringDecoder.decode("")).sampleRate(0.01d).param(StringDecoder.decode(""), StringDecoder.decode("")).data(result).build(LogCategory.SDK_INFO));
        }
    }

    @Nullable
    private static ProbeResult probeClass(ClassLoader classLoader, ProbeConfig probeConfig) {
        Class<?> clazz = ReflectUtils.forName(probeConfig.className, classLoader);
        if (clazz == null) {
            return null;
        }
        ProbeResult probeResult = new ProbeResult();
        // support is 1 or 0 from a separate check on the configured method name and does not
        // depend on the class found above.
        probeResult.support = ReflectUtils.checkMethod(probeConfig.checkMethod) ? 1 : 0;
        Object factory = ReflectUtils.getFactory(clazz, probeConfig.factoryMethod);
        // Both version calls pass no arguments and cast the result to String, so a non-String
        // return value throws ClassCastException.
        probeResult.sdkVersion = (String) ReflectUtils.invoke(factory, probeConfig.sdkVersionMethod, new Object[0]);
        probeResult.appVersion = (String) ReflectUtils.invoke(factory, probeConfig.appVersionMethod, new Object[0]);
        return probeResult;
    }

    @KsJson
    public static class ProbeConfig extends CommercialEvent {
        public String factoryMethod;
        public String appVersionMethod;
        public String sdkVersionMethod;
        public String checkMethod;
        public String className;
        public int enabled;
    }

    @KsJson
    public static class ProbeResult extends CommercialEvent {
        public String sdkVersion;
        public int support;
        public String appVersion;
    }
}
