/*
 * Duration and delay as public ResponseModel fields; duration is a long, delay an int.
 */
package com.kwad.components.ad.fullscreen.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class FullscreenTiming extends ResponseModel {
    public long duration;
    public int delay;
}
