/*
 * Converts a DeviceInfoHandler.DeviceInfo to and from JSON; the record is a flat set of SDK, app,
 * OS, screen and network fields. The public a and b cast the b_2 argument to DeviceInfo and pass
 * it to private static versions. Reading overwrites every field in a fixed order and maps the text
 * of JSONObject.NULL to an empty string. Writing skips each field that holds its default (0,
 * false, null or empty). The output therefore reads back to the same values, except that a null
 * string comes back empty.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.webview.handler.DeviceInfoHandler;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class el implements d_2 {
    /**
     * Callers going through d_2 must pass a DeviceInfo here, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((DeviceInfoHandler.DeviceInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((DeviceInfoHandler.DeviceInfo) jsonModel, jsonObject);
    }

    /**
     * A null json leaves every field as it was. Otherwise no field keeps its earlier value,
     * because each opt call returns a default for an absent key: 0, an empty string or false.
     */
    private static void a(DeviceInfoHandler.DeviceInfo obj, JSONObject json) {
        JSONObject json2 = json;
        if (json2 == null) {
            return;
        }
        // Each string read is followed by the same check. A value whose text equals
        // JSONObject.NULL's text is replaced by an empty string, so b later omits that key instead
        // of sending the text.
        obj.sdkName = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.sdkName)) {
            obj.sdkName = "";
        }
        // Int fields such as sdkVersionCode go through optInt. It gives 0 for a missing key and
        // truncates a double, so 3.9 becomes 3.
        obj.sdkVersionCode = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.sdkPackage = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.sdkPackage)) {
            obj.sdkPackage = "";
        }
        obj.sdkVariant = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.sdkVariant)) {
            obj.sdkVariant = "";
        }
        obj.apiVersionCode = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.clientType = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.appVersion = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.appVersion)) {
            obj.appVersion = "";
        }
        obj.appName = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.appName)) {
            obj.appName = "";
        }
        obj.appId = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.appId)) {
            obj.appId = "";
        }
        obj.extra = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.extra)) {
            obj.extra = "";
        }
        obj.sdkUuid = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.sdkUuid)) {
            obj.sdkUuid = "";
        }
        obj.extraInfo = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.extraInfo)) {
            obj.extraInfo = "";
        }
        obj.networkType = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.networkType)) {
            obj.networkType = "";
        }
        obj.romVersion = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.romVersion)) {
            obj.romVersion = "";
        }
        obj.model = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.model)) {
            obj.model = "";
        }
        obj.brand = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.brand)) {
            obj.brand = "";
        }
        // deviceType and osLevel sit among the string fields but follow the int rule: 0 when the
        // key is missing.
        obj.deviceType = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.osVersion = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.osVersion)) {
            obj.osVersion = "";
        }
        obj.osLevel = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.language = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.language)) {
            obj.language = "";
        }
        obj.locale = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.locale)) {
            obj.locale = "";
        }
        obj.deviceId = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.deviceId)) {
            obj.deviceId = "";
        }
        // isExternal reads false when the key is absent. This matches b, which writes it only when
        // it is true.
        obj.isExternal = json2.optBoolean(com.zenvafen.ice.hbcd.fu.a(""));
        // screenWidth and screenHeight are read independently, so JSON missing one of them yields
        // 0 for that side only.
        obj.screenWidth = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.screenHeight = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.wifiName = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.wifiName)) {
            obj.wifiName = "";
        }
        obj.oaid = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.oaid)) {
            obj.oaid = "";
        }
        obj.networkOperator = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.networkOperator)) {
            obj.networkOperator = "";
        }
        obj.cellId = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.cellId)) {
            obj.cellId = "";
        }
        // statusBarHeight and navBarHeight default to 0 when absent, and b omits them when they
        // are 0.
        obj.statusBarHeight = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.navBarHeight = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.apiVersion = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        if (JSONObject.NULL.toString().equals(obj.apiVersion)) {
            obj.apiVersion = "";
        }
    }

    /**
     * A null json is replaced by a new JSONObject. A non-null one is filled in place and the same
     * instance is returned, so any keys it already held stay alongside the new ones.
     */
    private static JSONObject b(DeviceInfoHandler.DeviceInfo obj, JSONObject json) {
        DeviceInfoHandler.DeviceInfo obj2 = obj;
        if (json == null) {
            json = new JSONObject();
        }
        // Strings are written only when non-null and non-empty. For example, appName set to null
        // or "" adds no key, and the next parse sets appName to "".
        if (!(obj2.sdkName == null || obj2.sdkName.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.sdkName);
        }
        // Numbers are written only when not 0. A real value of 0, such as osLevel 0, therefore
        // cannot be told apart from a missing key after a round trip.
        if (obj2.sdkVersionCode != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.sdkVersionCode);
        }
        if (!(obj2.sdkPackage == null || obj2.sdkPackage.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.sdkPackage);
        }
        if (!(obj2.sdkVariant == null || obj2.sdkVariant.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.sdkVariant);
        }
        if (obj2.apiVersionCode != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.apiVersionCode);
        }
        if (obj2.clientType != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.clientType);
        }
        if (!(obj2.appVersion == null || obj2.appVersion.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.appVersion);
        }
        if (!(obj2.appName == null || obj2.appName.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.appName);
        }
        if (!(obj2.appId == null || obj2.appId.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.appId);
        }
        if (!(obj2.extra == null || obj2.extra.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.extra);
        }
        if (!(obj2.sdkUuid == null || obj2.sdkUuid.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.sdkUuid);
        }
        if (!(obj2.extraInfo == null || obj2.extraInfo.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.extraInfo);
        }
        if (!(obj2.networkType == null || obj2.networkType.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.networkType);
        }
        if (!(obj2.romVersion == null || obj2.romVersion.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.romVersion);
        }
        if (!(obj2.model == null || obj2.model.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.model);
        }
        if (!(obj2.brand == null || obj2.brand.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.brand);
        }
        if (obj2.deviceType != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.deviceType);
        }
        if (!(obj2.osVersion == null || obj2.osVersion.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.osVersion);
        }
        if (obj2.osLevel != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.osLevel);
        }
        if (!(obj2.language == null || obj2.language.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.language);
        }
        if (!(obj2.locale == null || obj2.locale.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.locale);
        }
        if (!(obj2.deviceId == null || obj2.deviceId.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.deviceId);
        }
        // Only a true isExternal is emitted. false is the read default, so nothing is lost by
        // omitting it.
        if (obj2.isExternal) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.isExternal);
        }
        if (obj2.screenWidth != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.screenWidth);
        }
        if (obj2.screenHeight != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.screenHeight);
        }
        if (!(obj2.wifiName == null || obj2.wifiName.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.wifiName);
        }
        // oaid, networkOperator and cellId follow the same non-null, non-empty rule as the other
        // strings.
        if (!(obj2.oaid == null || obj2.oaid.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.oaid);
        }
        if (!(obj2.networkOperator == null || obj2.networkOperator.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.networkOperator);
        }
        if (!(obj2.cellId == null || obj2.cellId.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.cellId);
        }
        if (obj2.statusBarHeight != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.statusBarHeight);
        }
        if (obj2.navBarHeight != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.navBarHeight);
        }
        if (!(obj2.apiVersion == null || obj2.apiVersion.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.apiVersion);
        }
        // The returned object holds one entry for each field that passed its check, added in the
        // order of the checks above.
        return json;
    }
}
