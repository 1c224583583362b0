// Stand-in for the mediation SDK's view binder (com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder):
// the layout and the ids of the views that show each part of a native ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
    public final int layoutId;
    public int titleId, sourceId, descriptionTextId, mediaViewId, iconImageId, logoLayoutId, callToActionId;

    MediationViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        final MediationViewBinder b;

        public Builder(int layoutId) { b = new MediationViewBinder(layoutId); }
        public Builder titleId(int id) { b.titleId = id; return this; }
        public Builder sourceId(int id) { b.sourceId = id; return this; }
        public Builder descriptionTextId(int id) { b.descriptionTextId = id; return this; }
        public Builder mediaViewIdId(int id) { b.mediaViewId = id; return this; }
        public Builder iconImageId(int id) { b.iconImageId = id; return this; }
        public Builder logoLayoutId(int id) { b.logoLayoutId = id; return this; }
        public Builder callToActionId(int id) { b.callToActionId = id; return this; }
        public MediationViewBinder build() { return b; }
    }
}
