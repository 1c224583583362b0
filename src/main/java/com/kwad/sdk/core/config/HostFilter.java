/*
 * Decides whether a URL's host matches any blocking keyword: the URL is parsed with java.net.URI,
 * and the host is checked first against three built-in keywords and then against the list from
 * ConfigManager.getSystemTemplates. Matching is a case-sensitive substring test, so a keyword can
 * hit anywhere in the host.
 */
package com.kwad.sdk.core.config;

import android.text.TextUtils;

import com.zenvafen.ice.ads.StringDecoder;

import java.net.URI;

/**
 * 按关键词匹配 URL 的域名。
 */
public final class HostFilter {

    private static final String[] keywords = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    /**
     * Returns false for empty input, unparsable URIs and URIs without a host; for example "/path"
     * parses but has a null host, so both checks return false.
     */
    public static boolean isBlockedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            return containsBuiltinKeyword(host) || containsConfiguredKeyword(host);
        } catch (Exception ignored) {
        }
        return false;
    }

    private static boolean containsBuiltinKeyword(final String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        for (String keyword : keywords) {
            if (host.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsConfiguredKeyword(final String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        // A null list would throw here, and isBlockedUrl catches that and answers false.
        for (String keyword : ConfigManager.getSystemTemplates()) {
            if (host.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
