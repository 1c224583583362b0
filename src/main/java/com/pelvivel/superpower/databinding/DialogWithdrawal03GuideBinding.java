/*
 * Finds the seven child widgets of the dialog_withdrawal03_guide layout and keeps them in final
 * fields next to the LinearLayout root, so callers can reach each widget without searching the
 * tree again. Both inflate overloads end in bind. bind looks up the ids in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The object holds no
 * other state, and its references point into whichever view tree was passed to bind.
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

/**
 * Every field is final and non-null once built, so a caller holding an instance can use any widget
 * without null checks.
 */
public final class DialogWithdrawal03GuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView rotateView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tipsView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked every argument for null before it calls this.
   */
  private DialogWithdrawal03GuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull TextView tipText, @NonNull TextView loginButton, @NonNull LinearLayout progressLayout, @NonNull ImageView rotateView, @NonNull ProgressBar progressBar, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.tipText = tipText;
    this.loginButton = loginButton;
    this.progressLayout = progressLayout;
    this.rotateView = rotateView;
    this.progressBar = progressBar;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root, so
    // layout_ attributes on the root are not turned into params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the check below, so the same call also works with a null parent. If
    // attachToParent is true, the parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_withdrawal03_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawal03GuideBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a break leaves the block the id still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.icon_image;
      // findViewById checks the root itself and then its descendants depth-first and returns the
      // first match. If two views share an id, only the first one found is bound.
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rotate_view;
      ImageView rotateView = rootView.findViewById(id);
      if (rotateView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tips_view;
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails with a
      // ClassCastException here, not with the missing-view exception below.
      return new DialogWithdrawal03GuideBinding((LinearLayout) rootView, iconImage, tipText, loginButton, progressLayout, rotateView, progressBar, tipsView);
    }
    // This line runs only after a break. getResourceName turns the id into its package:type/entry
    // form, so a missing tip_text produces a message ending in id/tip_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
