/*
 * Filter event built by chaining: create, then setters that each return this, recording a
 * failure's type, code, message, step and progress along with text creative and photo ids.
 * afterToJson adds these fields after the superclass's step.
 */
package com.kwad.sdk.commercial.filter;

import com.kwad.sdk.commercial.context.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * The single-type import of context.CommercialEvent shadows the same-named class in this package,
 * so the context class is the superclass here.
 */
public class FilterEvent extends CommercialEvent {
    public int failType;
    public int failCode;
    public String failMsg;
    public int step;
    public int progress;
    public String creativeIdText;
    public String photoId;

    public static FilterEvent create() {
        return new FilterEvent();
    }

    public FilterEvent setFailType(int failType) {
        this.failType = failType;
        return this;
    }

    public FilterEvent setFailCode(int failCode) {
        this.failCode = failCode;
        return this;
    }

    public FilterEvent setFailMsg(String failMsg) {
        this.failMsg = failMsg;
        return this;
    }

    public FilterEvent setStep(int step) {
        this.step = step;
        return this;
    }

    public FilterEvent setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    /**
     * Stores the text id in creativeIdText, which is separate from the inherited long creativeId
     * that setAdTemplate fills.
     */
    public FilterEvent setCreativeId(String creativeId) {
        this.creativeIdText = creativeId;
        return this;
    }

    public FilterEvent setPhotoId(String photoId) {
        this.photoId = photoId;
        return this;
    }

    public FilterEvent setAdTemplate(AdTemplate adTemplate) {
        fillFrom(adTemplate);
        return this;
    }

    @Override
    public void afterToJson(JSONObject json) {
        // The superclass step runs first; the puts below follow in field order.
        super.afterToJson(json);
        JsonUtils.putValue(json, "failType", failType);
        JsonUtils.putValue(json, "failCode", failCode);
        JsonUtils.putValue(json, "failMsg", failMsg);
        JsonUtils.putValue(json, "step", step);
        JsonUtils.putValue(json, "progress", progress);
        // The text id is written under the key creativeId, so this key carries the string form
        // given to setCreativeId.
        JsonUtils.putValue(json, "creativeId", creativeIdText);
        JsonUtils.putValue(json, "photoId", photoId);
    }
}
