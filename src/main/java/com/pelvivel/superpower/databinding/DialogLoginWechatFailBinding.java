/*
 * Gives typed access to the two clickable text views of the dialog_login_wechat_fail layout and to
 * its LinearLayout root. Callers either inflate the layout through inflate or bind an existing
 * root with bind. In both cases, bind checks btn_login and then btn_close. It throws on the first
 * one missing, so a binding never holds a null view.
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

public final class DialogLoginWechatFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnClose;

  private DialogLoginWechatFailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginWechatFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWechatFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that bind always gets the layout root rather than the parent. The
    // manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.dialog_login_wechat_fail, parent, false);
    // Relies on parent being non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWechatFailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both views are missing, the error names btn_login, because it
    // is checked first.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new DialogLoginWechatFailBinding((LinearLayout) rootView, btnLogin, btnClose);
    }
    // Turns the missing numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
