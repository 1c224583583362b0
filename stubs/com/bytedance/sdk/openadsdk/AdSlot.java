// Stand-in for the ad network SDK's ad request (com.bytedance.sdk.openadsdk.AdSlot).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;
    public int imageWidth, imageHeight;
    public float expressWidth, expressHeight;

    public static class Builder {
        final AdSlot slot = new AdSlot();

        public Builder setCodeId(String id) { slot.codeId = id; return this; }
        /**
         * This stub ignores the flag it is given, whereas the SDK's builder stores it on the slot,
         * where isSupportDeepLink returns it.
         */
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { slot.imageWidth = w; slot.imageHeight = h; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { slot.expressWidth = w; slot.expressHeight = h; return this; }
        public AdSlot build() { return slot; }
    }
}
