package com.kwad.components.ad.reward.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class a_2 {
    public static class a extends ResponseModel {
        public String wZ;
        public String xa;
        public String xb;
    }
}
