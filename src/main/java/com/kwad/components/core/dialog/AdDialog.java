/*
 * Shows an ad in a full-screen dialog, keeping at most one visible through the static
 * currentDialog. Callers build a Config with Builder and pass it to showDialog, which checks for a
 * live activity, dismisses install tips, creates and shows the dialog and reports the show. The
 * dialog fills itself with a DialogContentView whose dismiss request closes it. currentDialog is
 * cleared on dismiss or on detach so that a later showDialog call can go ahead.
 */
package com.kwad.components.core.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.GlobalConfig;
import com.kwad.components.core.widget.BaseDialog;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.installtips.InstallTipsManager;
import com.kwad.sdk.ui.view.ViewLocationUtils;
import com.kwad.sdk.m.ViewInflater;

public final class AdDialog extends BaseDialog {
    @Nullable
    private static AdDialog currentDialog;
    private DialogContentView contentLayout;
    /**
     * Changed only by setDismissedByUser and read back through isDismissedByUser.
     */
    private boolean dismissedByUser = false;

    @NonNull
    private final Config config;

    private AdDialog(Activity activity, @NonNull Config config) {
        super(activity);
        this.config = config;
        // On an immersive host activity, the dialog window also gets FLAG_FULLSCREEN, which hides
        // the status bar.
        if (ViewLocationUtils.isImmersive(activity)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Both listeners come straight from the Config and may be null.
        setOnShowListener(config.showListener);
        setOnDismissListener(config.dismissListener);
    }

    // Only one dialog is shown at a time.
    public static boolean showDialog(Context context, Config config) {
        // Returns false without creating anything while another dialog is still visible, for a
        // null context, or when no unfinished activity can be found.
        if (currentDialog != null && currentDialog.isShowing()) {
            return false;
        }
        if (context == null) {
            return false;
        }
        Activity activity = ViewInflater.unwrapActivity(context);

        if (activity != null && !activity.isFinishing()) {
            InstallTipsManager.getInstance().dismiss();
            try {
                currentDialog = new AdDialog(activity, config);
                currentDialog.show();
                // The show is reported with code 86 only after show returns, and a Throwable from
                // construction or reporting makes this return false. show logs exceptions from
                // super.show and does not rethrow them, so those still lead to true.
                AdReportHelper.reportShow(config.adTemplate, 86, null);
            } catch (Throwable e) {
                Logger.printStackTrace(e);
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isDialogShowing() {
        return currentDialog != null && currentDialog.isShowing();
    }

    public final void setDismissedByUser(boolean user) {
        // The flag is stored before dismiss runs, so it is already set once dismissal starts.
        dismissedByUser = user;
        dismiss();
    }

    @Override
    public final ViewGroup createContentView() {
        // contentLayout is assigned only here, so bindContent depends on this method having run
        // first.
        contentLayout = new DialogContentView(mContext, this, config);
        return contentLayout;
    }

    @Override
    public final void dismiss() {
        // Clearing the static reference lets the next showDialog call pass its first check.
        super.dismiss();
        currentDialog = null;
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void bindContent(View root) {
        contentLayout.setChangeListener(new DialogContentView.ChangeListener() {
            @Override
            public final void onRequestDismiss() {
                AdDialog.this.dismiss();
            }
        });
    }

    @Override
    public final boolean isShowing() {
        return super.isShowing();
    }

    public final boolean isDismissedByUser() {
        return dismissedByUser;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AdReportHelper.reportBackPress(config.adTemplate);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared here as well as in dismiss, so a detach without a dismiss call also frees the
        // slot.
        currentDialog = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // showDialog assigns currentDialog before calling show, so this resets the title of the
        // dialog being started.
        if (currentDialog != null) {
            currentDialog.setTitle(null);
        }
    }

    @Override
    public final void show() {
        // Exceptions from super.show are logged here and not rethrown to the caller.
        try {
            super.show();
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    public static final class Builder {
        @Nullable
        private DialogInterface.OnShowListener showListener;
        @Nullable
        private DialogInterface.OnDismissListener dismissListener;
        private AdTemplate adTemplate;
        private String url;

        public final Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public final Builder setAdTemplate(AdTemplate template) {
            this.adTemplate = template;
            return this;
        }

        public final Config build() {
            // Only in debug mode does a missing template or empty url throw; otherwise a Config is
            // built from whatever was set.
            if (GlobalConfig.debugMode && (adTemplate == null || TextUtils.isEmpty(url))) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            return new Config(this);
        }

        public final Builder setShowListener(@Nullable DialogInterface.OnShowListener l) {
            showListener = l;
            return this;
        }

        public final Builder setDismissListener(@Nullable DialogInterface.OnDismissListener l) {
            dismissListener = l;
            return this;
        }
    }

    public static final class Config {
        /**
         * Values are copied from the Builder once. adTemplate is final, but url and the listeners
         * stay public and can be changed afterwards.
         */
        public final AdTemplate adTemplate;
        public String url;
        @Nullable
        public DialogInterface.OnShowListener showListener;
        @Nullable
        public DialogInterface.OnDismissListener dismissListener;

        private Config(Builder builder) {
            adTemplate = builder.adTemplate;
            url = builder.url;
            showListener = builder.showListener;
            dismissListener = builder.dismissListener;
        }
    }
}
