/*
 * Event builder that adds one free-text field to the position id and llsid fields inherited from
 * CommercialEvent.
 */
package com.kwad.sdk.commercial.state;

import com.kwad.sdk.commercial.context.CommercialEvent;

public class CommercialExtraInfo extends CommercialEvent {
    public String extraInfo;

    public static CommercialExtraInfo create() {
        return new CommercialExtraInfo();
    }

    /**
     * Each setter returns this, so an event can be built in one chain, such as
     * create().setInfo(text).setPosId(id).setLlsid(id).
     */
    public CommercialExtraInfo setInfo(String info) {
        this.extraInfo = info;
        return this;
    }

    public CommercialExtraInfo setPosId(long posId) {
        this.posId = posId;
        return this;
    }

    public CommercialExtraInfo setLlsid(long llsid) {
        this.llsid = llsid;
        return this;
    }
}
