/*
 * Holds a request payload as either a ready string body or a map of objects, tagged with a
 * ContentType. JSON arrays and objects become string bodies typed as JSON, and a map becomes
 * objectParams typed as TEXT_PLAIN. flatToString returns the body when present and otherwise joins
 * the map into key and URL-encoded value pairs. flatToBytes only encodes the body, so a map-only
 * instance yields null bytes. Request appends flatToString to the url, while PostRequest takes the
 * content type and bytes.
 */
package com.milavia.ad.sdk.internal.api.http;

import com.zenvafen.ice.ads.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestParams {

    public final ContentType contentType;
    public String body;
    public Map<String, Object> objectParams;

    /**
     * Leaves both body and objectParams null; FormedParams uses this constructor and overrides
     * both flat methods.
     */
    public RequestParams(ContentType contentType) {
        this.contentType = contentType;
    }

    public RequestParams(String body, ContentType contentType) {
        this.body = body;
        this.contentType = contentType;
    }

    public RequestParams(Map<String, Object> objectParams) {
        contentType = ContentType.TEXT_PLAIN;
        // Entries are copied into a new HashMap, so later changes to the caller's map are not seen
        // here.
        this.objectParams = new HashMap<>();
        this.objectParams.putAll(objectParams);
    }

    public RequestParams(JSONArray array) {
        this(array.toString(), ContentType.JSON);
    }

    public RequestParams(JSONObject object) {
        this(object.toString(), ContentType.JSON);
    }

    public byte[] flatToBytes() {
        return null == body
                ? null
                : body.getBytes(Charset.forName(StringDecoder.decode("")));
    }

    public String flatToString() {
        if (null != body) {
            return body;
        } else if (null == objectParams) {
            // Reached when neither source is set, as after the contentType-only constructor
            // without an override.
            throw new IllegalStateException();
        }
        StringBuilder builder = new StringBuilder();
        for (String key : objectParams.keySet()) {
            if (builder.length() > 0) {
                builder.append(StringDecoder.decode(""));
            }
            builder.append(key);
            Object value = objectParams.get(key);
            if (null != value) {
                builder.append(StringDecoder.decode(""));
                try {
                    // Values are turned into text with toString before encoding; null values emit
                    // only the key.
                    builder.append(URLEncoder.encode(value.toString(), StringDecoder.decode("")));
                } catch (UnsupportedEncodingException ignore) {
                }
            }
        }
        return builder.toString();
    }

    public String getContentType() {
        // Throws NullPointerException if the instance was built with a null ContentType.
        return contentType.toString();
    }
}
