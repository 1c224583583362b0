/*
 * An abstract subclass of the base ResponseModel that adds nothing, so the model classes in this
 * package share one parent.
 */
package com.kwad.sdk.core.response.model;

public abstract class ResponseModel extends com.kwad.sdk.core.response.base.ResponseModel {
}
