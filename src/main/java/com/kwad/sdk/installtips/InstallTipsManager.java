/*
 * A single shared instance that remembers the last tip card reported through onTipShown. dismiss
 * forwards to that card. onTipDismissed clears it, so a later dismiss does nothing until another
 * card is shown.
 */
package com.kwad.sdk.installtips;

public final class InstallTipsManager {
    private static final InstallTipsManager I = new InstallTipsManager();
    private InstallTipsCard card;
    public static InstallTipsManager getInstance() { return I; }
    public void dismiss() { if (card != null) card.dismiss(); }

    public void onTipShown(InstallTipsCard shown) { card = shown; }

    public void onTipDismissed() { card = null; }
}
