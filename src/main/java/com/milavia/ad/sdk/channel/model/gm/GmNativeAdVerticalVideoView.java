package com.milavia.ad.sdk.channel.model.gm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.zenvafen.ice.ads.BaseNativeAdView;
import com.milavia.ad.sdk.channel.gm.R;

public final class GmNativeAdVerticalVideoView extends BaseNativeAdView {

    public FrameLayout adVideoContainer;

    public GmNativeAdVerticalVideoView(Context context) {
        super(context);
    }

    public GmNativeAdVerticalVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GmNativeAdVerticalVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public MediationViewBinder getBinder() {
        return new MediationViewBinder.Builder(R.layout.fun_gm_ad_native_large_img_view)
            .titleId(R.id.ad_source)
            .sourceId(R.id.ad_source)
            .descriptionTextId(R.id.ad_description)
            .mediaViewIdId(R.id.ad_video)
            .iconImageId(R.id.ad_icon)
            .logoLayoutId(R.id.ad_logo)
            .callToActionId(R.id.ad_creative)
            .build();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        adVideoContainer = findViewById(R.id.ad_video);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewGroup.LayoutParams params = adVideoContainer.getLayoutParams();
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) params;
        params1.width = w - params1.leftMargin - params1.rightMargin;
        params1.height = (int) (params1.width / 1.78F);
        adVideoContainer.setLayoutParams(params1);
    }

    @Override
    public void bindAd(TTNativeAd ad) {
        super.bindAd(ad);
        View videoView;
        videoView = ad.getAdView();
        if (videoView != null && videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        if (videoView != null) {
            if (ad instanceof TTFeedAd) {
                TTFeedAd feedAd = (TTFeedAd) ad;
                int viewHeight = feedAd.getAdViewHeight();
                int viewWidth = feedAd.getAdViewWidth();
                ViewGroup.LayoutParams params = adVideoContainer.getLayoutParams();
                params.height = viewHeight;
                params.width = viewWidth;
                adVideoContainer.setLayoutParams(params);
                adVideoContainer.requestLayout();
            }
            adVideoContainer.removeAllViews();
            adVideoContainer.addView(videoView);
        }
    }

}
