/*
 * Binds the new-user-cash layout. inflate builds activity_new_user_cash, and bind looks up its
 * seven required views in declaration order. A binding exists only when all seven are found;
 * otherwise the resource name of the first missing id goes into a NullPointerException. The
 * constructor is private, so only inflate and bind build one.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class ActivityNewUserCashBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it to one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed SwitchCompat, so the view under switch_remind must be that class or a subclass of it.
   */
  @NonNull
  public final SwitchCompat switchRemind;

  /**
   * bind only finds this view; nothing here sets an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvCash;

  private ActivityNewUserCashBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvProgress, @NonNull TextView tvDesc, @NonNull TextView tvTip, @NonNull SwitchCompat switchRemind, @NonNull RecyclerView rvCash) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvProgress = tvProgress;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.switchRemind = switchRemind;
    this.rvCash = rvCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the root is added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_user_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserCashBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it naming the missing view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.switch_remind;
      SwitchCompat switchRemind = rootView.findViewById(id);
      if (switchRemind == null) {
        break missingId;
      }

      id = R.id.rv_cash;
      RecyclerView rvCash = rootView.findViewById(id);
      if (rvCash == null) {
        break missingId;
      }

      return new ActivityNewUserCashBinding((LinearLayout) rootView, ivBack, tvTitle, tvProgress, tvDesc, tvTip, switchRemind, rvCash);
    }
    // Converted to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
