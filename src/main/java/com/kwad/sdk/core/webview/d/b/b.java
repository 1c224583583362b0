/*
 * A response model holding x and y as doubles and width and height as integers.
 */
package com.kwad.sdk.core.webview.d.b;

import com.kwad.sdk.core.response.base.ResponseModel;

public class b extends ResponseModel {
    public double x;
    public double y;
    public int width;
    public int height;
}
