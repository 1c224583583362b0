/*
 * Describes one report record as a ResponseModel with a flat set of public fields. They cover the
 * action, session and page, the ad and its content, playback and timing, clicks, touches and
 * exposure, device and SDK details, and raw JSON lists. The converter registered for the class
 * decides which fields reach JSON. The one-argument constructor sets only actionType, and every
 * other field starts at its Java default.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.scene.URLPackage;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportEvent extends ResponseModel {
    public long timestamp;
    public String sessionId;
    public long pageId;
    public long sceneId;
    /**
     * A long, separate from the int type declared below, and the only field a constructor sets.
     */
    public long actionType;
    public String referPage;
    public long llsid;
    public JSONObject clientInfo;
    public JSONObject appInfo;
    public long posId;
    public int contentType;
    public int realShowType;
    public long photoId;
    public long position;
    public long itemIndex;
    public long itemCount;
    public long itemPosition;
    public long startTime;
    public long blockDuration;
    public long playStartTime;
    public long playEndTime;
    public long pageStayTime;
    public long playDuration;
    public int contentSourceType;
    public int entryIndex;
    public String entryPageSource;
    /**
     * Nested URL package models stay null until assigned.
     */
    public URLPackage urlPackage;
    public URLPackage referUrlPackage;
    public long visitTime;
    public String pageSource;
    /**
     * JSON arrays and objects are held by reference, so later changes by the caller show up in
     * this event.
     */
    public JSONArray trackList;
    public JSONArray extraList;
    public Extra extra;
    public int loadType;
    public int retryCount;
    public int networkType;
    public int status;
    public int actionStatus;
    public String cacheKey;
    public String errorMsg;
    public int errorCode;
    public long creativeId;
    public String adToken;
    public JSONObject adInfo;
    public JSONArray adList;
    public long downloadDuration;
    public int pageType;
    public int pageCount;
    public int scrollCount;
    public int refreshCount;
    public JSONArray actionList;
    public boolean isAutoPlay;
    public String playMode;
    public int networkState;
    public long clickTime;
    public long clickDuration;
    public int clickType;
    public String clickArea;
    public long touchCount;
    public long touchDuration;
    public long exposeTime;
    public long exposeDuration;
    public String exposeArea;
    public String deviceId;
    public long sdkStartTime;
    public long sdkEndTime;
    public int sdkType;
    public JSONArray sdkEvents;
    public long sdkDuration;
    public JSONArray extraEvents;
    public String appVersion;
    public String osVersion;
    public String deviceModel;
    public String network;
    public String carrier;
    public int screenOrientation;
    public String screenSize;
    public String locale;
    public String trace;
    public int batteryLevel;
    public int ramSize;
    public String sdkVersion;
    public String romVersion;
    public String channel;
    public int abTestFlag;
    public long enterTime;
    public long leaveTime;
    public long dataSize;
    public String remark;
    public String remark2;

    /**
     * An empty nested model, so an extra's content depends on the converter registered for it.
     */
    public static class Extra extends ResponseModel {
    }

    /**
     * Starts at 0 and is independent of actionType.
     */
    public int type;

    /**
     * Leaves every field at its default so parseJson can fill them in.
     */
    public ReportEvent() {
    }

    public ReportEvent(long actionType) {
        this.actionType = actionType;
    }
}
