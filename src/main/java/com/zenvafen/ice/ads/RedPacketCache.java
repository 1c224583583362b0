/*
 * Singleton over one private SharedPreferences file: every getter reads the file afresh and every
 * setter writes one key with apply(), so the object holds no state besides its instance. Several
 * methods are alias names for the same key, such as the three balance texts or reminder days and
 * status, so a write under one name shows under all of them. Check-in is the one place with logic:
 * addCheckIn keeps a set of local day numbers, restarts it after a gap or a full week, and stores
 * its size as the check-in day.
 */
package com.zenvafen.ice.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 红包与隐私弹窗的本地状态，存于一个 SharedPreferences 文件。
 */
public final class RedPacketCache {

    private static final String FILE = "red_packet_cache";
    /**
     * volatile makes a fully built instance visible to other threads in the double-checked
     * getInstance.
     */
    private static volatile RedPacketCache sInstance;
    /**
     * Set during class initialization by calling getInstance, so it is the same object every
     * getInstance call returns.
     */
    public static final RedPacketCache instance = getInstance();

    private RedPacketCache() {
    }

    /**
     * Each call goes through SuperPowerApplication.getContext(); the platform caches the file per
     * name, so repeated lookups reuse one SharedPreferences instance.
     */
    private static SharedPreferences prefs() {
        return SuperPowerApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static RedPacketCache getInstance() {
        if (sInstance == null) {
            // The second null check, under the lock, keeps two racing threads from both
            // constructing an instance.
            synchronized (RedPacketCache.class) {
                if (sInstance == null) {
                    sInstance = new RedPacketCache();
                }
            }
        }
        return sInstance;
    }

    public static RedPacketCache get() {
        return getInstance();
    }

    /**
     * Missing keys read as 0, so every counter starts at zero.
     */
    private int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    private void putInt(String key, int value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following read already sees the new value.
        prefs().edit().putInt(key, value).apply();
    }

    public boolean isPrivacyAgreed() {
        return prefs().getBoolean("privacyAgreed", false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        prefs().edit().putBoolean("privacyAgreed", agreed).apply();
    }

    public boolean isPrivacyDialogShown() {
        return prefs().getBoolean("privacyDialogShown", false);
    }

    public void setPrivacyDialogShown(boolean shown) {
        prefs().edit().putBoolean("privacyDialogShown", shown).apply();
    }

    public int getPrivacyShowCount() {
        return getInt("privacyShowCount");
    }

    public void setPrivacyShowCount(int count) {
        putInt("privacyShowCount", count);
    }

    public int getPrivacyDialogShowCount() {
        return getInt("privacyDialogShowCount");
    }

    public void setPrivacyDialogShowCount(int count) {
        putInt("privacyDialogShowCount", count);
    }

    public int getPrivacyClickCount() {
        return getInt("privacyClickCount");
    }

    public void setPrivacyClickCount(int count) {
        putInt("privacyClickCount", count);
    }

    public int getAgreementClickCount() {
        return getInt("agreementClickCount");
    }

    public void setAgreementClickCount(int count) {
        putInt("agreementClickCount", count);
    }

    public int getAgreeCount() {
        return getInt("agreeCount");
    }

    public void setAgreeCount(int count) {
        putInt("agreeCount", count);
    }

    public int getDisagreeCount() {
        return getInt("disagreeCount");
    }

    public void setDisagreeCount(int count) {
        putInt("disagreeCount", count);
    }

    public int getFirstLinkClickCount() {
        return getInt("firstLinkClickCount");
    }

    public void setFirstLinkClickCount(int count) {
        putInt("firstLinkClickCount", count);
    }

    public int getSecondLinkClickCount() {
        return getInt("secondLinkClickCount");
    }

    public void setSecondLinkClickCount(int count) {
        putInt("secondLinkClickCount", count);
    }

    public int getAgreeClickCount() {
        return getInt("agreeClickCount");
    }

    public void setAgreeClickCount(int count) {
        putInt("agreeClickCount", count);
    }

    public int getDisagreeClickCount() {
        return getInt("disagreeClickCount");
    }

    public void setDisagreeClickCount(int count) {
        putInt("disagreeClickCount", count);
    }

    private long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    private void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /** Logins so far; also the total of the task card. */
    public int getCount() {
        return getInt("count");
    }

    public void setCount(int count) {
        putInt("count", count);
    }

    /** The coin balance, in 1/10000 yuan. */
    public long getCoinCount() {
        return getLong("coinCount");
    }

    public void setCoinCount(long coins) {
        putLong("coinCount", coins);
    }

    /** The balance in yuan, two decimals. */
    public String balanceText() {
        // Example: a stored 12345 is 1.2345 yuan; AmountFormatter receives the raw count and the
        // divisor 10000.
        return AmountFormatter.format(getCoinCount(), 10000L);
    }

    /**
     * Same text as getCoinText and balanceText; all three read coinCount.
     */
    public String getCashText() {
        return balanceText();
    }

    public String getCoinText() {
        return balanceText();
    }

    public int getRedPacketCount() {
        return getInt("redPacketCount");
    }

    public int redPacketCount() {
        return getRedPacketCount();
    }

    public String getUserTag() {
        return prefs().getString("userTag", "");
    }

    /** Days checked in so far in the current week of seven. */
    public int getCheckInDay() {
        return getInt("checkInDay");
    }

    public int getCheckInDayCount() {
        return getCheckInDay();
    }

    /** Adds the day of [time] to this device's check-in days; returns false when that day is already in. */
    public boolean addCheckIn(long time) {
        // Copied into a new set because the set getStringSet returns must not be modified, and the
        // empty default is immutable as well.
        Set<String> records = new HashSet<>(getCheckInRecords(null));
        // Adding the zone offset before dividing makes the day change at local midnight; with an
        // offset of +8 hours, 16:30 UTC already counts as the next day.
        String day = String.valueOf(TimeUnit.MILLISECONDS.toDays(time + TimeZone.getDefault().getOffset(time)));
        // A second check-in on the same local day changes nothing and returns false.
        if (records.contains(day)) {
            return false;
        }
        // The set restarts after a missed day or once seven days are in; on a first check-in the
        // set is already empty, so clearing does nothing. Example: with seven days stored, the
        // next new day leaves a set of one.
        if (TimeFormatter.daysBetween(getLong("lastCheckIn"), time) > 1 || records.size() >= 7) {
            records.clear();
        }
        records.add(day);
        // The set, the time and the count are written in one edit; checkInDay is written only
        // here, as the set's size.
        prefs().edit().putStringSet("checkIns", records).putLong("lastCheckIn", time)
                .putInt("checkInDay", records.size()).apply();
        return true;
    }

    /** The days of the current week checked in on this device (whoever is signed in). */
    public Set<String> getCheckInRecords(String userId) {
        // Returns the stored set itself, or an immutable empty set before the first check-in;
        // callers must copy it before changing it.
        return prefs().getStringSet("checkIns", Collections.emptySet());
    }

    public long getLastCheckInTime() {
        return getLong("lastCheckIn");
    }

    public int getDeniedDay() {
        // Defaults to -1 rather than 0 when never stored, so day 0 stays a real value.
        return prefs().getInt("deniedDay", -1);
    }

    public void setDeniedDay(int day) {
        putInt("deniedDay", day);
    }

    public long getLastRequestTime() {
        return getLong("lastRequestTime");
    }

    public void saveRequestTime() {
        putLong("lastRequestTime", System.currentTimeMillis());
    }

    public long getLastPermissionRequestTime() {
        return getLong("lastPermissionRequestTime");
    }

    public void savePermissionRequestTime() {
        putLong("lastPermissionRequestTime", System.currentTimeMillis());
    }

    public void markPermissionRequested() {
        savePermissionRequestTime();
    }

    public int getReminderDays() {
        return getInt("reminderDays");
    }

    public void setReminderDays(int days) {
        putInt("reminderDays", days);
    }

    public int getReminderStatus() {
        // Shares the reminderDays key, so status and days are one stored number.
        return getReminderDays();
    }

    public void setReminderStatus(int status) {
        setReminderDays(status);
    }

    public boolean isRewardEnabled() {
        // Defaults to true, unlike the other flags here, until a false is stored.
        return prefs().getBoolean("rewardEnabled", true);
    }

    public void setRewardEnabled(boolean enabled) {
        prefs().edit().putBoolean("rewardEnabled", enabled).apply();
    }

    /**
     * setRewardFlag and setRetryLimit both write the rewardEnabled flag.
     */
    public void setRewardFlag(boolean enabled) {
        setRewardEnabled(enabled);
    }

    public void setRetryLimit(boolean enabled) {
        setRewardEnabled(enabled);
    }

    public void setRewardLimit(long limit) {
        // rewardLimit is also written by setRewardValue and setCacheSize.
        putLong("rewardLimit", limit);
    }

    public void setRewardValue(long limit) {
        setRewardLimit(limit);
    }

    public void setCacheSize(long limit) {
        setRewardLimit(limit);
    }

    /** The day the daily counters were last reset, i.e. the last day the app was opened. */
    public long getLastResetTime() {
        return getLong("lastResetTime");
    }

    public void setLastResetTime(long time) {
        putLong("lastResetTime", time);
    }

    public long getLastActiveTime() {
        // Reads the reset time, so last active time and last reset time are one value.
        return getLastResetTime();
    }

    public void setContinuousDays(int days) {
        putInt("continuousDays", days);
    }

    public void setDailyOpenCount(int count) {
        putInt("dailyOpenCount", count);
    }

    public void setDailyChargeCount(int count) {
        putInt("dailyChargeCount", count);
    }

    public void setDailyBubbleCount(int count) {
        putInt("dailyBubbleCount", count);
    }

    public void setDailyRainCount(int count) {
        putInt("dailyRainCount", count);
    }

    public void setDailySharkCount(int count) {
        putInt("dailySharkCount", count);
    }

    public long getLastStepPermissionTime() {
        return getLong("lastStepPermissionTime");
    }

    public void updateStepPermissionTime() {
        putLong("lastStepPermissionTime", System.currentTimeMillis());
    }

    public long getLastPermissionTime() {
        return getLong("lastPermissionTime");
    }

    public void updatePermissionTime() {
        putLong("lastPermissionTime", System.currentTimeMillis());
    }

    /** When the countdown of the floating packet [id] last began. */
    public long getStartTime(int id) {
        // One key per id; reads 0 until reset(id) stores the current time.
        return getLong("bubbleStart_" + id);
    }

    public void reset(int id) {
        // Restarts that packet's countdown by storing now as its start.
        putLong("bubbleStart_" + id, System.currentTimeMillis());
    }
}
