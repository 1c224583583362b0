package com.kwad.components.core.webview.download.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of an int status and an int progress.
 */
public class DownloadStatus extends ResponseModel {
    public int status;
    public int progress;
}
