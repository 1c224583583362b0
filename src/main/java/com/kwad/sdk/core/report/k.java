package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * Holds an llsid, a creative id, a score, a source and one more int as a ResponseModel.
 */
public class k extends ResponseModel {
    public long llsid;
    public long creativeId;
    public int score;
    public int auK;
    public String source;
}
