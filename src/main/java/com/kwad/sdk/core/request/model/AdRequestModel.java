package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class AdRequestModel extends ResponseModel {
    public int adStyle;
    public int taskType;
    public int count;
    public long expireTime;
}
