/*
 * An empty response model. SceneImpl holds one as its label field.
 */
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.ResponseModel;

public class AdLabelImpl extends ResponseModel {
}
