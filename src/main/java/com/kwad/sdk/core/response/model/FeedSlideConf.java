/*
 * A response model holding two integer bounds, minRange and maxRange, with no checks between them.
 */
package com.kwad.sdk.core.response.model;

public class FeedSlideConf extends ResponseModel {
    public int maxRange;
    public int minRange;
}
