/*
 * Binds the red packet result dialog layout, rooted at a ConstraintLayout, to thirteen typed child
 * views. These include text and animated amount views, buttons, a result section, fly-animation
 * views and an ad container. inflate creates the tree and bind resolves every child by ID in a
 * fixed order. The holder is built only when all thirteen are found, so code using it never sees a
 * null field.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;

public final class DialogRedPacketResultQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RunningTextView amountView;

  @NonNull
  public final LottieAnimationView openAnimation;

  @NonNull
  public final Button openButton;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RunningTextView balanceView;

  /**
   * Typed as plain View, so a view of any class under fly_target satisfies the lookup.
   */
  @NonNull
  public final View flyTarget;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final Button questionButton;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final ViewGroup adContainer;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private DialogRedPacketResultQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView rewardText, @NonNull RunningTextView amountView, @NonNull LottieAnimationView openAnimation, @NonNull Button openButton, @NonNull LinearLayout resultLayout, @NonNull RunningTextView balanceView, @NonNull View flyTarget, @NonNull RedPacketFlyView flyView, @NonNull Button questionButton, @NonNull Button withdrawButton, @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rewardText = rewardText;
    this.amountView = amountView;
    this.openAnimation = openAnimation;
    this.openButton = openButton;
    this.resultLayout = resultLayout;
    this.balanceView = balanceView;
    this.flyTarget = flyTarget;
    this.flyView = flyView;
    this.questionButton = questionButton;
    this.withdrawButton = withdrawButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketResultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketResultQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters here. When attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_red_packet_result_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketResultQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. If question_button and
    // withdraw_button are both absent, id is still question_button when the block exits. The
    // message names only that view, and withdraw_button is never checked.
    missingId: {
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.amount_view;
      // findViewById casts to the declared type. A view with this ID that is not a RunningTextView
      // causes a ClassCastException here rather than a null, so the missing-view message is not
      // reached.
      RunningTextView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.open_animation;
      LottieAnimationView openAnimation = rootView.findViewById(id);
      if (openAnimation == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.balance_view;
      RunningTextView balanceView = rootView.findViewById(id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.fly_target;
      View flyTarget = rootView.findViewById(id);
      if (flyTarget == null) {
        break missingId;
      }

      id = R.id.fly_view;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.question_button;
      Button questionButton = rootView.findViewById(id);
      if (questionButton == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      Button withdrawButton = rootView.findViewById(id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogRedPacketResultQuestionBinding((ConstraintLayout) rootView, titleText, subtitleText, rewardText, amountView, openAnimation, openButton, resultLayout, balanceView, flyTarget, flyView, questionButton, withdrawButton, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
