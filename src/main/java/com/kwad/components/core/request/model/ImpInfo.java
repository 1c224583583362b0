/*
 * ResponseModel record of the placement and page parameters of an ad request. The no-argument
 * constructor leaves every field at its default. The SceneImpl constructor copies only posId,
 * adNum, adStyle and screenOrientation.
 */
package com.kwad.components.core.request.model;

import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.scene.URLPackage;

public class ImpInfo extends ResponseModel {
    public long pageScene;
    public long subPageScene;
    public String sdkExtraData;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public long cpmBidFloor;
    public int adStyle;
    public URLPackage urlPackage;
    public String promoteId;
    public String comment;
    public String backUrl;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int screenOrientation;
    public String extraData;

    public ImpInfo() {
    }

    /**
     * scene must be non-null, because its fields are read directly.
     */
    public ImpInfo(com.kwad.sdk.internal.api.SceneImpl scene) {
        posId = scene.posId;
        adNum = scene.adNum;
        adStyle = scene.adStyle;
        screenOrientation = scene.screenOrientation;
    }
}
