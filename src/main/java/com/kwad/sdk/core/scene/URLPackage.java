/*
 * A response model pairing an integer page with an identity string. SceneImpl holds one of these.
 */
package com.kwad.sdk.core.scene;

import com.kwad.sdk.core.response.base.ResponseModel;

public class URLPackage extends ResponseModel {
    public int page;
    public String identity;
}
