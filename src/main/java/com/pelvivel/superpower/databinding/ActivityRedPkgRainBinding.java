/*
 * Gives typed access to the two required children of activity_red_pkg_rain, a TranslateSurfaceView
 * and a count TextView, inside a FrameLayout root. Both inflate overloads end in bind. bind looks
 * the views up and fails with a NullPointerException naming the first missing id; otherwise it
 * builds the binding through the private constructor.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.redpkgrain.TranslateSurfaceView;

public final class ActivityRedPkgRainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TranslateSurfaceView rainView;

  @NonNull
  public final TextView countText;

  private ActivityRedPkgRainBinding(@NonNull FrameLayout rootView, @NonNull TranslateSurfaceView rainView, @NonNull TextView countText) {
    this.rootView = rootView;
    this.rainView = rainView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPkgRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPkgRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached during inflation; with attachToParent true the parent must be
    // non-null, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.activity_red_pkg_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPkgRainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rain_view is checked before count_text, so if both are absent the message names rain_view.
      id = R.id.rain_view;
      TranslateSurfaceView rainView = rootView.findViewById(id);
      if (rainView == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      return new ActivityRedPkgRainBinding((FrameLayout) rootView, rainView, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
