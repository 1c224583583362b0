/*
 * Holds nested ResponseModel a, whose only field is an int status.
 */
package com.kwad.components.ad.reward.k;

import com.kwad.sdk.core.response.base.ResponseModel;

public class o {
    public static class a extends ResponseModel {
        public int status;
    }
}
