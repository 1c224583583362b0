/*
 * Public fields of one feed page load on the ResponseModel base: status, ad count, load, resource,
 * render and convert durations, render types and the materials shown.
 */
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.List;

public class FeedPageInfo extends ResponseModel {
    public int status;
    public int loadStatus;
    public int adNum;
    public int type;
    public long loadType;
    public long loadDataDuration;
    public long resourceLoadDuration;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public long convertDuration;
    public String extMsg;
    public String abParams;
    public int callbackType;
    public List<MaterialInfo> materialInfoList;

    /**
     * One entry of materialInfoList, tying a material type and URL to a creative id.
     */
    public static class MaterialInfo extends ResponseModel {
        public int materialType;
        public String materialUrl;
        public long creativeId;
    }
}
