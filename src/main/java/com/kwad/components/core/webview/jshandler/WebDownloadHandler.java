/*
 * Holds a download's double progress, int status and long total size, and also a separate model
 * carrying a single string value.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class WebDownloadHandler {
    public static class DownloadStatus extends ResponseModel {
        public double progress;
        public int status;
        public long totalBytes;
    }

    public static class TextParam extends ResponseModel {
        public String value;
    }
}
