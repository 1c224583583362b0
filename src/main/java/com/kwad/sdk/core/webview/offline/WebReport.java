/*
 * Static forwarders to the allowlist LoadReporter. reportState passes a page id and event name to
 * recordLoadValue, and reportError passes a URL and reason to reportFailure.
 */
package com.kwad.sdk.core.webview.offline;

public final class WebReport {
    /**
     * This class shares its simple name with the allowlist LoadReporter, which is why the calls
     * inside use the fully qualified name.
     */
    public static final class LoadReporter {
        public static void reportState(String uniqueId, String event) {
            com.kwad.sdk.core.webview.allowlist.LoadReporter.recordLoadValue(uniqueId, event);
        }

        public static void reportError(String url, String reason) {
            com.kwad.sdk.core.webview.allowlist.LoadReporter.reportFailure(url, reason);
        }
    }
}
