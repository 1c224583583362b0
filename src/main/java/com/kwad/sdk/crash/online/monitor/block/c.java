/*
 * A response model of two strings and two booleans, with no behaviour.
 */
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.response.base.ResponseModel;

public class c extends ResponseModel {
    public String aEK;
    public String errorMsg;
    public boolean aEL;
    public boolean aEM;
}
