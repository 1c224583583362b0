/*
 * Response model holding total, failed and success counts of image loads, plus a duration.
 */
package com.kwad.sdk.core.imageloader;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ImageLoaderInfo extends ResponseModel {
    public int totalCount;
    public int failedCount;
    public int successCount;
    public double duration;
}
