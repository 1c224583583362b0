// Stand-in for the ad network behind the SDK's ad loader (the ad server is not rebuilt): it answers each
// request with the next result handed to serve(), on a worker thread, or with an error when none is queued.
package com.kwad.components.ad;

import com.kwad.components.core.request.model.AdLoadRequest;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.model.AdResultData;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KsAdLoadManager {
    private static final KsAdLoadManager INSTANCE = new KsAdLoadManager();
    private static final ConcurrentLinkedQueue<AdResultData> served = new ConcurrentLinkedQueue<>();
    public final List<KsRewardVideoAd> ads = new CopyOnWriteArrayList<>();

    public static KsAdLoadManager getInstance() {
        return INSTANCE;
    }

    public static void serve(AdResultData result) {
        served.add(result);
    }

    public static void loadAd(final AdLoadRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (request.requestCallback != null) {
                    request.requestCallback.onRequest();
                }
                AdResultData result = served.poll();
                if (result == null) {
                    request.loadListener.onError(ErrorCode.NO_AD.errorCode, ErrorCode.NO_AD.msg);
                } else {
                    request.loadListener.onAdLoaded(result, false);
                }
            }
        }).start();
    }

    public void registerAds(List<KsRewardVideoAd> list) {
        ads.addAll(list);
    }
}
