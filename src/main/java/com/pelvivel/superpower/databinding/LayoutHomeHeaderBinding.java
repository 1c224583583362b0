/*
 * Binds the home header layout: a running total, a login view, a music switch and a withdraw
 * button under a LinearLayout root. bind looks them up in that order and throws, naming the first
 * missing id, if any is absent. totalNumberText is the project's RunningTextView. loginView and
 * musicSwitch are kept as plain View, so any view type under those ids satisfies the binding.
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
import com.pelvivel.superpower.view.RunningTextView;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RunningTextView totalNumberText;

  @NonNull
  public final View loginView;

  @NonNull
  public final View musicSwitch;

  @NonNull
  public final TextView withdrawButton;

  private LayoutHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull RunningTextView totalNumberText, @NonNull View loginView, @NonNull View musicSwitch, @NonNull TextView withdrawButton) {
    this.rootView = rootView;
    this.totalNumberText = totalNumberText;
    this.loginView = loginView;
    this.musicSwitch = musicSwitch;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true, when it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.total_number_text;
      // The generic findViewById result is cast by this assignment. If the id is on a view of
      // another type, the cast throws ClassCastException instead of reaching the missing-id path.
      RunningTextView totalNumberText = rootView.findViewById(id);
      if (totalNumberText == null) {
        break missingId;
      }

      id = R.id.login_view;
      // Typed as View, so only the view's presence is checked, not its kind.
      View loginView = rootView.findViewById(id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.music_switch;
      View musicSwitch = rootView.findViewById(id);
      if (musicSwitch == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      TextView withdrawButton = rootView.findViewById(id);
      if (withdrawButton == null) {
        break missingId;
      }

      // All four lookups succeeded here. The cast then requires the root itself to be a
      // LinearLayout.
      return new LayoutHomeHeaderBinding((LinearLayout) rootView, totalNumberText, loginView, musicSwitch, withdrawButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
