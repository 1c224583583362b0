/*
 * Sets a Request's method for a url-only call: params, if given, are appended to the url by the
 * base constructor, and no body or content type is set.
 */
package com.milavia.ad.sdk.internal.api.http;

import com.zenvafen.ice.ads.StringDecoder;

public class GetRequest extends Request {

    public GetRequest(String url) {
        this(url, null);
    }

    public GetRequest(String url, RequestParams params) {
        super(url, params);
        this.httpMethod = StringDecoder.decode("JCo5");
    }
}
