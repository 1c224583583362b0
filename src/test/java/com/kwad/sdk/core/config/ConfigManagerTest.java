/*
 * Covers configuration, logging and click records after SdkTestSupport.start(). Config JSON is
 * applied to a registered item, saved and reloaded. Typed getters turn stored values into bounded
 * or converted results. The logger splits long messages and rethrows in debug mode, and a
 * ClickRecord is built from a template.
 */
package com.kwad.sdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.kwad.sdk.SdkTestSupport;
import com.kwad.sdk.contentalliance.click.ClickRecord;
import com.kwad.sdk.core.config.item.ConfigIntItem;
import com.kwad.sdk.core.log.LogConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    @Before
    public void setUp() {
        SdkTestSupport.start();
    }

    // Server config reaches its item, survives a save and load, and the typed getters apply their rules.
    @Test
    public void serverConfigIsAppliedSavedAndRead() throws Exception {
        ConfigManager.initialize(RuntimeEnvironment.getApplication());
        assertTrue(ConfigManager.isLoaded());
        // The item is created before the JSON is applied; getIntConfig reading 9 later shows that
        // the registry reaches it by its key.
        ConfigIntItem item = new ConfigIntItem("maxAdsPerDay", 5);
        ConfigRegistry.applyJsonToItems(new JSONObject().put("maxAdsPerDay", 9));
        assertTrue(ConfigRegistry.save(RuntimeEnvironment.getApplication()));
        // setValue(1) after the save checks that load restores the saved 9 over the in-memory
        // value.
        item.setValue(1);
        ConfigRegistry.load(RuntimeEnvironment.getApplication());
        assertEquals(9, ConfigManager.getIntConfig(item));

        // A ratio of 2 reads back as 0.3 while 0.5 passes through unchanged, so a value this large
        // falls back to 0.3.
        SdkConfig.floatSetting77.setValue(2f);
        assertEquals(0.3f, ConfigManager.getRatioThreshold(), 0f);
        SdkConfig.floatSetting77.setValue(0.5f);
        assertEquals(0.5f, ConfigManager.getRatioThreshold(), 0f);
        SdkConfig.intSetting41.setValue(2);
        // A setting of 2 gives 120,000 ms, which is 2 times 60,000.
        assertEquals(120_000L, ConfigManager.getIntervalMs());
    }

    // Long messages go out in 4000-character pieces; a stack trace is rethrown in debug mode.
    @Test
    public void loggerSplitsLongMessagesAndRethrowsInDebug() {
        StringBuilder sb = new StringBuilder();
        // 9000 characters split into pieces of 4000, 4000 and 1000, hence three pieces with the
        // first exactly 4000 long.
        for (int i = 0; i < 9000; i++) sb.append('x');
        Logger.debug("k", sb.toString());
        java.util.List<String> pieces = new java.util.ArrayList<>();
        for (String line : SdkTestSupport.logs) if (line.contains("xxx")) pieces.add(line);
        assertEquals(3, pieces.size());
        assertEquals(4000, pieces.get(0).length());

        // In debug mode printStackTrace rethrows the error wrapped in a RuntimeException; the flag
        // is static, so it is reset in finally.
        LogConfig.debugEnabled = true;
        try {
            Logger.printStackTrace(new IllegalStateException("boom"));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        } finally {
            LogConfig.debugEnabled = false;
        }
    }

    // A click record takes the ad's style and content type.
    @Test
    public void clickRecordCarriesStyleAndContentType() {
        AdTemplate template = new AdTemplate();
        template.adStyle = 2;
        template.contentType = 3;
        template.mOutClickTimeParam = 1234L;
        // fromTemplate copies adStyle and contentType and takes the click time from
        // mOutClickTimeParam.
        ClickRecord record = ClickRecord.fromTemplate(template);
        assertEquals(2, record.adStyle);
        assertEquals(3, record.contentType);
        assertEquals(1234L, record.clickTime);
    }
}
