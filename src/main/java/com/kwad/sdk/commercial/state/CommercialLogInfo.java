/*
 * Event builder holding log content and extra text; each setter returns this, so calls chain
 * straight after create().
 */
package com.kwad.sdk.commercial.state;

import com.kwad.sdk.commercial.context.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;

public class CommercialLogInfo extends CommercialEvent {
    public String content;
    public String extra;

    public static CommercialLogInfo create() {
        return new CommercialLogInfo();
    }

    public CommercialLogInfo setInfo(String info) {
        this.content = info;
        return this;
    }

    public CommercialLogInfo setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Fills the fields inherited from CommercialEvent from the ad through fillFrom, instead of
     * setting them one by one.
     */
    public CommercialLogInfo setAdTemplate(AdTemplate adTemplate) {
        fillFrom(adTemplate);
        return this;
    }
}
