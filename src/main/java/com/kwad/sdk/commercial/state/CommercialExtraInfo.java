package com.kwad.sdk.commercial.state;

import com.kwad.sdk.core.response.base.ResponseModel;

public class CommercialExtraInfo extends ResponseModel {
    public String extraInfo;
}
