/*
 * Records load and download figures for one ad; AdTemplate keeps one in mAdStatusInfo.
 */
package com.kwad.sdk.core.response.model;

public class AdStatusInfo extends ResponseModel {
    public boolean loadFromCache;
    public long loadDataTime;
    public long downloadFinishTime;
    public int downloadType;
    public long downloadSize;
}
