/*
 * Decides when the coupon dialog may appear on the reward page and opens it at most once per
 * presenter. showDialog finds the coupon list container and uses its first child, or the container
 * itself when it is empty, as the anchor. It shows CouponDialogFragment only when the helper
 * enables coupons and the product has any. A tap on the dialog's action comes back through
 * onCouponClick as an ad click.
 */
package com.kwad.components.ad.reward.coupon;

import android.view.View;
import android.view.ViewGroup;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.config.RewardAdHelper;
import com.kwad.components.ad.reward.presenter.RewardBasePresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdAppInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.AdTemplatePresenter;
import com.kwad.sdk.view.util.ViewLocationUtils;

public final class CouponPresenter extends RewardBasePresenter implements
        CouponDialogFragment.OnCouponClickListener {
    private AdTemplate mAdTemplate;
    /**
     * Guards showDialog; it becomes true only inside the posted task, right after show has been
     * called.
     */
    private boolean dialogShown = false;

    private static boolean canShowCoupon(AdInfo info) {
        AdProductInfo productInfo = AdAppInfoHelper.getProductInfo(info);
        return RewardAdHelper.isCouponEnabled(info) && productInfo != null && !productInfo.isCouponListEmpty();
    }

    @Override
    public void onBind() {
        super.onBind();
        // mAdTemplate is read from the presenter context here, so showDialog must be called after
        // onBind.
        mAdTemplate = ((AdTemplatePresenter) presenterContext).mAdTemplate;
    }

    @Override
    public void onCouponClick() {
        presenterContext.performAdClick(1,
                getContext(), 29, 1);
    }

    public void showDialog() {
        Logger.d(StringDecoder.decode(""),
                StringDecoder.decode("") + dialogShown);

        if (dialogShown) {
            return;
        }

        AdInfo info = AdInfoHelper.getAdInfo(mAdTemplate);

        ViewGroup view = (ViewGroup) presenterContext.mRootContainer.findViewById(R.id.ksad_reward_order_coupon_list);
        if (view == null) {
            return;
        }
        // Uses the container itself when it has no children, so an empty list still provides an
        // anchor position.
        View child = view;
        if (view.getChildCount() > 0) {
            child = view.getChildAt(0);
        }

        int[] anchorLocation = ViewLocationUtils.getViewLocation(child);

        if (canShowCoupon(info) && anchorLocation != null) {
            // The fragment is shown from a task posted to the anchor view, so it opens only when
            // that view's message queue runs the task.
            child.post(new Runnable() {
                @Override
                public void run() {
                    Logger.d(StringDecoder.decode(""),
                            StringDecoder.decode("") + anchorLocation[0] + StringDecoder.decode("")
                                    + anchorLocation[1]);

                    CouponDialogFragment.show(getActivity(), mAdTemplate, CouponPresenter.this, anchorLocation);
                    dialogShown = true;
                }
            });
        }
    }
}
