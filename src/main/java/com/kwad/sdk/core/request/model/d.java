/*
 * Holds two string and two int fields as a ResponseModel.
 */
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class d extends ResponseModel {
    public String axK;
    public String axL;
    public int axM;
    public int axN;
}
