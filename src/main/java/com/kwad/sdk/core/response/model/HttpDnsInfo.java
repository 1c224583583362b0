/*
 * A response model with three lists of IpInfo entries: recommended, backup and other. Each entry
 * pairs an IP string with an integer weight.
 */
package com.kwad.sdk.core.response.model;

import java.util.List;

public class HttpDnsInfo extends ResponseModel {
    public List<IpInfo> recommendList;
    public List<IpInfo> backUpList;
    public List<IpInfo> otherList;

    public static class IpInfo extends ResponseModel {
        public String ip;
        public int weight;
    }
}
