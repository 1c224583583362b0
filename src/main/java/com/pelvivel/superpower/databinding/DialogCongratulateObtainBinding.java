/*
 * Binds dialog_congratulate_obtain, a LinearLayout-rooted layout with a close text, a content
 * LinearLayout, two ImageViews, amount and tip texts, a withdraw row with its text, and a
 * ProgressBar. bind resolves the nine ids in field order and returns the binding only when all are
 * present. Both inflate overloads go through bind, so a returned binding never holds a null field.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class DialogCongratulateObtainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed TextView, so the view under iv_close must be a TextView or subclass, not an ImageView.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Typed ProgressBar, so the view under lottie_loading must be a ProgressBar or subclass for the
   * lookup's cast to pass.
   */
  @NonNull
  public final ProgressBar lottieLoading;

  private DialogCongratulateObtainBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose, @NonNull LinearLayout clContent, @NonNull ImageView ivLight, @NonNull ImageView ivCard, @NonNull TextView tvAmount, @NonNull TextView tvTip, @NonNull LinearLayout llWithdraw, @NonNull TextView tvWithdraw, @NonNull ProgressBar lottieLoading) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.clContent = clContent;
    this.ivLight = ivLight;
    this.ivCard = ivCard;
    this.tvAmount = tvAmount;
    this.tvTip = tvTip;
    this.llWithdraw = llWithdraw;
    this.tvWithdraw = tvWithdraw;
    this.lottieLoading = lottieLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulateObtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulateObtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_congratulate_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulateObtainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start at iv_close. If several views are missing, the exception names the first in
      // this sequence.
      id = R.id.iv_close;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      ProgressBar lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      // The root view passed to bind must itself be a LinearLayout, matching getRoot's declared
      // type.
      return new DialogCongratulateObtainBinding((LinearLayout) rootView, ivClose, clContent, ivLight, ivCard, tvAmount, tvTip, llWithdraw, tvWithdraw, lottieLoading);
    }
    // Reached only via break, with id set to the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
