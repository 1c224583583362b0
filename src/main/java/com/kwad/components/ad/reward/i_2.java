/*
 * Serves only as a container for the static nested class c, a ResponseModel with an int style and
 * nine string fields, title among them.
 */
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.base.ResponseModel;

public class i_2 {
    public static class c extends ResponseModel {
        public int style;
        public String title;
        public String pR;
        public String pS;
        public String pT;
        public String pU;
        public String pV;
        public String pW;
        public String pX;
        public String pY;
    }
}
