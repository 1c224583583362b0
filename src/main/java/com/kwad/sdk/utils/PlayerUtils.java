/*
 * Packs six player-report conditions and a player type into one int.
 */
package com.kwad.sdk.utils;

public final class PlayerUtils {
    // One bit per condition, then the media player type above them.
    public static int computeReportType(boolean hwSwitch, boolean external, boolean supportHard, boolean firstPlay,
                                       boolean exception, boolean preload, int mediaPlayerType) {
        int type = 0;
        if (hwSwitch) type |= 1;
        if (external) type |= 1 << 1;
        if (supportHard) type |= 1 << 2;
        if (firstPlay) type |= 1 << 3;
        if (exception) type |= 1 << 4;
        if (preload) type |= 1 << 5;
        // Example: hwSwitch and preload with mediaPlayerType 2 give 1 | 32 | 128 = 161; masking
        // with 63 recovers the condition bits.
        return type | (mediaPlayerType << 6);
    }
}
