package com.zenvafen.ice.ads;

/** Why an ad failed: the SDK's code and message. */
public class FLAdInfo {
    public final int code;
    public final String message;

    public FLAdInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
