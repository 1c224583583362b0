/*
 * An empty response model; unlike the same-named class in ranger.model, it has no fields.
 */
package com.kwad.sdk.ranger.params;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RangerParams extends ResponseModel {
}
