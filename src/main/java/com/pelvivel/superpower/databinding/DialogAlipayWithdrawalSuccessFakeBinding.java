/*
 * Maps the dialog_alipay_withdrawal_success_fake layout onto six typed children plus its
 * LinearLayout root: close and action TextViews, title, amount and content TextViews, and a
 * ViewGroup under ad_container. bind checks the six IDs in declaration order and returns a full
 * binding, or throws a NullPointerException naming the first missing one. Both inflate overloads
 * end in that same call.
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

public final class DialogAlipayWithdrawalSuccessFakeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ViewGroup adContainer;

  /**
   * The constructor is private, so bind is the only place that creates a binding, and it passes
   * only references it has already checked for null.
   */
  private DialogAlipayWithdrawalSuccessFakeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView tvTitle, @NonNull TextView tvAmount, @NonNull TextView tvContent, @NonNull TextView btnAction, @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.btnAction = btnAction;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlipayWithdrawalSuccessFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, as the one-argument overload passes. The
   * inflater itself never attaches the view.
   */
  @NonNull
  public static DialogAlipayWithdrawalSuccessFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alipay_withdrawal_success_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlipayWithdrawalSuccessFakeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six checks one shared exit: a break skips the constructor call
    // and falls through to the error path below.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      return new DialogAlipayWithdrawalSuccessFakeBinding((LinearLayout) rootView, btnClose, tvTitle, tvAmount, tvContent, btnAction, adContainer);
    }
    // getResourceName turns the int ID into a readable name in package:type/entry form, for
    // example one ending in id/tv_amount when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
