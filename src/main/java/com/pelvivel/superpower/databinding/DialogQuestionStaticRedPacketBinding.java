/*
 * Binds the dialog_question_static_red_packet layout. It covers a tip text, an ad view, open and
 * skip buttons, and an ad container, all stored as final typed fields. inflate always finishes by
 * calling bind on the new root. bind looks the five children up in order and stops at the first
 * one missing. It then throws with that id's resource name, so a returned binding never holds a
 * null view.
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

public final class DialogQuestionStaticRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tipText;

  /**
   * Stored as a plain View. The lookup accepts any view type under ad_view, but only View methods
   * are available without a cast.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final Button openButton;

  @NonNull
  public final Button skipButton;

  /**
   * A ViewGroup, separate from adView, that callers can fill with child views.
   */
  @NonNull
  public final ViewGroup adContainer;

  private DialogQuestionStaticRedPacketBinding(@NonNull LinearLayout rootView, @NonNull TextView tipText, @NonNull View adView, @NonNull Button openButton, @NonNull Button skipButton, @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.tipText = tipText;
    this.adView = adView;
    this.openButton = openButton;
    this.skipButton = skipButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionStaticRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionStaticRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeps attach false so inflate returns the layout root, which bind searches and casts.
    // Attaching is done by hand if asked.
    View root = inflater.inflate(R.layout.dialog_question_static_red_packet, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionStaticRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each findViewById ensures the error path always reports the exact view
    // that failed, in the order tip_text, ad_view, open_button, skip_button, ad_container.
    missingId: {
      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.ad_view;
      View adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogQuestionStaticRedPacketBinding((LinearLayout) rootView, tipText, adView, openButton, skipButton, adContainer);
    }
    // Converts the stored id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
