package com.kwad.sdk.apk;

import com.kwad.sdk.core.response.base.ResponseModel;

public class b extends ResponseModel {
    public String aGa;
    public String aGb;
    public String aGc;
    public String packageUrl;
    public String version;
    public String aiP;
    public int loadType;
    public int packageType;
    public boolean aGe;
}
