/*
 * Shows the account screen: coin and red-packet balances, ids, nickname, avatar, and rows that
 * open other activities, dialogs or web pages. onCreateView inflates the binding, and
 * onViewCreated then calls onViewLazyInit, which fills the fields once and wires every click
 * listener. onResume runs on each return to the screen: it switches between the logged-in and
 * logged-out layouts, refreshes the text, and loads a native ad only for logged-in users. The
 * @Subscribe handlers rewrite the balance text when events arrive. All methods read shared static
 * state from AppSettings, CoinStore and RedPacketCache and write only to binding views, so the
 * binding must exist before any of them runs.
 */
package com.pelvivel.superpower.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;

import com.ad.FLAdLoader;
import com.zenvafen.ice.ads.LoginHelper;
import com.zenvafen.ice.ads.PageTracker;
import com.zenvafen.ice.ads.AdCache;
import com.zenvafen.ice.ads.CashChangedEvent;
import com.zenvafen.ice.ads.DimenUtils;
import com.zenvafen.ice.ads.RedPacketChangedEvent;
import com.zenvafen.ice.ads.R;
import com.zenvafen.ice.ads.NativeAdRenderer;
import com.zenvafen.ice.ads.ImageOptions;
import com.zenvafen.ice.ads.StringUtils;
import com.zenvafen.ice.ads.StatusBarUtils;
import com.zenvafen.ice.ads.WithdrawManager;
import com.zenvafen.ice.ads.StringDecoder;
import com.zenvafen.ice.ads.AdPlacement;
import com.zenvafen.ice.ads.ErrorEvent;
import com.zenvafen.ice.ads.ImageLoader;
import com.zenvafen.ice.ads.RewardDialog;
import com.zenvafen.ice.ads.AppSettings;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.CoinStore;
import com.zenvafen.ice.ads.EventReporter2;
import com.pelvivel.superpower.ad.view.CommonNativeAdView;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseFragment;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.FragmentUserCenterBinding;
import com.pelvivel.superpower.ui.WebViewActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJAboutUsActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJContactUsActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJSettingsActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJWithdrawDetailActivity;
import com.pelvivel.superpower.ui.activity.WFBHWidgetGuideActivity;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindStatusBar
public class UserCenterFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; every other method uses it without a null check, so they must only
     * run while the fragment's view exists.
     */
    public FragmentUserCenterBinding binding;

    /**
     * getActivity() is null while the fragment is detached; each click handler checks this and
     * does nothing in that case rather than building an Intent without a context.
     */
    private void onContactUsClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, CNDCGJContactUsActivity.class));
        }
    }

    private void onAboutUsClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, CNDCGJAboutUsActivity.class));
        }
    }

    private void onWidgetGuideClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, WFBHWidgetGuideActivity.class);

            intent.putExtra(StringDecoder.decode("") , StringDecoder.decode(""));
            startActivity(intent);
        }
    }

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    private void onSettingsClick(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(new Intent(activity, CNDCGJSettingsActivity.class));
        }
    }

    /**
     * The dialog is shown on the activity's fragment manager, so the activity must be present and
     * neither finishing nor destroyed.
     */
    private void onWithdrawClick(View v) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // Bound accounts get a withdraw refresh before the dialog opens; any other account is sent
        // to the login flow instead of the dialog.
        if (AppSettings.isAccountBound()) {
            WithdrawManager.getInstance().refresh();
            new CashWithdrawDialog().show(activity.getSupportFragmentManager(), "");
        } else {
            LoginHelper.INSTANCE.startLogin(activity);
        }
    }

    /**
     * A click does nothing once the user is logged in.
     */
    private void onLoginClick(View v) {
        if (!AppSettings.isLoggedIn()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                LoginHelper.INSTANCE.startLogin(activity);
            }
        }
    }

    private void onWithdrawDetailClick(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, CNDCGJWithdrawDetailActivity.class);
            startActivity(intent);
        }
    }

    private void onDialogClick(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            RewardDialog randomRewardDialog = new RewardDialog(activity);
            randomRewardDialog.show();
        }
    }

    private void onUserAgreementClick(View v) {
        Activity activity = getActivity();
        if (activity != null) {
            WebViewActivity.start(activity, StringDecoder.decode(""), activity.getResources().getString(R.string.oe),

                    "");
        }
    }

    private void onPrivacyPolicyClick(View v) {
        Activity activity = getActivity();
        if (activity != null) {
            WebViewActivity.start(activity, StringDecoder.decode(""), activity.getResources().getString(R.string.n9),

                    "");
        }
    }

    /**
     * Fills both the logged-in and guest text views on every call, whichever layout is visible, so
     * onResume only has to toggle layout visibility. The red-packet format string is chosen by
     * login state and then filled with the packet count through String.format. The coin balance
     * goes through StringUtils.formatAmount with 10000L as its second argument.
     */
    public final void refreshUserInfo() {
        String moneyTextFormat;
        if (AppSettings.isLoggedIn())
            moneyTextFormat = StringDecoder.decode("");
        else
            moneyTextFormat = StringDecoder.decode("");
        binding.coinText.setText(StringUtils.formatAmount(CoinStore.getCoinBalance(), 10000L));
        binding.redPacketText.setText(String.format(moneyTextFormat, RedPacketCache.getInstance().getRedPacketCount()));
        binding.userIdText.setText(getString(R.string.k2, AppSettings.getUserId()));
        binding.guestUserIdText.setText(getString(R.string.np, AppSettings.getUserId()));
        binding.nicknameText.setText(AppSettings.getNickname());
        binding.accountIdText.setText(SuperPowerApplication.getInstance().getResources().getString(R.string.no,
                AppSettings.getAccountId()));

        // The avatar is requested only when one is recorded; the same drawable w3 serves as
        // placeholder and error image.
        if (AppSettings.hasAvatar()) {
            ImageLoader.with(binding.avatarImage)
                    .load(AppSettings.getAvatarUrl()).apply(new ImageOptions().placeholder(R.drawable.w3).error(R.drawable.w3)).into(binding.avatarImage);
        }
        // Appending "" turns the account id into a String before it is formatted.
        binding.guestAccountIdText.setText(SuperPowerApplication.getInstance().getResources().getString(R.string.no,
                AppSettings.getAccountId() + ""));
    }

    /**
     * The ad container is made visible before loading starts. A cached ad for the user-center
     * placement is shown if AdCache holds one; otherwise a new request is made. Both paths render
     * through a fresh CommonNativeAdView. onResume calls this on every logged-in resume, so each
     * resume builds a new loader.
     */
    public final void loadNativeAd() {
        if (getActivity() != null) {
            binding.adContainer.setVisibility(View.VISIBLE);
            FLAdLoader.Builder builder = new FLAdLoader.Builder(getActivity());
            builder.setWidth(DimenUtils.getDimension(R.dimen.qqa));
            builder.setAdId(AdPlacement.getUserCenterAdId());
            builder.setScene(StringDecoder.decode(""));
            FLAdLoader adLoader = builder.build();
            if (AdCache.hasCachedAd(AdPlacement.getUserCenterAdId())) {
                adLoader.showCachedAd(getActivity(), binding.adContainer, new NativeAdRenderer(new CommonNativeAdView(getActivity())));
            } else {
                adLoader.loadAd(getActivity(), binding.adContainer, new NativeAdRenderer(new CommonNativeAdView(getActivity())));
            }
        }
    }

    /**
     * Runs once, from onViewCreated. It calls refreshUserInfo, and the setText calls that follow
     * overwrite the red-packet text it just wrote, because the later call wins. onResume then
     * calls refreshUserInfo again, which restores the formatted count.
     */
    @Override
    public void onViewLazyInit() {
        EventReporter2.onEvent(StringDecoder.decode(""));

        refreshUserInfo();

        binding.redPacketText.setText(StringDecoder.decode(""));

        binding.withdrawButton.setText(StringDecoder.decode(""));
        binding.withdrawHintText.setText(StringDecoder.decode(""));
        binding.settingsButton.setOnClickListener(view -> onSettingsClick(view));
        binding.withdrawButton.setOnClickListener(view -> onWithdrawClick(view));
        binding.redPacketText.setOnClickListener(view -> onLoginClick(view));
        binding.withdrawDetailItem.setOnClickListener(view -> onWithdrawDetailClick(view));
        binding.rewardItem.setOnClickListener(view -> onDialogClick(view));
        binding.userAgreementItem.setOnClickListener(view -> onUserAgreementClick(view));
        binding.privacyPolicyItem.setOnClickListener(view -> onPrivacyPolicyClick(view));
        binding.contactUsItem.setOnClickListener(view -> onContactUsClick(view));
        binding.aboutUsItem.setOnClickListener(view -> onAboutUsClick(view));
        binding.widgetGuideItem.setOnClickListener(view -> onWidgetGuideClick(view));

        // For unbound accounts the red-packet text is hidden, and the header space is given the
        // height of dimen kl so the layout closes up.
        if (!AppSettings.isAccountBound()) {
            binding.redPacketText.setVisibility(View.GONE);

            View viewSpace2 = binding.headerSpace;
            ViewGroup.LayoutParams layoutParams = viewSpace2.getLayoutParams();
            layoutParams.height = SuperPowerApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.kl);
            viewSpace2.setLayoutParams(layoutParams);
        } else {
            binding.redPacketText.setVisibility(View.VISIBLE);
        }

        // Both spare rows start hidden and are not shown anywhere in this class.
        ViewKt.setVisible(binding.spareItemUpper, false);
        ViewKt.setVisible(binding.spareItemLower, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
        // Exactly one of the two layouts is visible after this block, chosen from the current
        // login state.
        if (AppSettings.isLoggedIn()) {
            binding.loggedInLayout.setVisibility(View.VISIBLE);
            binding.loggedOutLayout.setVisibility(View.GONE);
        } else {
            binding.loggedInLayout.setVisibility(View.GONE);
            binding.loggedOutLayout.setVisibility(View.VISIBLE);
        }
        refreshUserInfo();
        if (AppSettings.isLoggedIn()) {
            loadNativeAd();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setup(this, false, false);

        onViewLazyInit();
    }

    /**
     * Takes the balance text from RedPacketCache, using cash text when logged in and coin text
     * otherwise, unlike refreshUserInfo, which formats CoinStore's balance. With no threadMode,
     * EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void updateCash(CashChangedEvent cashEvent) {
        if (AppSettings.isLoggedIn()) {
            binding.coinText.setText(RedPacketCache.getInstance().getCashText());
        } else {
            binding.coinText.setText(RedPacketCache.getInstance().getCoinText());
        }
    }

    /**
     * Uses the same login-dependent format and packet count as refreshUserInfo.
     */
    @Subscribe
    public void updateRedPkg(RedPacketChangedEvent cashEvent) {
        String moneyTextFormat;
        if (AppSettings.isLoggedIn())
            moneyTextFormat = StringDecoder.decode("");
        else
            moneyTextFormat = StringDecoder.decode("");
        binding.redPacketText.setText(String.format(moneyTextFormat, RedPacketCache.getInstance().getRedPacketCount()));
    }

    /**
     * Delivered on the main thread; it resets the coin text to the CoinStore balance, formatted
     * the same way as in refreshUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCash(ErrorEvent commonEvent) {
        binding.coinText.setText(StringUtils.formatAmount(CoinStore.getCoinBalance(), 10000L));
    }
}
