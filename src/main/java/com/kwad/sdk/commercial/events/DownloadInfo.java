/*
 * Download event built by chaining: create, then setters that each return this, with setAdTemplate
 * filling ad identity from the template. When the event is turned to JSON, afterToJson adds its
 * own fields after the superclass's step has run.
 */
package com.kwad.sdk.commercial.events;

import com.kwad.sdk.commercial.context.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public class DownloadInfo extends CommercialEvent {
    public int status;
    public String url;
    public String referer;
    public String downloadId;
    public String downloadPath;
    public String downloadName;
    public long totalBytes;
    public long downloadTime;
    public long timestamp;
    public int downloadType;
    /**
     * This field hides CommercialEvent.errorCode. setErrorCode writes this one, and code that
     * holds the object as a CommercialEvent reads the inherited one, which setErrorCode leaves
     * untouched.
     */
    public int errorCode;
    public int type;
    public int userInstall;
    public int installSource;
    public long progress;

    public static DownloadInfo create() {
        return new DownloadInfo();
    }

    public DownloadInfo setType(int type) {
        this.type = type;
        return this;
    }

    public DownloadInfo setUserInstall(int userInstall) {
        this.userInstall = userInstall;
        return this;
    }

    public DownloadInfo setInstallSource(int installSource) {
        this.installSource = installSource;
        return this;
    }

    public DownloadInfo setProgress(long progress) {
        this.progress = progress;
        return this;
    }

    public DownloadInfo setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * errorMsg is the inherited field; afterToJson writes it explicitly.
     */
    public DownloadInfo setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public DownloadInfo setAdTemplate(AdTemplate adTemplate) {
        fillFrom(adTemplate);
        return this;
    }

    // The converter knows only the download fields; the event's own fields are added here.
    @Override
    public void afterToJson(JSONObject json) {
        // super.afterToJson runs first, then each field below is put under its own name. llsid and
        // creativeId are the values that fillFrom set.
        super.afterToJson(json);
        JsonUtils.putValue(json, "type", type);
        JsonUtils.putValue(json, "userInstall", userInstall);
        JsonUtils.putValue(json, "installSource", installSource);
        JsonUtils.putValue(json, "progress", progress);
        JsonUtils.putValue(json, "errorMsg", errorMsg);
        JsonUtils.putValue(json, "llsid", llsid);
        JsonUtils.putValue(json, "creativeId", creativeId);
    }
}
