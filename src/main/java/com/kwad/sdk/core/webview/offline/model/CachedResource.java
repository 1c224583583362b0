/*
 * A response model for one offline resource. It holds the HTTP status, content encoding and type,
 * redirect location and an HttpResponseDetail. It also holds host, local path, MIME type and a
 * Headers object.
 */
package com.kwad.sdk.core.webview.offline.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class CachedResource extends ResponseModel {
    public int status;
    public String contentEncoding;
    public String contentType;
    public String location;
    public HttpResponseDetail detail;
    // where the offline loader found the entry; headers default to empty values
    public String host;
    public String localPath;
    public String mimeType;
    /**
     * Created with the instance, so headers is non-null unless some code assigns null to it later.
     */
    public Headers headers = new Headers();

    /**
     * The three header strings start as empty strings rather than null, so reading or appending
     * them needs no null check.
     */
    public static final class Headers {
        public String leadingHeader = "";
        public String middleHeader = "";
        public String trailingHeader = "";
    }
}
