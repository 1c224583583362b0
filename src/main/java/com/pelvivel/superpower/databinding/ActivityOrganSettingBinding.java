/*
 * Wraps the activity_organ_setting layout, whose root is a LinearLayout, in a binding with ten
 * view fields. Most are typed as plain View; only b is a ViewGroup, i a CompoundButton and j a
 * TextView. This binding has only the three-argument inflate, so callers without a parent must
 * pass null and false. That inflate hands the tree to bind, the sole route from inflated views to
 * a checked binding.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Binding for activity_organ_setting: the notice container b and the setting rows (c about, d feedback, e privacy, f agreement, g notification with switch i, k clear cache with text j, h spare).
 */
public final class ActivityOrganSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewGroup b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final CompoundButton i;

  @NonNull
  public final TextView j;

  @NonNull
  public final View k;

  /**
   * Public so code that already holds these views can assemble the binding itself, skipping bind's
   * null checks.
   */
  public ActivityOrganSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGroup b,
      @NonNull View c,
      @NonNull View d,
      @NonNull View e,
      @NonNull View f,
      @NonNull View g,
      @NonNull View h,
      @NonNull CompoundButton i,
      @NonNull TextView j,
      @NonNull View k) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_organ_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganSettingBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so on a null result the break leaves id pointing at the
    // view that was not found. The order runs from setting_notice to setting_clear_cache, and the
    // first absent view is the one reported.
    int id;
    missingId: {
      id = R.id.setting_notice;
      ViewGroup b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.setting_about;
      View c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.setting_feedback;
      View d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.setting_privacy;
      View e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.setting_agreement;
      View f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.setting_notification;
      View g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.setting_spare;
      View h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.setting_notification_switch;
      CompoundButton i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.setting_cache_text;
      TextView j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.setting_clear_cache;
      View k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // after all ten lookups have passed.
      return new ActivityOrganSettingBinding((LinearLayout) rootView, b, c, d, e, f, g, h, i, j, k);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
