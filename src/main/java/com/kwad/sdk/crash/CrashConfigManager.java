package com.kwad.sdk.crash;

// Class-name keywords that mark a crash as the SDK's; none included means every stack counts.
public final class CrashConfigManager {
    private static final CrashConfigManager INSTANCE = new CrashConfigManager();
    private String[] included = new String[0];
    private String[] excluded = new String[0];

    public static CrashConfigManager getInstance() {
        return INSTANCE;
    }

    public void setKeywords(String[] included, String[] excluded) {
        this.included = included == null ? new String[0] : included;
        this.excluded = excluded == null ? new String[0] : excluded;
    }

    public String[] getIncludedClassKeywords() {
        return included;
    }

    public String[] getExcludedClassKeywords() {
        return excluded;
    }
}
