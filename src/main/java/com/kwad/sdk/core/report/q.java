package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * Serves only to wrap a nested ResponseModel with two int fields.
 */
public class q {
    public static class a extends ResponseModel {
        public int avX;
        public int avY;
    }
}
