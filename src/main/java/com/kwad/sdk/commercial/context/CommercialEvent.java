package com.kwad.sdk.commercial.context;

import com.kwad.sdk.core.response.base.ResponseModel;

public class CommercialEvent extends ResponseModel {
    public long creativeId;
    public long llsid;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int errorCode;
    public String errorMsg;
}
