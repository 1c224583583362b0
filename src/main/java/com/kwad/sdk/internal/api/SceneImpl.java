/*
 * A response model describing one ad request scene. It holds position id, ad count, size, style,
 * orientation, nested label and extra-data models, promotion and commission values, and a back URL
 * and bid strings. covert turns a KsScene into a SceneImpl, and the getters and setter expose
 * posId and adStyle.
 */
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.scene.URLPackage;

public class SceneImpl extends ResponseModel {
    public URLPackage urlPackage;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public int adStyle;
    public int screenOrientation;
    public AdLabelImpl mKsAdLabel;
    public SplashExtraDataImpl splashExtraData;
    public NativeAdExtraDataImpl nativeAdExtraData;
    public String promoteId;
    public String comment;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;

    /**
     * Returns the argument itself when it is already a SceneImpl. Any other scene yields a new
     * instance that copies only posId and sets adNum to 1, leaving every other field at its
     * default, such as adStyle 0. A null scene yields an empty instance with posId 0 and adNum 0.
     */
    public static SceneImpl covert(com.kwad.sdk.api.KsScene scene) {
        if (scene instanceof SceneImpl) {
            return (SceneImpl) scene;
        }
        SceneImpl impl = new SceneImpl();
        if (scene != null) {
            impl.posId = scene.getPosId();
            impl.adNum = 1;
        }
        return impl;
    }

    public long getPosId() {
        return posId;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public int getAdStyle() {
        return adStyle;
    }
}
