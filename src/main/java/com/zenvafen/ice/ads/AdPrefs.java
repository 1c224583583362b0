/*
 * Keeps ad-related flags, counters, timestamps and strings in one SharedPreferences file through
 * static getter and setter pairs that all share the static prefs field. The static initializer
 * builds every key with StringDecoder.decode and opens the file through
 * SuperPowerApplication.getContext(), so the application context must be ready before any member
 * of this class is first touched. Most writes use apply, which updates memory at once and persists
 * later; setSessionCount uses commit instead. Per-id counters build their keys by joining the id,
 * an optional type and a suffix, and each increment reads the current value and then writes it
 * plus one.
 */
package com.zenvafen.ice.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

public class AdPrefs {

    /**
     * Key names, each assigned once in the static block and used as-is by the matching accessors
     * below.
     */
    public static final String lastTimeKey;
    public static final String sessionCountKey;
    public static final String tokenKey;
    public static final String enabledKey;
    public static final String statusKey;
    public static final String dayCountKey;
    public static final String ratioKey;
    public static final String intervalKey;
    public static final String limitKeySuffix;
    public static final String pairKeySuffixO;
    public static final String pairKeySuffixP;
    public static final String totalCountKey;
    public static final String flagKey;
    public static final String timestampKey;
    public static final String levelKey;
    public static final String timeKey;
    public static final String stringVKey;
    public static final String idCountWKey;
    public static final String boolFlagKey;
    public static final String idCountKey;
    public static final String idCountZKey;

    /**
     * The one store every accessor reads and writes; it is assigned in the static block, so using
     * any accessor first runs that block.
     */
    public static SharedPreferences prefs;

    /**
     * Unlike the keys above these are not final, so any later assignment changes which entry the
     * matching getConfig and setConfig methods use.
     */
    public static String configKeyC;
    public static String configKeyD;
    public static String configKeyE;
    public static String configKeyF;

    static {
        // Fields are assigned in the order written here; prefs must be set before any accessor
        // runs, which the class initializer guarantees.
        StringDecoder.decode("");
        StringDecoder.decode("");
        lastTimeKey = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        sessionCountKey = StringDecoder.decode("");
        tokenKey = StringDecoder.decode("");
        enabledKey = StringDecoder.decode("");
        StringDecoder.decode("");
        statusKey = StringDecoder.decode("");
        dayCountKey = StringDecoder.decode("");
        ratioKey = StringDecoder.decode("");
        intervalKey = StringDecoder.decode("");
        limitKeySuffix = StringDecoder.decode("");
        pairKeySuffixO = StringDecoder.decode("");
        pairKeySuffixP = StringDecoder.decode("");
        totalCountKey = StringDecoder.decode("");
        flagKey = StringDecoder.decode("");
        timestampKey = StringDecoder.decode("");
        levelKey = StringDecoder.decode("");
        timeKey = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        stringVKey = StringDecoder.decode("");
        idCountWKey = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        boolFlagKey = StringDecoder.decode("");
        idCountKey = StringDecoder.decode("");
        idCountZKey = StringDecoder.decode("");
        // If this call throws, the class fails to initialize: the first use raises
        // ExceptionInInitializerError and every later use raises NoClassDefFoundError.
        prefs = SuperPowerApplication.getContext().getSharedPreferences(
                StringDecoder.decode(""), Context.MODE_PRIVATE
        );
        SuperPowerApplication.getContext().getSharedPreferences(
                StringDecoder.decode(""), Context.MODE_PRIVATE
        );
        configKeyC = StringDecoder.decode("");
        configKeyD = StringDecoder.decode("");
        configKeyE = StringDecoder.decode("");
        configKeyF = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void setBoolFlag(boolean flag) {
        prefs.edit().putBoolean(boolFlagKey, flag).apply();
    }

    /**
     * Returns true when nothing has been stored yet, so an unset flag reads as on.
     */
    public static boolean getBoolFlag() {
        return prefs.getBoolean(boolFlagKey, true);
    }

    public static void setFlag(boolean flag) {
        prefs.edit().putBoolean(flagKey, flag).apply();
    }

    /**
     * Also defaults to true when the key has never been written.
     */
    public static boolean getFlag() {
        return prefs.getBoolean(flagKey, true);
    }

    public static void setTimestamp(long timestamp) {
        prefs.edit().putLong(timestampKey, timestamp).apply();
    }

    /**
     * Returns 0 when no timestamp has been stored.
     */
    public static long getTimestamp() {
        return prefs.getLong(timestampKey, 0);
    }

    public static void setStatus(int status) {
        prefs.edit().putInt(statusKey, status).apply();
    }

    public static int getStatus() {
        return prefs.getInt(statusKey, 0);
    }

    public static void setTime(long time) {
        prefs.edit().putLong(timeKey, time).apply();
    }

    public static long getTime() {
        return prefs.getLong(timeKey, 0);
    }

    public static void setDayCount(int dayCount) {
        prefs.edit().putInt(dayCountKey, dayCount).apply();
    }

    public static int getDayCount() {
        return prefs.getInt(dayCountKey, 0);
    }

    /**
     * commit writes synchronously and returns only after the write is done, unlike the apply calls
     * used by the other setters.
     */
    public static void setSessionCount(int sessionCount) {
        prefs.edit().putInt(sessionCountKey, sessionCount).commit();
    }

    /**
     * The default of -1 lets callers tell a count that was never stored apart from a stored 0.
     */
    public static int getSessionCount() {
        return prefs.getInt(sessionCountKey, -1);
    }

    public static void setToken(String token) {
        prefs.edit().putString(tokenKey, token).apply();
    }

    /**
     * Returns null when no token has been stored.
     */
    public static String getToken() {
        return prefs.getString(tokenKey, null);
    }

    public static void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(enabledKey, enabled).apply();
    }

