/*
 * A response model of screen width, height and density dpi.
 */
package com.kwad.sdk.utils.device;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ScreenSize extends ResponseModel {
    public int width;
    public int height;
    public int densityDpi;
}
