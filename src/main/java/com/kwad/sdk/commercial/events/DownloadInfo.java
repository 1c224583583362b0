package com.kwad.sdk.commercial.events;

import com.kwad.sdk.core.response.base.ResponseModel;

public class DownloadInfo extends ResponseModel {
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
    public int errorCode;
}
