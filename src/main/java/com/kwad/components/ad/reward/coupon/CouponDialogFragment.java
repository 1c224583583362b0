/*
 * Hosts CouponDialog in a full-screen, transparent dialog fragment. show puts the ad template, as
 * JSON, and the anchor position into the arguments, and onCreate reads them back. onCreateView
 * then builds the dialog view, sets up the window and renders the dialog. The fragment dismisses
 * itself on either dialog callback and passes only the action tap on to its own listener.
 */
package com.kwad.components.ad.reward.coupon;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.widget.RewardPresenterContext;
import com.kwad.components.core.dialog.BaseDialogFragment;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public final class CouponDialogFragment extends BaseDialogFragment implements CouponDialog.CouponDialogListener {
    private AdTemplate mAdTemplate;
    /**
     * Set only through show, before the fragment is added; it is not stored in the arguments
     * bundle.
     */
    private OnCouponClickListener listener;
    private int[] anchorLocation;
    private CouponDialog dialogView;

    /**
     * Shows nothing when the activity or the template is null; anchor may be null, in which case
     * the dialog exits without moving toward it.
     */
    public static void show(Activity activity, AdTemplate adTemplate, OnCouponClickListener listener, int[] anchor) {
        if (adTemplate == null || activity == null) {
            return;
        }

        // The template is passed as a JSON string so that onCreate can rebuild it from the
        // arguments.
        String adTemplateString = adTemplate.toJson().toString();

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), adTemplateString);
        bundle.putIntArray(StringDecoder.decode(""), anchor);

        CouponDialogFragment fragment = new CouponDialogFragment();
        fragment.setListener(listener);
        fragment.setArguments(bundle);
        fragment.show(activity.getFragmentManager(), StringDecoder.decode(""));
    }

    private void setListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(StringDecoder.decode(""))) {
                // A failure is only logged. If the JSON text cannot be read, mAdTemplate stays a
                // new empty template; if parseJson fails, it keeps whatever was set before the
                // failure.
                try {
                    String adTemplateString = bundle.getString(StringDecoder.decode(""));
                    mAdTemplate = new AdTemplate();
                    JSONObject jsonObject = new JSONObject(adTemplateString);
                    mAdTemplate.parseJson(jsonObject);
                } catch (Exception e) {
                    Logger.printStackTraceOnly(e);
                }
            }

            if (bundle.containsKey(StringDecoder.decode(""))) {
                anchorLocation = bundle.getIntArray(StringDecoder.decode(""));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        dialogView = new CouponDialog(inflater.getContext(), container, anchorLocation);
        dialogView.setListener(this);

        // A size of -1 is match-parent, so the window fills the screen; zero dim and a transparent
        // background keep the reward page visible around the card, and touches outside do not
        // cancel the dialog.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            getDialog().setCanceledOnTouchOutside(false);
            window.setLayout(-1, -1);
            window.setDimAmount(0f);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        RewardPresenterContext config = RewardPresenterContext.create(mAdTemplate);
        dialogView.render(config);

        // Consume the back key so it cannot close the dialog
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                return false;
            }
        });

        return dialogView.getRootView();
    }

    @Override
    public void onActionClick() {
        // Dismisses before calling the listener, so the listener runs after the dialog has been
        // asked to close.
        dismiss();
        if (listener != null) {
            listener.onCouponClick();
        }
    }

    @Override
    public void onExitAnimationEnd() {
        // The exit animation ends the dialog when the action button has not been tapped.
        dismiss();
    }

    public interface OnCouponClickListener {
        void onCouponClick();
    }
}
