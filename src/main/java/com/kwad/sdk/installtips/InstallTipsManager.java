package com.kwad.sdk.installtips;

public final class InstallTipsManager {
    private static final InstallTipsManager I = new InstallTipsManager();
    public static InstallTipsManager getInstance() { return I; }
    public void dismiss() { }

    public void onTipDismissed() { }
}
