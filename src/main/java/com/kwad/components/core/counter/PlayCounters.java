/*
 * ResponseModel record pairing an int count with a long lastTime.
 */
package com.kwad.components.core.counter;

import com.kwad.sdk.core.response.base.ResponseModel;

public class PlayCounters extends ResponseModel {
    public int count;
    public long lastTime;
}
