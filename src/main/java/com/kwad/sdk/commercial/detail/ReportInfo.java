package com.kwad.sdk.commercial.detail;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ReportInfo extends ResponseModel {
    public String elementId;
    public String elementName;
}
