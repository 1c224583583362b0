/*
 * Response model carrying a status code, a message and a type number.
 */
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.core.response.base.ResponseModel;

public class CommercialStatus extends ResponseModel {
    public int status;
    public String message;
    public int type;
}
