/*
 * Nests a response model, a, that carries two string fields.
 */
package com.kwad.sdk.ranger;

import com.kwad.sdk.core.response.base.ResponseModel;

public class d {
    public static class a extends ResponseModel {
        public String aKO;
        public String aKP;
    }
}
