/*
 * Keeps a per-day count of watched ads, stored in shared preferences as a JSON array of
 * AdRequestModel records, and derives a boolean from today's records for ad style 15. markWatched
 * records a template once, using the template's watched flag to skip repeats, by incrementing the
 * record that matches its ad style and task type. The check sums today's style-15 counts and
 * compares the total with a stored daily cap (default 30). It then requires a stored interval
 * (default 1200 seconds) to have passed since the latest record. All state lives in preferences,
 * and each preference helper returns early or a default when ContextService has no context.
 */
package com.kwad.sdk.core.frequency;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrequencyManager {

    private static volatile FrequencyManager instance;

    /**
     * Used by isToday, where two timestamps count as the same day when they format to the same
     * string.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));

    public static FrequencyManager getInstance() {
        if (instance == null) {
            synchronized (FrequencyManager.class) {
                if (instance == null) {
                    instance = new FrequencyManager();
                }
            }
        }
        return instance;
    }

    public static boolean isQuotaExceeded() {
        List<AdRequestModel> records = getRecordsForStyle(15);
        // With no style-15 records for today, this returns true at once without reading the cap or
        // the interval.
        if (records.size() == 0) {
            return true;
        }
        int total = 0;
        long lastTs = -1;
        for (AdRequestModel record : records) {
            total += record.count;
            if (record.timestamp > lastTs) {
                lastTs = record.timestamp;
            }
        }
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + total + StringDecoder.decode("") + lastTs);

        // With the default cap of 30, a total of 31 returns false, while a total of exactly 30
        // goes on to the interval check.
        if (total > getMaxDailyCount()) {
            return false;
        }
        long nowMs = System.currentTimeMillis();
        long intervalMs = getIntervalSeconds() * 1000L;
        // With the default 1200 seconds, a latest record at time T returns true from T plus
        // 1,200,000 ms onward.
        return lastTs + intervalMs <= nowMs;
    }

    public static List<AdRequestModel> loadRecords() {
        Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return null;
        }
        // Any parse failure is swallowed by the empty catch below, leaving only the records read
        // before it, or an empty list.
        String historyPrefs = getString(StringDecoder.decode(""));
        List<AdRequestModel> records = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(historyPrefs);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AdRequestModel record = new AdRequestModel();
                record.parseJson(jsonObject);
                records.add(record);
            }
        } catch (Exception ignore) {
        }
        // Keeps only records whose timestamp falls on today's date, so records from earlier days
        // are dropped from the returned list.
        List<AdRequestModel> recordsToday = new ArrayList<>();
        for (AdRequestModel historyRecord : records) {
            if (isToday(historyRecord)) {
                recordsToday.add(historyRecord);
            }
        }
        return recordsToday;
    }

    private static int getMaxDailyCount() {
        Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return 30;
        }
        return context.getSharedPreferences(StringDecoder.decode(""), 0).getInt(StringDecoder.decode(""), 30);
    }

    private static long getIntervalSeconds() {
        Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return 1200L;
        }
        return context.getSharedPreferences(StringDecoder.decode(""), 0).getLong(StringDecoder.decode(""), 1200L);
    }

    private static void saveValue(String key, String value) {
        Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return;
        }
        context.getSharedPreferences(StringDecoder.decode(""), 0).edit().putString(key, value).apply();

    }

    private static boolean isToday(@NonNull AdRequestModel record) {
        // A non-positive timestamp is treated as not today, which also covers records whose
        // timestamp was never set.
        if (record.timestamp <= 0) {
            return false;
        }
        // 时间相同
        return dateFormat.format(new Date(record.timestamp)).equals(dateFormat.format(new Date()));
    }

    public static void markWatched(AdTemplate adTemplate) {
        // 处理这个AdTemplate已经被观察到的情况，不重复记录
        if (adTemplate.watched) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            recordWatch(adTemplate);
        }
    }

    private static void recordWatch(AdTemplate adTemplate) {
        int taskType = AdInfoHelper.getTaskType(adTemplate);
        int adStyle = AdInfoHelper.getAdStyle(adTemplate);
        List<AdRequestModel> records = loadRecords();
        if (records == null || records.size() == 0) {
            records = new ArrayList<>();
            records.add(new AdRequestModel(adStyle, taskType, 1, System.currentTimeMillis()));
        } else {
            boolean dataExists = false;
            for (AdRequestModel record : records) {
                // At most one record per ad style and task type pair is updated, because the loop
                // stops at the first match.
                if (record.adStyle == adStyle && record.taskType == taskType) {
                    record.count += 1;
                    // If the matched record is not from today, its count restarts at 1 with the
                    // current time instead of keeping the increment.
                    if (!isToday(record)) {
                        record.count = 1;
                        record.setTimestamp(System.currentTimeMillis());
                    }
                    dataExists = true;
                    break;
                }
            }
            if (!dataExists) {
                records.add(new AdRequestModel(adStyle, taskType, 1, System.currentTimeMillis()));
            }
        }
        // The whole list overwrites the stored array, so records that loadRecords filtered out are
        // removed from storage here.
        String saveStr = JsonUtils.toJson(records).toString();
        saveValue(StringDecoder.decode(""), saveStr);
        // Set only after saving, so a later markWatched call on the same template object skips
        // recording.
        adTemplate.watched = true;
    }

    @NonNull
    private static List<AdRequestModel> getRecordsForStyle(int adStyle) {
        List<AdRequestModel> records = new ArrayList<>();
        List<AdRequestModel> recordsToday = loadRecords();
        if (recordsToday != null && recordsToday.size() != 0) {
            for (AdRequestModel record : recordsToday) {
                if (15 == record.adStyle) {
                    records.add(record);
                }
            }
        }
        return records;
    }

    /**
     * Writes both values in one preferences edit; apply commits it asynchronously.
     */
    public static void saveLimitConfig(int countOnePeriod, long period) {
        Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return;
        }
        context
            .getSharedPreferences(StringDecoder.decode(""), 0)
            .edit()
            .putInt(StringDecoder.decode(""), countOnePeriod)
            .putLong(StringDecoder.decode(""), period)
            .apply();
    }

    private static String getString(String key) {
        Context context = ServiceProvider.get(ContextService.class).getContext();
        if (context == null) {
            return null;
        }
        // Returns null when the key is missing; loadRecords then parses nothing and ends up with
        // an empty list.
        return context.getSharedPreferences(StringDecoder.decode(""), 0).getString(key, null);
    }



}
