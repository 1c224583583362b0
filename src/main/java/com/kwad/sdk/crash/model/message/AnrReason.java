/*
 * A response model with a tag, a short message and a long message, all strings.
 */
package com.kwad.sdk.crash.model.message;

import com.kwad.sdk.core.response.base.ResponseModel;

public class AnrReason extends ResponseModel {
    public String mTag;
    public String mShortMsg;
    public String mLongMsg;
}
