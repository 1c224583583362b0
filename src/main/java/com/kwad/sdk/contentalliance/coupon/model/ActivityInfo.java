/*
 * Response model carrying two integers: an activity type id and a scene type id.
 */
package com.kwad.sdk.contentalliance.coupon.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ActivityInfo extends ResponseModel {
    public int actTypeId;
    public int sceneTypeId;
}