    /**
     * Defaults to true, so a fresh install reads as enabled.
     */
    public static boolean isEnabled() {
        return prefs.getBoolean(enabledKey, true);
    }

    public static void setLevel(int level) {
        prefs.edit().putInt(levelKey, level).apply();
    }

    public static int getLevel() {
        return prefs.getInt(levelKey, 0);
    }


    public static void setLastTime(long lastTime) {
        prefs.edit().putLong(lastTimeKey, lastTime).apply();
    }

    public static long getLastTime() {
        return prefs.getLong(lastTimeKey, 0);
    }

    public static void setRatio(float ratio) {
        prefs.edit().putFloat(ratioKey, ratio).apply();
    }

    /**
     * Returns 0f when no ratio has been stored.
     */
    public static float getRatio() {
        return prefs.getFloat(ratioKey, 0f);
    }

    public static void setInterval(int interval) {
        prefs.edit().putInt(intervalKey, interval).apply();
    }

    public static int getInterval() {
        return prefs.getInt(intervalKey, 0);
    }

    public static void setConfigC(String configC) {
        prefs.edit().putString(configKeyC, configC).apply();
    }

    /**
     * When the key is absent the default comes from StringDecoder.decode; otherwise the stored
     * string is returned unchanged.
     */
    public static String getConfigC() {
        return prefs.getString(configKeyC, StringDecoder.decode(""));
    }

    public static void setConfigD(String configD) {
        prefs.edit().putString(configKeyD, configD).apply();
    }

    public static String getConfigD() {
        return prefs.getString(configKeyD, StringDecoder.decode(""));
    }

    public static void setConfigE(String configE) {
        prefs.edit().putString(configKeyE, configE).apply();
    }

    public static String getConfigE() {
        return prefs.getString(configKeyE, StringDecoder.decode(""));
    }

    public static void setConfigF(String configF) {
        prefs.edit().putString(configKeyF, configF).apply();
    }

    public static String getConfigF() {
        return prefs.getString(configKeyF, StringDecoder.decode(""));
    }

    public static void setStringV(String stringV) {
        prefs.edit().putString(stringVKey, stringV).apply();
    }

    /**
     * Capped counter: it writes count + 1 only while count is below 5, so values run 0 to 5; for
     * example a stored 4 becomes 5, and further calls leave it at 5. The key is the string join of
     * id, type and limitKeySuffix, since adding an int to a String concatenates: id 3 with type
     * "x" gives "3x" followed by the suffix.
     */
    public static void incrementLimitedCount(int id, String type) {
        int count = getLimitedCount(id, type);
        if (count < 5) {
            prefs.edit().putInt(id + type + limitKeySuffix, count + 1).apply();
        }
    }

    /**
     * Returns 0 for an id and type pair that has never been incremented.
     */
    public static int getLimitedCount(int id, String type) {
        return prefs.getInt(id + type + limitKeySuffix, 0);
    }

    /**
     * No upper bound: after Integer.MAX_VALUE the int addition wraps to a negative value.
     */
    public static void incrementTotalCount() {
        int count = getTotalCount();
        prefs.edit().putInt(totalCountKey, count + 1).apply();
    }

    public static int getTotalCount() {
        return prefs.getInt(totalCountKey, 0);
    }

    /**
     * Counts per id and type like the capped counter, but has no limit and uses a separate suffix,
     * so it never shares an entry with it or with the P counter.
     */
    public static void incrementPairCountO(int id, String type) {
        int count = getPairCountO(id, type);
        prefs.edit().putInt(id + type + pairKeySuffixO, count + 1).apply();
    }

    public static int getPairCountO(int id, String type) {
        return prefs.getInt(id + type + pairKeySuffixO, 0);
    }

    /**
     * Key is the id followed by idCountWKey, for example id 7 gives "7" plus that key.
     */
    public static void incrementIdCountW(int id) {
        int count = getIdCountW(id);
        prefs.edit().putInt(id + idCountWKey, count + 1).apply();
    }

    public static int getIdCountW(int id) {
        return prefs.getInt(id + idCountWKey, 0);
    }

    /**
     * Same scheme as the O counter, with its own suffix.
     */
    public static void incrementPairCountP(int id, String type) {
        int count = getPairCountP(id, type);
        prefs.edit().putInt(id + type + pairKeySuffixP, count + 1).apply();
    }

    public static int getPairCountP(int id, String type) {
        return prefs.getInt(id + type + pairKeySuffixP, 0);
    }

    public static void incrementIdCountZ(int id) {
        int count = getIdCountZ(id);
        prefs.edit().putInt(id + idCountZKey, count + 1).apply();
    }

    public static int getIdCountZ(int id) {
        return prefs.getInt(id + idCountZKey, 0);
    }

    /**
     * Shares its key with decrementIdCount, so the two move the same stored number up and down.
     */
    public static void incrementIdCount(int id) {
        int count = getIdCount(id);
        prefs.edit().putInt(id + idCountKey, count + 1).apply();
    }

    public static int getIdCount(int id) {
        return prefs.getInt(id + idCountKey, 0);
    }

    /**
     * No lower bound: a count of 0 becomes -1.
     */
    public static void decrementIdCount(int id) {
        int count = getIdCount(id);
        prefs.edit().putInt(id + idCountKey, count - 1).apply();
    }

}
