/*
 * Holds the views of the permission dialog's layout, built either by inflating the layout or by
 * binding an existing root. inflate hands its root to bind, which looks up each required view by
 * id and throws NullPointerException naming the first one it can't find.
 */
package com.dravitro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravitro.common.R;

/**
 * Binding for dialog_lib_common_permission: the message and the button that opens the app's settings.
 */
public final class DialogLibCommonPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goSettingButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View settingsArea;

  public DialogLibCommonPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goSettingButton,
      @NonNull TextView messageText,
      @NonNull View settingsArea) {
    this.rootView = rootView;
    this.goSettingButton = goSettingButton;
    this.messageText = messageText;
    this.settingsArea = settingsArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLibCommonPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent without
    // adding it; it is added only when asked, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lib_common_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLibCommonPermissionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.tv_go_setting;
      TextView goSettingButton = rootView.findViewById(id);
      if (goSettingButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.ll_settings_area;
      View settingsArea = rootView.findViewById(id);
      if (settingsArea == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogLibCommonPermissionBinding((LinearLayout) rootView, goSettingButton, messageText, settingsArea);
    }
    // getResourceName turns the id into the view's full resource name, for example one ending in
    // id/tv_message, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
