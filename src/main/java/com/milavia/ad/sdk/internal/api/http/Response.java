/*
 * Carries one HTTP reply as its status code, content type and body text; the fields are final and
 * public, and each getter returns its field unchanged.
 */
package com.milavia.ad.sdk.internal.api.http;

public class Response {
    public final int code;
    public final String contentType;
    public final String body;

    public Response(int code, String contentType, String body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    public int getCode() { return code; }
    public String getContentType() { return contentType; }
    public String getBody() { return body; }
}
