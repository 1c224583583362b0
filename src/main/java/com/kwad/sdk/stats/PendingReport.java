/*
 * Counts SDK events in shared preferences and periodically turns the counts into one log event.
 * recordEvent and recordEventExtra, which reportStart and reportFinish wrap, build a key from a
 * prefix, event name, scene, position and the current SDK version. Before the first flush the key
 * is queued in memory; after it, the stored counter is incremented at once. report schedules a
 * flush one second later. The flush reads every stored key with the tracked prefix and compares it
 * with the counter under a key rebuilt from its parsed parts. It then sends all entries in one
 * ReportEvent, deletes both keys, sets the initialized flag and replays the queued keys.
 */
package com.kwad.sdk.stats;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.error.ErrorReporter;
import com.kwad.sdk.KsAdSDKImpl;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.context.CommercialEvent;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.ResponseModel;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.SimpleTask;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class PendingReport {
    /**
     * Set to true at the end of every flush and never reset, and read without a lock by
     * recordOrQueue; volatile so other threads see the change.
     */
    private static volatile boolean initialized = false;
    /**
     * Created on first use by queueStat; a copy-on-write list, so the loop in flushPendingKeys
     * walks a snapshot while other threads may add to it.
     */
    private static List<String> pendingKeys;

    public static void report() {
        // Runs the flush on the task executor after a one-second delay instead of on the caller's
        // thread.
        TaskExecutor.schedule(new SimpleTask() {
            @Override
            public final void doTask() {
                PendingReport.flushReports();
            }
        }, 1, TimeUnit.SECONDS);
    }

    public static void flushReports() {
        collectAndReport();
    }

    private static void collectAndReport() {
        List<ReportEntry> records = collectRecords();
        if (!records.isEmpty()) {
            Logger.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(records).toString());
            KCLogReporter.reportEvent(new ReportEvent(records));
        }
        // The flag is set even when nothing was stored, so from now on new events go straight to
        // preferences.
        initialized = true;
        // Replay happens after the stored keys were read and removed, so the queued counts are
        // written fresh and appear only in the next flush.
        flushPendingKeys();
    }

    private static void flushPendingKeys() {
        List<String> list = pendingKeys;
        if (list == null) {
            return;
        }
        for (String key : list) {
            sendStat(key);
        }
        // Cleared after replay so a later flush does not count the same queued keys again.
        pendingKeys.clear();
    }

    private static List<ReportEntry> collectRecords() {
        ArrayList arrayList = new ArrayList();
        Map<String, ?> all = PrefsUtils.getAll(ServiceProvider.getContext(), StringDecoder.decode(""));
        if (all == null) {
            return arrayList;
        }
        // Only keys with the tracked prefix become entries; the base keys built by encodeKey are
        // read only for comparison and are removed together with them.
        for (String key : all.keySet()) {
            if (key.startsWith(StringDecoder.decode(""))) {
                Object value = all.get(key);
                // A value that is missing or not a Long counts as 0.
                long longValue = value instanceof Long ? ((Long) value).longValue() : 0L;
                ReportKey reportKey = ReportKey.fromKey(key);
                String baseKey = ReportKey.encodeKey(reportKey);
                Object baseValue = all.get(baseKey);
                // Difference to the counter stored under the derived key; the increment never goes below zero
                long delta = longValue - (baseValue instanceof Long ? ((Long) baseValue).longValue() : 0L);
                // Example: a stored count of 7 against a base counter of 3 gives delta 4 and
                // increment 4; a count of 2 against 5 gives delta -3 and increment 0.
                long increment = delta > 0 ? delta : 0L;
                ReportEntry reportEntry = new ReportEntry();
                reportEntry.totalCount = longValue;
                reportEntry.increment = increment;
                reportEntry.delta = delta;
                reportEntry.eventName = ReportKey.getEventName(reportKey);
                reportEntry.scene     = ReportKey.getScene(reportKey);
                reportEntry.position  = ReportKey.getPosition(reportKey);
                reportEntry.sdkVersion = ReportKey.getSdkVersion(reportKey);
                arrayList.add(reportEntry);
                // Both keys are deleted once read, so each count is reported once and counting
                // starts again from 0.
                PrefsUtils.remove(StringDecoder.decode(""), key);
                PrefsUtils.remove(StringDecoder.decode(""), baseKey);
            }
        }
        return arrayList;
    }

    public static void reportStart(String eventName, String scene) {
        recordEvent(eventName, scene, StringDecoder.decode(""));
    }

    public static void reportFinish(String eventName, String scene) {
        recordEventExtra(eventName, scene, StringDecoder.decode(""));
    }

    // Counts the event at once after the first flush, otherwise keeps it until then
    private static void recordOrQueue(String prefix, String eventName, String scene, String position) {
        // Any failure while building or storing the key goes to ErrorReporter instead of reaching
        // the caller.
        try {
            String key = ReportKey.makeKey(prefix, eventName, scene, position);
            if (initialized) {
                sendStat(key);
            } else {
                queueStat(key);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    public static void recordEvent(String eventName, String scene, String position) {
        recordOrQueue(StringDecoder.decode(""), eventName, scene, position);
    }

    /**
     * Synchronized so that two threads cannot both read the same value for a key and lose a count;
     * a stored 4 becomes 5, and a missing key is read as 0 and stored as 1.
     */
    private static synchronized void sendStat(String key) {
        long count = PrefsUtils.getLong(StringDecoder.decode(""), key, 0L);
        Logger.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(key).append(StringDecoder.decode("")).append(count).toString());
        PrefsUtils.putLong(StringDecoder.decode(""), key, count + 1);
    }

    private static void queueStat(String key) {
        if (pendingKeys == null) {
            pendingKeys = new CopyOnWriteArrayList();
        }
        Logger.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(key).toString());
        pendingKeys.add(key);
    }

    public static void recordEventExtra(String eventName, String scene, String position) {
        recordOrQueue(StringDecoder.decode(""), eventName, scene, position);
    }

    // Key parts: prefix, event name, scene, position and SDK version, joined by separators
    public static final class ReportKey {
        private String eventName;
        private String position;
        private String scene;
        private String sdkVersion;

        private ReportKey() {
        }

        /**
         * Rebuilds a key from the parsed parts after its own leading text instead of the prefix
         * the key was recorded with; collectRecords reads the counter under this key as the
         * comparison base.
         */
        private static String buildKey(ReportKey reportKey) {
            return new StringBuilder(StringDecoder.decode("")).append(reportKey.eventName).append(StringDecoder.decode(""))
                    .append(reportKey.scene).append(StringDecoder.decode(""))
                    .append(reportKey.position).append(StringDecoder.decode(""))
                    .append(reportKey.sdkVersion).toString();
        }

        public static String encodeKey(ReportKey reportKey) {
            return buildKey(reportKey);
        }

        public static String getEventName(ReportKey reportKey) {
            return reportKey.eventName;
        }

        public static String getScene(ReportKey reportKey) {
            return reportKey.scene;
        }

        public static String getPosition(ReportKey reportKey) {
            return reportKey.position;
        }

        public static String getSdkVersion(ReportKey reportKey) {
            return reportKey.sdkVersion;
        }

        /**
         * Expects at least five parts with the prefix at index 0, which is dropped; split takes a
         * regular expression and drops trailing empty parts, so a shorter key or an empty SDK
         * version throws ArrayIndexOutOfBoundsException.
         */
        private static ReportKey parseKey(String key) {
            String[] split = key.split(StringDecoder.decode(""));
            ReportKey reportKey = new ReportKey();
            reportKey.eventName = split[1];
            reportKey.scene     = split[2];
            reportKey.position  = split[3];
            reportKey.sdkVersion = split[4];
            return reportKey;
        }

        public static ReportKey fromKey(String key) {
            return parseKey(key);
        }

        private static String joinKey(String prefix, String eventName, String scene, String position) {
            // Reads the SDK version at call time, so counts recorded under different SDK versions
            // are kept under separate keys.
            return prefix + StringDecoder.decode("") + eventName + StringDecoder.decode("") + scene + StringDecoder.decode("") + position + StringDecoder.decode("") + KsAdSDKImpl.get().getSDKVersion();
        }

        public static String makeKey(String prefix, String eventName, String scene, String position) {
            return joinKey(prefix, eventName, scene, position);
        }
    }

    @KsJson
    public static class ReportEvent extends CommercialEvent {
        public List<ReportEntry> events;

        public ReportEvent(List<ReportEntry> list) {
            this.events = list;
        }
    }

    @KsJson
    public static class ReportEntry extends ResponseModel {
        /**
         * Raw count stored under the prefixed key.
         */
        public long totalCount;
        /**
         * delta clamped to at least 0.
         */
        public long increment;
        /**
         * Count minus the base counter; may be negative.
         */
        public long delta;
        public String eventName;
        public String position;
        public String scene;
        public String sdkVersion;
    }
}
