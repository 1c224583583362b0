/*
 * Binds dialog_common_red_packet_charge, whose LinearLayout root holds a close text, an ImageView
 * under shake_view, a countdown text, an open text and an ad container. inflate builds the tree
 * and defers to bind, which checks each id in turn and constructs the binding once all five
 * resolve.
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

public final class DialogCommonRedPacketChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * closeButton and openButton are declared as TextView, so the views under those ids need only be
   * a TextView or a subclass such as Button.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView shakeView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final ViewGroup adContainer;

  private DialogCommonRedPacketChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull ImageView shakeView, @NonNull TextView countdownText, @NonNull TextView openButton, @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.shakeView = shakeView;
    this.countdownText = countdownText;
    this.openButton = openButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPacketChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPacketChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_red_packet_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so after a break the variable still names the view that was
      // not found.
      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.shake_view;
      ImageView shakeView = rootView.findViewById(id);
      if (shakeView == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.open_button;
      TextView openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Arguments follow lookup order, and since the constructor is private, this line is the only
      // place a binding is built, always from a fully checked tree.
      return new DialogCommonRedPacketChargeBinding((LinearLayout) rootView, closeButton, shakeView, countdownText, openButton, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
