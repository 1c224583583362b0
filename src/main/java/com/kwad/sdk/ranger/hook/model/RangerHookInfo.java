package com.kwad.sdk.ranger.hook.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * An empty response model; it adds no fields to ResponseModel.
 */
public class RangerHookInfo extends ResponseModel {
}
