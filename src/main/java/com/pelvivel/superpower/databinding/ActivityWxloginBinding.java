/*
 * Wraps the activity_wxlogin layout: under a LinearLayout root it holds a close view, a title, a
 * login view, an agreement row with a check icon and its text, and a tip with an icon. Each
 * inflate overload ends in bind, which finds the eight views by id in field order and constructs
 * the binding through the private constructor. If a view is missing, bind throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityWxloginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ivClose and btnLogin are TextViews, not an ImageView and a Button, so code touching them must
   * use TextView methods.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout agreementLayout;

  /**
   * The agreement row and each view inside it are looked up separately from the root, so each must
   * carry its own id in the layout.
   */
  @NonNull
  public final ImageView ivAgreementCheck;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView agreementTip;

  @NonNull
  public final ImageView agreementTipIcon;

  private ActivityWxloginBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose, @NonNull TextView tvTitle, @NonNull TextView btnLogin, @NonNull LinearLayout agreementLayout, @NonNull ImageView ivAgreementCheck, @NonNull TextView tvAgreement, @NonNull TextView agreementTip, @NonNull ImageView agreementTipIcon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.btnLogin = btnLogin;
    this.agreementLayout = agreementLayout;
    this.ivAgreementCheck = ivAgreementCheck;
    this.tvAgreement = tvAgreement;
    this.agreementTip = agreementTip;
    this.agreementTipIcon = agreementTipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView afterwards means attachToParent is honoured only by
    // that explicit add, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wxlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxloginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path below, with
    // id still set to the missing view's id.
    missingId: {
      id = R.id.iv_close;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.iv_agreement_check;
      ImageView ivAgreementCheck = rootView.findViewById(id);
      if (ivAgreementCheck == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.agreement_tip;
      TextView agreementTip = rootView.findViewById(id);
      if (agreementTip == null) {
        break missingId;
      }

      id = R.id.agreement_tip_icon;
      ImageView agreementTipIcon = rootView.findViewById(id);
      if (agreementTipIcon == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top view has
      // another type, even with all eight children found.
      return new ActivityWxloginBinding((LinearLayout) rootView, ivClose, tvTitle, btnLogin, agreementLayout, ivAgreementCheck, tvAgreement, agreementTip, agreementTipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
