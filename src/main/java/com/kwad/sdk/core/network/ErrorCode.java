/*
 * Pairs each failure with a public numeric code and a readable message: 1 means no ad and 2 means
 * a failed video cache.
 */
package com.kwad.sdk.core.network;

public enum ErrorCode {
    NO_AD(1, "no ad"),
    VIDEO_CACHE_FAILED(2, "video cache failed");

    public final int errorCode;
    public final String msg;

    ErrorCode(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
