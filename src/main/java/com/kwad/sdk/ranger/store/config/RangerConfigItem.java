/*
 * An empty response model, used as the element type of RangerConfig entries.
 */
package com.kwad.sdk.ranger.store.config;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RangerConfigItem extends ResponseModel {
}
