/*
 * Maps a ClientInfo record of device, app and network fields to and from a JSONObject, with the
 * public overrides casting the JsonModel and delegating to private static helpers. Reading fills
 * every field from a decoded key name: strings through optString, then any value equal to the text
 * of JSONObject.NULL is turned into an empty string, and numbers through optInt, which gives zero
 * when the key is absent or not numeric. Writing does the reverse but leaves out each string that
 * is null or empty and each int that is zero. So a round trip keeps every set value, while a null
 * string comes back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.ClientInfoHandler.ClientInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ClientInfoJsonParser implements JsonConverter {

    private static void populateFromJson(ClientInfo clientInfo, JSONObject json) {
        if (json != null) {
            // optString returns "" for a missing key but the text "null" for a JSON null value;
            // the check that follows folds that case into "", so a real string equal to that text
            // is also cleared.
            clientInfo.osVersion = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.osVersion)) {
                clientInfo.osVersion = "";
            }
            // No null check is needed for ints, since optInt never returns null and falls back to
            // zero.
            clientInfo.osType = json.optInt(StringDecoder.decode(""));
            clientInfo.imei = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.imei)) {
                clientInfo.imei = "";
            }
            clientInfo.screenWidth = json.optInt(StringDecoder.decode(""));
            clientInfo.screenHeight = json.optInt(StringDecoder.decode(""));
            clientInfo.appVersion = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.appVersion)) {
                clientInfo.appVersion = "";
            }
            clientInfo.appName = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.appName)) {
                clientInfo.appName = "";
            }
            clientInfo.appId = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.appId)) {
                clientInfo.appId = "";
            }
            clientInfo.manufacturer = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.manufacturer)) {
                clientInfo.manufacturer = "";
            }
            clientInfo.brand = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.brand)) {
                clientInfo.brand = "";
            }
            clientInfo.model = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.model)) {
                clientInfo.model = "";
            }
            clientInfo.language = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.language)) {
                clientInfo.language = "";
            }
            clientInfo.networkType = json.optInt(StringDecoder.decode(""));
            clientInfo.ipAddress = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.ipAddress)) {
                clientInfo.ipAddress = "";
            }
            clientInfo.sdkVersionCode = json.optInt(StringDecoder.decode(""));
            clientInfo.userAgent = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.userAgent)) {
                clientInfo.userAgent = "";
            }
            clientInfo.carrier = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(clientInfo.carrier)) {
                clientInfo.carrier = "";
            }
            // totalMemory and totalStorage are read as int, so optInt narrows a larger or
            // fractional number by a plain cast to int.
            clientInfo.cpuCount = json.optInt(StringDecoder.decode(""));
            clientInfo.totalMemory = json.optInt(StringDecoder.decode(""));
            clientInfo.totalStorage = json.optInt(StringDecoder.decode(""));
            clientInfo.batteryLevel = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * A null json argument gets a fresh object; otherwise the keys are added to the caller's
     * object and that same object is returned.
     */
    private static JSONObject toJson(ClientInfo clientInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are skipped; reading a missing key gives "", so a null osVersion
        // becomes "" after toJson then populateFromJson.
        if (!(clientInfo.osVersion == null || clientInfo.osVersion.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.osVersion);
        }
        // Zero ints are skipped; for example an osType of 0 writes no key, and optInt reads the
        // missing key back as 0.
        if (clientInfo.osType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.osType);
        }
        if (!(clientInfo.imei == null || clientInfo.imei.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.imei);
        }
        if (clientInfo.screenWidth != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.screenWidth);
        }
        if (clientInfo.screenHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.screenHeight);
        }
        if (!(clientInfo.appVersion == null || clientInfo.appVersion.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.appVersion);
        }
        if (!(clientInfo.appName == null || clientInfo.appName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.appName);
        }
        if (!(clientInfo.appId == null || clientInfo.appId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.appId);
        }
        if (!(clientInfo.manufacturer == null || clientInfo.manufacturer.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.manufacturer);
        }
        if (!(clientInfo.brand == null || clientInfo.brand.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.brand);
        }
        if (!(clientInfo.model == null || clientInfo.model.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.model);
        }
        if (!(clientInfo.language == null || clientInfo.language.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.language);
        }
        if (clientInfo.networkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.networkType);
        }
        if (!(clientInfo.ipAddress == null || clientInfo.ipAddress.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.ipAddress);
        }
        if (clientInfo.sdkVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.sdkVersionCode);
        }
        if (!(clientInfo.userAgent == null || clientInfo.userAgent.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.userAgent);
        }
        if (!(clientInfo.carrier == null || clientInfo.carrier.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.carrier);
        }
        if (clientInfo.cpuCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.cpuCount);
        }
        if (clientInfo.totalMemory != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.totalMemory);
        }
        if (clientInfo.totalStorage != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.totalStorage);
        }
        if (clientInfo.batteryLevel != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clientInfo.batteryLevel);
        }
        return json;
    }

    /**
     * The argument must be a ClientInfo, or the cast throws ClassCastException.
     */
    @Override
    public final void populateFromJson(JsonModel obj, JSONObject json) {
        populateFromJson((ClientInfo) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return toJson((ClientInfo) obj, json);
    }
}
