package com.zenvafen.ice.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

/**
 * 红包与隐私弹窗的本地状态，存于一个 SharedPreferences 文件。
 */
public final class RedPacketCache {

    private static final String FILE = "red_packet_cache";
    private static volatile RedPacketCache sInstance;

    private RedPacketCache() {
    }

    private static SharedPreferences prefs() {
        return SuperPowerApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static RedPacketCache getInstance() {
        if (sInstance == null) {
            synchronized (RedPacketCache.class) {
                if (sInstance == null) {
                    sInstance = new RedPacketCache();
                }
            }
        }
        return sInstance;
    }

    private int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    private void putInt(String key, int value) {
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
}
