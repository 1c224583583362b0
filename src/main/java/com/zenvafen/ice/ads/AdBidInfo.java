package com.zenvafen.ice.ads;

import org.json.JSONObject;

/** An error answer of the reward server: its code, message and details. */
public class AdBidInfo {
    public int code;
    public String message;
    public Object detail;

    public AdBidInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdBidInfo fromJson(JSONObject json) {
        AdBidInfo info = new AdBidInfo(json.optInt("code"), json.optString("message"));
        info.detail = json.opt("detail");
        return info;
    }
}
