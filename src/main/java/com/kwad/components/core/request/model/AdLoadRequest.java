/*
 * Immutable load request assembled by the nested Builder. build copies the builder's four values
 * into final fields, so later builder changes do not affect requests already built. The ImpInfo
 * and the callbacks are still shared by reference.
 */
package com.kwad.components.core.request.model;

import com.kwad.components.core.request.AdLoadListener;
import com.kwad.components.core.request.AdRequestCallback;

public final class AdLoadRequest {
    public final ImpInfo impInfo;
    public final boolean preload;
    public final AdRequestCallback requestCallback;
    public final AdLoadListener loadListener;

    /**
     * Builder values that were never set arrive as null, or as false for preload; nothing is
     * checked here.
     */
    private AdLoadRequest(Builder b) {
        impInfo = b.impInfo;
        preload = b.preload;
        requestCallback = b.requestCallback;
        loadListener = b.loadListener;
    }

    public static final class Builder {
        private ImpInfo impInfo;
        private boolean preload;
        private AdRequestCallback requestCallback;
        private AdLoadListener loadListener;

        public Builder impInfo(ImpInfo info) {
            impInfo = info;
            return this;
        }

        public Builder preload(boolean b) {
            preload = b;
            return this;
        }

        public Builder requestCallback(AdRequestCallback cb) {
            requestCallback = cb;
            return this;
        }

        public Builder loadListener(AdLoadListener l) {
            loadListener = l;
            return this;
        }

        /**
         * Each call makes a new request, so one builder can produce several.
         */
        public AdLoadRequest build() {
            return new AdLoadRequest(this);
        }
    }
}
