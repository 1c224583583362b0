/*
 * Forwards show-start, show-end, hide-start and hide-end notices to the JsTkHandler base. It also
 * passes code 5 (VISIBLE) or code 6 (INVISIBLE) to send, so the two codes are only reached through
 * rU and rV.
 */
package com.kwad.components.core.webview.jshandler;

public class av extends JsTkHandler {
    public static final int VISIBLE = 5;
    public static final int INVISIBLE = 6;

    public final void rQ() {
        notifyShowStart();
    }

    public final void rR() {
        notifyShowEnd();
    }

    public final void rS() {
        notifyHideStart();
    }

    public final void rT() {
        notifyHideEnd();
    }

    public final void rU() {
        send(VISIBLE);
    }

    public final void rV() {
        send(INVISIBLE);
    }
}
