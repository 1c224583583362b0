/*
 * Binds dialog_common_permission. bind finds the action and content texts and the positive and
 * negative controls by id, then passes them with the root LinearLayout to the constructor. Because
 * the constructor is public, code can also assemble an instance from views it already holds,
 * skipping the lookups and their null checks.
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

/**
 * Binding for dialog_common_permission: the permission text and the positive (action) and negative buttons.
 */
public final class DialogCommonPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as plain View, so any widget can sit under btn_positive and btn_negative without a cast
   * failure. Callers get no Button-specific methods through these fields.
   */
  @NonNull
  public final View positiveButton;

  @NonNull
  public final View negativeButton;

  public DialogCommonPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionText,
      @NonNull TextView contentText,
      @NonNull View positiveButton,
      @NonNull View negativeButton) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.contentText = contentText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload. Pass null and false to inflate detached; attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the exception names: if both tv_action and tv_content are
      // absent, tv_action is reported.
      id = R.id.tv_action;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      View positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      View negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      return new DialogCommonPermissionBinding((LinearLayout) rootView, actionText, contentText, positiveButton, negativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
