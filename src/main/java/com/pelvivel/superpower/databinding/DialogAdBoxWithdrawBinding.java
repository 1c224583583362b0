/*
 * Binds the dialog_ad_box_withdraw layout to fields: a LinearLayout root, close and watch
 * TextViews, and a ViewGroup named adContainer that callers can fill with child views. Instances
 * come only from bind, reached directly or through either inflate overload. All fields are final,
 * so one binding always points at one view tree.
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

public final class DialogAdBoxWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView watchButton;

  /**
   * Typed only as ViewGroup, so any container class under ad_container satisfies bind.
   */
  @NonNull
  public final ViewGroup adContainer;

  private DialogAdBoxWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull TextView watchButton, @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.watchButton = watchButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBoxWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBoxWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_box_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBoxWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.watch_button;
      TextView watchButton = rootView.findViewById(id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      // findViewById infers its type from the assignment. A view under this ID that is not a
      // ViewGroup fails with ClassCastException rather than taking the missing-view path.
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new DialogAdBoxWithdrawBinding((LinearLayout) rootView, closeButton, watchButton, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
