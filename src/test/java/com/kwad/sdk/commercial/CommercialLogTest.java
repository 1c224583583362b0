/*
 * Checks commercial reporting through what the SDK logs and stores: an install error must appear
 * as one log line holding every expected field, and event counters must queue until the first
 * flush and then persist in preferences. SdkTestSupport.start() runs before each test so that the
 * log lines are captured.
 */
package com.kwad.sdk.commercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.SdkTestSupport;
import com.kwad.sdk.commercial.events.AdEventReporter;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.stats.PendingReport;
import com.kwad.sdk.utils.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommercialLogTest {
    @Before
    public void setUp() {
        SdkTestSupport.start();
    }

    // An install error always reaches the commercial log with its fixed code and message.
    @Test
    public void installErrorIsLoggedInFull() {
        AdTemplate template = new AdTemplate();
        template.llsid = 42;
        template.mInstallApkFormUser = true;
        AdEventReporter.reportInstallError(template, 7, "disk full");
        // logged() needs all these fragments in one line, so the llsid, the message, the code and
        // the user-install flag are checked as one record.
        assertTrue(SdkTestSupport.logged("\"sampleRate\":1", "disk full", "100003", "\"type\":9", "\"userInstall\":1", "\"llsid\":42"));
    }

    // An event counted before the first flush is queued, then counted in preferences.
    @Test
    public void eventCountersQueueUntilTheFirstFlush() throws Exception {
        // Storage must start with no entries (null or empty), so the later count reflects only
        // this test.
        Map<String, ?> before = PrefsUtils.getAll(com.kwad.sdk.service.ServiceProvider.getContext(), "");
        assertTrue(before == null || before.isEmpty());
        PendingReport.recordEvent("load", "reward", "top");
        PendingReport.flushReports();
        // The second record comes after the flush; idling the looper runs the posted writes, and
        // the single key must then hold 2, the queued event plus this one.
        PendingReport.recordEvent("load", "reward", "top");
        ShadowLooper.idleMainLooper();
        Map<String, ?> counts = PrefsUtils.getAll(com.kwad.sdk.service.ServiceProvider.getContext(), "");
        assertEquals(1, counts.size());
        assertEquals(2L, counts.values().iterator().next());
    }
}
