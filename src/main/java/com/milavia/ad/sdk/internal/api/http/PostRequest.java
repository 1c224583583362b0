/*
 * Builds a request whose params travel in the body instead of the url. Null is passed to the base
 * constructor so nothing is appended to the url, and the params supply the content type and body
 * bytes.
 */
package com.milavia.ad.sdk.internal.api.http;

import com.zenvafen.ice.ads.StringDecoder;

public class PostRequest extends Request {

    public PostRequest(String url, RequestParams params) {
        this(url, params, false);
    }

    public PostRequest(String url, RequestParams params, boolean compressBody) {
        super(url, null, compressBody);
        // Params are required here because they are the only source of the body.
        if (params == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.httpMethod = StringDecoder.decode("");
        this.contentType = params.getContentType();
        // flatToBytes returns null for a plain RequestParams without a string body, and that null
        // makes isDoOutput false.
        this.requestBody = params.flatToBytes();
    }
}
