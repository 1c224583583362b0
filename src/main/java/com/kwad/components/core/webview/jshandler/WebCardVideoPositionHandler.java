/*
 * Describes where a video sits in a web card in two ways: as double ratios, and as int margins and
 * sizes plus a border radius. The nested corner model holds four separate double radii, one per
 * corner.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class WebCardVideoPositionHandler {
    public static class VideoPosition extends ResponseModel {
        public double leftMarginRation;
        public double topMarginRation;
        public double widthRation;
        public double heightWidthRation;
        public int leftMargin;
        public int topMargin;
        public int width;
        public int height;
        public int borderRadius;

        public static class KSAdJSCornerModel extends ResponseModel {
            public double topLeft;
            public double topRight;
            public double bottomRight;
            public double bottomLeft;
        }
    }
}
