/*
 * Load report of a hybrid page: scene, versions, URLs, load type, state and failure details. Each
 * setter returns the same object so calls chain, and none of them checks its value, so nulls and
 * any int are stored as given.
 */
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class HybridLoadMsg extends ResponseModel {
    public String sceneId;
    public String h5Version;
    public int loadType;
    public int state;
    /**
     * The interval is held as text, not as a number.
     */
    public String interval;
    public int failState;
    public String failReason;
    public String url;
    public String packageUrl;

    public HybridLoadMsg setSceneId(String v) {
        sceneId = v;
        return this;
    }

    public HybridLoadMsg setUrl(String v) {
        url = v;
        return this;
    }

    public HybridLoadMsg setH5Version(String v) {
        h5Version = v;
        return this;
    }

    public HybridLoadMsg setPackageUrl(String v) {
        packageUrl = v;
        return this;
    }

    public HybridLoadMsg setInterval(String v) {
        interval = v;
        return this;
    }

    public HybridLoadMsg setFailReason(String v) {
        failReason = v;
        return this;
    }

    /**
     * There is no range check, so any int is stored as the state.
     */
    public HybridLoadMsg setState(int v) {
        state = v;
        return this;
    }

    public HybridLoadMsg setLoadType(int v) {
        loadType = v;
        return this;
    }

    public HybridLoadMsg setFailState(int v) {
        failState = v;
        return this;
    }
}
