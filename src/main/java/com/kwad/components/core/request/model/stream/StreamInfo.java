/*
 * ResponseModel record of four int stream fields, all zero until set.
 */
package com.kwad.components.core.request.model.stream;

import com.kwad.sdk.core.response.base.ResponseModel;

public class StreamInfo extends ResponseModel {
    public int streamType;
    public int streamSubType;
    public int streamSource;
    public int streamLevel;
}
