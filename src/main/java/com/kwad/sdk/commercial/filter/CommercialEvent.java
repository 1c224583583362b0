/*
 * A plain event model with status, code, message, data and flag. It is a separate class from the
 * same-named one in the context package.
 */
package com.kwad.sdk.commercial.filter;

import com.kwad.sdk.core.response.base.ResponseModel;

public class CommercialEvent extends ResponseModel {
    public int status;
    public int code;
    public String message;
    public String data;
    public int flag;
}
