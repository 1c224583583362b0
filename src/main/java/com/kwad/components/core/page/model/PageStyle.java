/*
 * ResponseModel record of two ints, adStyle and styleType.
 */
package com.kwad.components.core.page.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class PageStyle extends ResponseModel {
    public int adStyle;
    public int styleType;
}
