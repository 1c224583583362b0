/*
 * Converts a ReportEvent to and from an org.json JSONObject for the JsonConverter interface. The
 * two public overrides cast the model to ReportEvent and hand off to private static helpers.
 * fromJson reads each field with the opt* getters, so an absent key yields a default instead of an
 * exception; toJson writes fields back, mostly skipping zero, false, null or empty values. The two
 * halves are paired so a round trip is stable: a skipped field reads back as the same default, and
 * the int fields read with an explicit fallback are written unconditionally so that fallback never
 * replaces them. Each key is fetched through StringDecoder.decode at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportEvent;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Stateless converter: it holds no fields, so one instance can serve any number of events; all
 * per-event state lives in the ReportEvent and JSONObject passed in.
 */
public final class ReportEventJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException when the model is any other JsonModel, so callers
        // must pair this converter only with ReportEvent instances.
        fromJson((ReportEvent) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Returns whatever the private toJson returns: the caller's object when one was supplied,
        // otherwise a newly created one.
        return toJson((ReportEvent) model, json);
    }

	// Fills the event from JSON; string fields holding JSON null become empty.
	private static void fromJson(ReportEvent event, JSONObject json) {
        // A null source leaves the event untouched, so every field keeps whatever value it already
        // had rather than being reset to defaults.
        if (json == null)
          return; 
        // optLong yields 0 when the key is missing or its value cannot be read as a number; toJson
        // omits a zero timestamp, so that case reads back as 0 again.
        event.timestamp = json.optLong(StringDecoder.decode(""));
        event.sessionId = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null value into the text of JSONObject.NULL, so the text is reset
        // to empty here; a real string equal to that text is emptied too. For example, a key
        // mapped to JSON null ends as "" rather than that text. The same check follows each
        // optString below.
        if (JSONObject.NULL.toString().equals(event.sessionId))
          event.sessionId = ""; 
        event.pageId = json.optLong(StringDecoder.decode(""));
        event.sceneId = json.optLong(StringDecoder.decode(""));
        event.actionType = json.optLong(StringDecoder.decode(""));
        event.referPage = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.referPage))
          event.referPage = ""; 
        event.llsid = json.optLong(StringDecoder.decode(""));
        // optJSONObject gives null when the key is absent or the value is not an object, so
        // clientInfo and the other raw object and array fields may be null after parsing.
        event.clientInfo = json.optJSONObject(StringDecoder.decode(""));
        event.appInfo = json.optJSONObject(StringDecoder.decode(""));
        event.posId = json.optLong(StringDecoder.decode(""));
        event.contentType = json.optInt(StringDecoder.decode(""));
        event.realShowType = json.optInt(StringDecoder.decode(""));
        event.photoId = json.optLong(StringDecoder.decode(""));
        event.position = json.optLong(StringDecoder.decode(""));
        event.itemIndex = json.optLong(StringDecoder.decode(""));
        event.itemCount = json.optLong(StringDecoder.decode(""));
        event.itemPosition = json.optLong(StringDecoder.decode(""));
        event.startTime = json.optLong(StringDecoder.decode(""));
        event.blockDuration = json.optLong(StringDecoder.decode(""));
        event.playStartTime = json.optLong(StringDecoder.decode(""));
        event.playEndTime = json.optLong(StringDecoder.decode(""));
        event.pageStayTime = json.optLong(StringDecoder.decode(""));
        event.playDuration = json.optLong(StringDecoder.decode(""));
        // Unlike most int fields, this one falls back to a value parsed from a decoded string
        // rather than 0; the Integer constructor throws NumberFormatException if that text is not
        // an integer, and the parse runs on every call, even when the key is present.
        event.contentSourceType = json.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
        event.entryIndex = json.optInt(StringDecoder.decode(""));
        event.entryPageSource = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.entryPageSource))
          event.entryPageSource = ""; 
        // A fresh URLPackage is always assigned before parsing, so urlPackage is non-null after
        // fromJson even if the nested object is missing; whatever it held before is replaced, not
        // merged.
        event.urlPackage = new URLPackage();
        // The nested object may be null here, because optJSONObject returns null for an absent
        // key; how that is handled is up to URLPackage.parseJson.
        event.urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("")));
        event.referUrlPackage = new URLPackage();
        event.referUrlPackage.parseJson(json.optJSONObject(StringDecoder.decode("")));
        event.visitTime = json.optLong(StringDecoder.decode(""));
        event.pageSource = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.pageSource))
          event.pageSource = ""; 
        event.trackList = json.optJSONArray(StringDecoder.decode(""));
        event.extraList = json.optJSONArray(StringDecoder.decode(""));
        // As with the URL packages, a new Extra replaces any previous one and is filled from a
        // nested object that may be null.
        event.extra = new ReportEvent.Extra();
        event.extra.parseJson(json.optJSONObject(StringDecoder.decode("")));
        event.loadType = json.optInt(StringDecoder.decode(""));
        event.retryCount = json.optInt(StringDecoder.decode(""));
        // networkType also has an explicit fallback; toJson writes it without a zero check so a
        // stored 0 is not later replaced by this fallback.
        event.networkType = json.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
        event.status = json.optInt(StringDecoder.decode(""));
        event.actionStatus = json.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
        event.cacheKey = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.cacheKey))
          event.cacheKey = ""; 
        event.errorMsg = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.errorMsg))
          event.errorMsg = ""; 
        event.errorCode = json.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
        event.creativeId = json.optLong(StringDecoder.decode(""));
        event.adToken = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.adToken))
          event.adToken = ""; 
        event.adInfo = json.optJSONObject(StringDecoder.decode(""));
        event.adList = json.optJSONArray(StringDecoder.decode(""));
        event.downloadDuration = json.optLong(StringDecoder.decode(""));
        event.pageType = json.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
        event.pageCount = json.optInt(StringDecoder.decode(""));
        event.scrollCount = json.optInt(StringDecoder.decode(""));
        event.refreshCount = json.optInt(StringDecoder.decode(""));
        event.actionList = json.optJSONArray(StringDecoder.decode(""));
        // optBoolean gives false for a missing or non-boolean value, and toJson writes the flag
        // only when true, so false round-trips as an absent key.
        event.isAutoPlay = json.optBoolean(StringDecoder.decode(""));
        event.playMode = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.playMode))
          event.playMode = ""; 
        event.networkState = json.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
        event.clickTime = json.optLong(StringDecoder.decode(""));
        event.clickDuration = json.optLong(StringDecoder.decode(""));
        event.clickType = json.optInt(StringDecoder.decode(""));
        event.clickArea = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.clickArea))
          event.clickArea = ""; 
        event.touchCount = json.optLong(StringDecoder.decode(""));
        event.touchDuration = json.optLong(StringDecoder.decode(""));
        event.exposeTime = json.optLong(StringDecoder.decode(""));
        event.exposeDuration = json.optLong(StringDecoder.decode(""));
        event.exposeArea = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.exposeArea))
          event.exposeArea = ""; 
        event.deviceId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.deviceId))
          event.deviceId = ""; 
        event.sdkStartTime = json.optLong(StringDecoder.decode(""));
        event.sdkEndTime = json.optLong(StringDecoder.decode(""));
        event.sdkType = json.optInt(StringDecoder.decode(""));
        event.sdkEvents = json.optJSONArray(StringDecoder.decode(""));
        event.sdkDuration = json.optLong(StringDecoder.decode(""));
        event.extraEvents = json.optJSONArray(StringDecoder.decode(""));
        event.appVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.appVersion))
          event.appVersion = ""; 
        event.osVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.osVersion))
          event.osVersion = ""; 
        event.deviceModel = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.deviceModel))
          event.deviceModel = ""; 
        event.network = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.network))
          event.network = ""; 
        event.carrier = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.carrier))
          event.carrier = ""; 
        event.screenOrientation = json.optInt(StringDecoder.decode(""));
        event.screenSize = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.screenSize))
          event.screenSize = ""; 
        event.locale = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.locale))
          event.locale = ""; 
        event.trace = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.trace))
          event.trace = ""; 
        event.batteryLevel = json.optInt(StringDecoder.decode(""));
        event.ramSize = json.optInt(StringDecoder.decode(""));
        event.sdkVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.sdkVersion))
          event.sdkVersion = ""; 
        event.romVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.romVersion))
          event.romVersion = ""; 
        event.channel = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.channel))
          event.channel = ""; 
        event.abTestFlag = json.optInt(StringDecoder.decode(""));
        event.enterTime = json.optLong(StringDecoder.decode(""));
        event.leaveTime = json.optLong(StringDecoder.decode(""));
        event.dataSize = json.optLong(StringDecoder.decode(""));
        event.remark = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.remark))
          event.remark = ""; 
        event.remark2 = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(event.remark2)) event.remark2 = ""; 
      }
	
	
	
	// Writes the event's non-default fields into the given object, creating it when null.
	private static JSONObject toJson(ReportEvent event, JSONObject json) {
        // When no target is supplied a new object is made, so the caller always gets a non-null
        // result; with a supplied object, fields are added to it and existing unrelated keys are
        // kept.
        if (json == null)
          json = new JSONObject(); 
        // Zero-valued numbers are left out to keep the output small; fromJson reads a missing key
        // back as 0, so dropping it loses nothing. For example, timestamp 0 writes no key and
        // parses back as 0.
        if (event.timestamp != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.timestamp); 
        // Null and empty strings are both omitted; fromJson reads either back as "", so a null
        // sessionId becomes "" after a round trip.
        if (event.sessionId != null && !event.sessionId.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.sessionId); 
        if (event.pageId != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.pageId); 
        if (event.sceneId != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.sceneId); 
        if (event.actionType != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.actionType); 
        if (event.referPage != null && !event.referPage.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.referPage); 
        if (event.llsid != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.llsid); 
        // Object and array fields such as clientInfo are passed straight to JsonUtils.putValue
        // with no null check; what happens for a null value depends on that helper.
        JsonUtils.putValue(json, StringDecoder.decode(""), event.clientInfo);
        JsonUtils.putValue(json, StringDecoder.decode(""), event.appInfo);
        if (event.posId != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.posId); 
        if (event.contentType != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.contentType); 
        if (event.realShowType != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.realShowType); 
        if (event.photoId != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.photoId); 
        if (event.position != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.position); 
        if (event.itemIndex != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.itemIndex); 
        if (event.itemCount != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.itemCount); 
        if (event.itemPosition != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.itemPosition); 
        if (event.startTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.startTime); 
        if (event.blockDuration != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.blockDuration); 
        if (event.playStartTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.playStartTime); 
        if (event.playEndTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.playEndTime); 
        if (event.pageStayTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.pageStayTime); 
        if (event.playDuration != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.playDuration); 
        // Written regardless of value because fromJson reads this field with a parsed, possibly
        // non-zero fallback: if 0 were skipped, reading back would return the fallback instead of
        // 0. networkType, actionStatus, errorCode, pageType and networkState follow the same rule.
        JsonUtils.putValue(json, StringDecoder.decode(""), event.contentSourceType);
        if (event.entryIndex != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.entryIndex); 
        if (event.entryPageSource != null && !event.entryPageSource.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.entryPageSource); 
        // Nested models go through putModel rather than putValue; after fromJson both URL packages
        // and extra are always non-null, but an event built elsewhere may hold null here.
        JsonUtils.putModel(json, StringDecoder.decode(""), event.urlPackage);
        JsonUtils.putModel(json, StringDecoder.decode(""), event.referUrlPackage);
        if (event.visitTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.visitTime); 
        if (event.pageSource != null && !event.pageSource.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.pageSource); 
        JsonUtils.putValue(json, StringDecoder.decode(""), event.trackList);
        JsonUtils.putValue(json, StringDecoder.decode(""), event.extraList);
        JsonUtils.putModel(json, StringDecoder.decode(""), event.extra);
        if (event.loadType != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.loadType); 
        if (event.retryCount != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.retryCount); 
        // Unconditional for the same reason as contentSourceType: its parse uses an explicit
        // fallback, so a zero must be stored to survive a round trip.
        JsonUtils.putValue(json, StringDecoder.decode(""), event.networkType);
        if (event.status != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.status); 
        // actionStatus is likewise written at any value to match the fallback used when it is
        // read.
        JsonUtils.putValue(json, StringDecoder.decode(""), event.actionStatus);
        if (event.cacheKey != null && !event.cacheKey.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.cacheKey); 
        if (event.errorMsg != null && !event.errorMsg.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.errorMsg); 
        // errorCode is always written, so a 0 code stays 0 instead of becoming the parse fallback.
        JsonUtils.putValue(json, StringDecoder.decode(""), event.errorCode);
        if (event.creativeId != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.creativeId); 
        if (event.adToken != null && !event.adToken.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.adToken); 
        JsonUtils.putValue(json, StringDecoder.decode(""), event.adInfo);
        JsonUtils.putValue(json, StringDecoder.decode(""), event.adList);
        if (event.downloadDuration != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.downloadDuration); 
        // pageType follows the same always-write rule as the other ints read with an explicit
        // fallback.
        JsonUtils.putValue(json, StringDecoder.decode(""), event.pageType);
        if (event.pageCount != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.pageCount); 
        if (event.scrollCount != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.scrollCount); 
        if (event.refreshCount != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.refreshCount); 
        JsonUtils.putValue(json, StringDecoder.decode(""), event.actionList);
        // Only true is written; a false flag yields no key, and fromJson's optBoolean turns that
        // back into false.
        if (event.isAutoPlay)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.isAutoPlay); 
        if (event.playMode != null && !event.playMode.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.playMode); 
        // networkState is written unconditionally, matching its explicit fallback in fromJson.
        JsonUtils.putValue(json, StringDecoder.decode(""), event.networkState);
        if (event.clickTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.clickTime); 
        if (event.clickDuration != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.clickDuration); 
        if (event.clickType != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.clickType); 
        if (event.clickArea != null && !event.clickArea.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.clickArea); 
        if (event.touchCount != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.touchCount); 
        if (event.touchDuration != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.touchDuration); 
        if (event.exposeTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.exposeTime); 
        if (event.exposeDuration != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.exposeDuration); 
        if (event.exposeArea != null && !event.exposeArea.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.exposeArea); 
        if (event.deviceId != null && !event.deviceId.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.deviceId); 
        if (event.sdkStartTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.sdkStartTime); 
        if (event.sdkEndTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.sdkEndTime); 
        if (event.sdkType != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.sdkType); 
        JsonUtils.putValue(json, StringDecoder.decode(""), event.sdkEvents);
        if (event.sdkDuration != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.sdkDuration); 
        JsonUtils.putValue(json, StringDecoder.decode(""), event.extraEvents);
        // The device and environment strings from here on use the same null-or-empty skip as the
        // earlier strings, so each reads back as "" when it was null or empty.
        if (event.appVersion != null && !event.appVersion.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.appVersion); 
        if (event.osVersion != null && !event.osVersion.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.osVersion); 
        if (event.deviceModel != null && !event.deviceModel.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.deviceModel); 
        if (event.network != null && !event.network.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.network); 
        if (event.carrier != null && !event.carrier.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.carrier); 
        // Integer device fields such as screenOrientation, batteryLevel and ramSize are skipped at
        // 0, which optInt restores as 0 when parsing.
        if (event.screenOrientation != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.screenOrientation); 
        if (event.screenSize != null && !event.screenSize.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.screenSize); 
        if (event.locale != null && !event.locale.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.locale); 
        if (event.trace != null && !event.trace.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.trace); 
        if (event.batteryLevel != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.batteryLevel); 
        if (event.ramSize != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.ramSize); 
        if (event.sdkVersion != null && !event.sdkVersion.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.sdkVersion); 
        if (event.romVersion != null && !event.romVersion.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.romVersion); 
        if (event.channel != null && !event.channel.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.channel); 
        if (event.abTestFlag != 0)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.abTestFlag); 
        if (event.enterTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.enterTime); 
        if (event.leaveTime != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.leaveTime); 
        if (event.dataSize != 0L)
          JsonUtils.putValue(json, StringDecoder.decode(""), event.dataSize); 
        if (event.remark != null && !event.remark.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.remark); 
        if (event.remark2 != null && !event.remark2.equals(""))
          JsonUtils.putValue(json, StringDecoder.decode(""), event.remark2); 
        // The returned object is the same instance the caller passed in when it was non-null, so
        // the caller's object and the return value share all written keys.
        return json;
      }
}
