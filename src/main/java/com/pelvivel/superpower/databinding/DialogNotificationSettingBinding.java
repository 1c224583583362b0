/*
 * Exposes the content text, the two buttons and the text view under tv_no_remind from the
 * dialog_notification_setting layout as typed final fields. inflate creates the layout and always
 * hands the new root to bind. bind resolves the four children in order. It returns a binding only
 * when all four are found, and otherwise throws naming the first missing id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class DialogNotificationSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as Button. The view under btn_open must be a Button or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvNoRemind;

  private DialogNotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull Button btnOpen, @NonNull Button btnCancel, @NonNull TextView tvNoRemind) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.btnOpen = btnOpen;
    this.btnCancel = btnCancel;
    this.tvNoRemind = tvNoRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind
    // needs. Any attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_notification_setting, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup. If btn_open and btn_cancel are both missing, the
    // message names btn_open, because it is reached first.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_remind;
      TextView tvNoRemind = rootView.findViewById(id);
      if (tvNoRemind == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogNotificationSettingBinding((LinearLayout) rootView, tvContent, btnOpen, btnCancel, tvNoRemind);
    }
    // Builds the message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
