/*
 * Binds the price result dialog layout, rooted at a LinearLayout, to thirteen typed child views.
 * They include a content section, title and amount texts, hint and tip views, reward and close
 * controls, a footer, a fly-animation target and view, a running balance text and an ad container.
 * inflate builds the tree and bind resolves every child once by ID in a fixed order. The holder
 * exists only when all thirteen are found.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;

public final class DialogWechatPriceResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain TextView, unlike balanceText below, so any TextView works under
   * amount_ticker.
   */
  @NonNull
  public final TextView amountTicker;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView flyTargetImage;

  /**
   * Must be a RunningTextView; any other class under balance_text throws ClassCastException at
   * lookup.
   */
  @NonNull
  public final RunningTextView balanceText;

  /**
   * Must be a RedPacketFlyView or the lookup throws ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final RedPacketFlyView redPacketFlyView;

  @NonNull
  public final ViewGroup adContainer;

  private DialogWechatPriceResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull TextView titleText, @NonNull TextView amountTicker, @NonNull TextView subtitleText, @NonNull ImageView hintImage, @NonNull TextView tipText, @NonNull TextView rewardButton, @NonNull TextView closeButton, @NonNull TextView footerText, @NonNull ImageView flyTargetImage, @NonNull RunningTextView balanceText, @NonNull RedPacketFlyView redPacketFlyView, @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.amountTicker = amountTicker;
    this.subtitleText = subtitleText;
    this.hintImage = hintImage;
    this.tipText = tipText;
    this.rewardButton = rewardButton;
    this.closeButton = closeButton;
    this.footerText = footerText;
    this.flyTargetImage = flyTargetImage;
    this.balanceText = balanceText;
    this.redPacketFlyView = redPacketFlyView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatPriceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatPriceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. The explicit add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wechat_price_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatPriceResultBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to that view's ID. For example, if content_layout is
    // present but title_text is absent, the message names title_text and the later eleven lookups
    // are skipped.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amount_ticker;
      TextView amountTicker = rootView.findViewById(id);
      if (amountTicker == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = rootView.findViewById(id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = rootView.findViewById(id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Typed ImageView, so fly_target_image must be an ImageView or a subclass.
      id = R.id.fly_target_image;
      ImageView flyTargetImage = rootView.findViewById(id);
      if (flyTargetImage == null) {
        break missingId;
      }

      id = R.id.balance_text;
      RunningTextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.red_packet_fly_view;
      RedPacketFlyView redPacketFlyView = rootView.findViewById(id);
      if (redPacketFlyView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogWechatPriceResultBinding((LinearLayout) rootView, contentLayout, titleText, amountTicker, subtitleText, hintImage, tipText, rewardButton, closeButton, footerText, flyTargetImage, balanceText, redPacketFlyView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
