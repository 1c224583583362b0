/*
 * Report event that names a page element by id and name. create returns an empty event,
 * setAdTemplate fills the ad identity through fillFrom, and each setter returns the same object so
 * calls chain.
 */
package com.kwad.sdk.commercial.detail;

import com.kwad.sdk.commercial.context.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;

public class ReportInfo extends CommercialEvent {
    public String elementId;
    public String elementName;

    public static ReportInfo create() {
        return new ReportInfo();
    }

    public ReportInfo setAdTemplate(AdTemplate adTemplate) {
        fillFrom(adTemplate);
        return this;
    }

    public ReportInfo setContent(String elementId, String elementName) {
        this.elementId = elementId;
        this.elementName = elementName;
        return this;
    }
}
