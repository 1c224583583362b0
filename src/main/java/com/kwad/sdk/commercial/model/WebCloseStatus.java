/*
 * Holds whether an interaction succeeded and an int close type.
 */
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class WebCloseStatus extends ResponseModel {
    public boolean interactSuccess;
    public int closeType;
}
