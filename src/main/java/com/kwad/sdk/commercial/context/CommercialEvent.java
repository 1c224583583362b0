/*
 * Base model for commercial events, holding ad identity and an error. fillFrom copies the identity
 * out of an ad template and backs each subclass's setAdTemplate.
 */
package com.kwad.sdk.commercial.context;

import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class CommercialEvent extends ResponseModel {
    public long creativeId;
    public long llsid;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int errorCode;
    public String errorMsg;

    protected void fillFrom(AdTemplate adTemplate) {
        // A null template leaves every field as it was.
        if (adTemplate == null) {
            return;
        }
        llsid = adTemplate.llsid;
        posId = adTemplate.posId;
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        // creativeId is overwritten only when base info exists. Otherwise it keeps its prior
        // value, which is 0 for a new event.
        if (adInfo.adBaseInfo != null) {
            creativeId = adInfo.adBaseInfo.creativeId;
        }
    }
}
