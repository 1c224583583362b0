/*
 * A response model with two fields for ad video pre-caching: an integer size and a
 * continue-loading flag.
 */
package com.kwad.sdk.core.response.model;

public class AdVideoPreCacheConfig extends ResponseModel {
    public int adVideoPreCacheSize;
    public boolean continueLoadingAll;
}
