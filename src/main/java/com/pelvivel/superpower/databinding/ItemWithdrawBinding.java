/*
 * Binds the item_withdraw layout. bind looks up four required views in a fixed order and keeps
 * them, with the LinearLayout root, in final fields. The one-letter fields match their views only
 * through bind: b is withdraw_item_card, d is withdraw_item_label, e is withdraw_item_amount and c
 * is withdraw_item_check. Any missing view stops the lookups and throws with that view's resource
 * name.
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

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final ImageView c;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * built.
   */
  private ItemWithdrawBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout b, @NonNull TextView d, @NonNull TextView e, @NonNull ImageView c) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run card, label, amount, then check, and the first absent one is the one reported
      // even if later ones are also missing.
      id = R.id.withdraw_item_card;
      LinearLayout b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.withdraw_item_label;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.withdraw_item_amount;
      TextView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.withdraw_item_check;
      ImageView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemWithdrawBinding((LinearLayout) rootView, b, d, e, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
