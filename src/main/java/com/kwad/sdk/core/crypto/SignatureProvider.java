/*
 * Contract for adding request headers and a signature, encrypting data, and extracting response
 * data.
 */
package com.kwad.sdk.core.crypto;

import java.util.Map;

public interface SignatureProvider {
    void addHeaders(Map<String, String> headers);

    void addSignature(String url, Map<String, String> headers, String payload);

    String encrypt(String data);

    String getResponseData(String data);
}
