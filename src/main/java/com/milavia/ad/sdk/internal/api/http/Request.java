/*
 * Holds one HTTP call's url, method, content type and optional body, and perform runs it over
 * HttpURLConnection. Subclass constructors set httpMethod and, for bodies, contentType and
 * requestBody. perform then sets headers, connects, and writes the body, gzipped when compressBody
 * is set. It reads the whole response, gunzipping it when the server reports the matching
 * encoding, and wraps status, content type and text in a Response. Any failure is rethrown as an
 * IOException, and the connection is disconnected in the finally block.
 */
package com.milavia.ad.sdk.internal.api.http;

import com.zenvafen.ice.ads.StringDecoder;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class Request {

    public static final String METHOD_GET = StringDecoder.decode("");
    public static final String METHOD_POST = StringDecoder.decode("");

    /**
     * Fixed at construction; it controls both an extra request header and gzip compression of the
     * body in perform.
     */
    public final boolean compressBody;
    public String url;
    public String httpMethod;
    public String contentType;
    public byte[] requestBody;

    public Request(String url, RequestParams params) {
        this(url, params, false);
    }

    /**
     * A null url is rejected. Params passed here go into the url, not the body.
     */
    public Request(String url, RequestParams params, boolean compressBody) {
        if (url == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.url = url;
        this.compressBody = compressBody;
        // Appends the flattened params to the url with the matching separator.
        if (params != null) {
            // Which of two decoded separators is used depends on whether the url already contains
            // a third decoded string.
            this.url += (this.url.contains(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("")) + params.flatToString();
        }
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return httpMethod;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getRequestBody() {
        return requestBody;
    }

    public boolean isDoOutput() {
        // Output is enabled only when the method equals METHOD_POST and a body exists; otherwise
        // no output stream is opened.
        return METHOD_POST.equals(httpMethod) && requestBody != null;
    }

    public Response perform() throws IOException {
        URL url = new URL(getUrl());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        InputStream in = null;
        OutputStream out = null;
        try {
            // Connect timeout is 30 seconds and read timeout 8 seconds, both given in
            // milliseconds.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(8000);
            connection.setRequestMethod(getMethod());
            connection.setDoOutput(isDoOutput());
            if (null != getContentType()) {
                connection.setRequestProperty(StringDecoder.decode(""), getContentType());
            }
            // This header is sent only when the body will be gzipped below.
            if (compressBody) {
                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), System.getProperty(StringDecoder.decode("")));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.connect();
            if (connection.getDoOutput()) {
                out = connection.getOutputStream();
            }
            if (null != out) {
                byte[] body;
                body = getRequestBody();
                // Compresses in memory: closing the GZIPOutputStream writes the gzip trailer, so
                // toByteArray is read only after close. The log call records the original and
                // compressed sizes.
                if (compressBody) {
                    ByteArrayOutputStream ret = new ByteArrayOutputStream();
                    GZIPOutputStream gzip = new GZIPOutputStream(ret);
                    gzip.write(body);
                    gzip.flush();
                    gzip.close();
                    byte[] compressed = ret.toByteArray();
                    LogPrinter.v(StringDecoder.decode(""), body.length, compressed.length);
                    body = compressed;
                }
                out.write(body);
                out.flush();
                out.close();
            }
            in = connection.getInputStream();
            String contentEncoding = connection.getContentEncoding();
            // The response encoding header is lowercased before comparing, so the match ignores
            // case.
            if (null != contentEncoding
                    && StringDecoder.decode("").equals(contentEncoding.toLowerCase())) {
                in = new GZIPInputStream(in);
            }
            // Reads in 16 KB chunks until read returns -1, buffering the whole response body in
            // memory.
            byte[] buffer = new byte[16384];
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            int count;
            while (-1 != (count = in.read(buffer))) {
                body.write(buffer, 0, count);
            }
            // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
            return new Response(connection.getResponseCode(), connection.getContentType(), body.toString());
        } catch (Exception e) {
            // Wraps every exception, including an IOException, so callers see one type with the
            // cause attached.
            throw new IOException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Close errors are ignored so they cannot replace the returned result or the exception
            // already thrown.
            if (null != in) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            if (null != out) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
