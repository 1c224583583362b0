/*
 * A response model with a single integer field, pageType, and no behaviour.
 */
package com.kwad.sdk.core.response.model;

public class PageInfo extends ResponseModel {
    public int pageType;
}
