package com.kwad.sdk.core.webview.handler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class a_2 {
    public static class a extends ResponseModel {
        public String VS;
        public int VT;
        public String avJ;
        public String VU;
        public int VV;
        public int VW;
        public String appVersion;
        public String appName;
        public String appId;
        public String aCJ;
        public String axz;
        public String axy;
        public String VX;
        public String VY;
        public String model;
        public String VZ;
        public int Wa;
        public String Wb;
        public int Wc;
        public String Wd;
        public String We;
        public String aCK;
        public boolean aCL;
        public int Wf;
        public int Wg;
        public String aqn;
        public String aqo;
        public String axt;
        public String axK;
        public int Wh;
        public int Wi;
        public String aCM;
    }
}
