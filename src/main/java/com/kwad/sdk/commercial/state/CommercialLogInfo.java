package com.kwad.sdk.commercial.state;

import com.kwad.sdk.core.response.base.ResponseModel;

public class CommercialLogInfo extends ResponseModel {
    public String content;
    public String extra;
}
