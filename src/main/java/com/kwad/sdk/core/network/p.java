/*
 * Returns the JVM's http.agent system property as the default user agent, or an empty string when
 * it is not set.
 */
package com.kwad.sdk.core.network;

public final class p {
    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
