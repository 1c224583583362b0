/*
 * Only groups ViewSizeConfig, a ResponseModel record of an int width and height that stay 0 until
 * set.
 */
package com.kwad.components.ad.widget.size.config;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ViewSize {
    public static class ViewSizeConfig extends ResponseModel {
        public int width;
        public int height;
    }
}
