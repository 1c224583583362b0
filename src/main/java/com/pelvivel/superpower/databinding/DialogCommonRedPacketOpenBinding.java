/*
 * Binds dialog_common_red_packet_open. bind requires a close text and an open text under a
 * LinearLayout root and builds an immutable holder for them. Both inflate overloads create the
 * tree first and then call bind.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class DialogCommonRedPacketOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView openButton;

  private DialogCommonRedPacketOpenBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull TextView openButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets its layout params shape the root. The false flag keeps the root
    // detached, so the returned root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_common_red_packet_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close first, then open. If both ids are missing, only close_button appears in
      // the exception.
      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.open_button;
      TextView openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      return new DialogCommonRedPacketOpenBinding((LinearLayout) rootView, closeButton, openButton);
    }
    // Runs only after a break, so id holds one of the two required ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
