/*
 * A response model with latitude and longitude as doubles, plus an integer range and an integer
 * rate.
 */
package com.kwad.sdk.kgeo;

import com.kwad.sdk.core.response.base.ResponseModel;

public class KGeoInfo extends ResponseModel {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
