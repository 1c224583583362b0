/*
 * Holds the FrameLayout root of fragment_shark and its one required ImageView. Instances come only
 * from bind, directly or through inflate, which throws if the image view is missing.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class FragmentSharkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView sharkView;

  private FragmentSharkBinding(@NonNull FrameLayout rootView, @NonNull ImageView sharkView) {
    this.rootView = rootView;
    // This is one of only two references held. The object does nothing beyond keeping them.
    this.sharkView = sharkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when present, only shapes the layout params. If attachToParent is true, the
    // parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_shark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches the root itself. If the FrameLayout carried the shark_view id,
      // the lookup would return it and the ImageView assignment would fail with
      // ClassCastException.
      id = R.id.shark_view;
      ImageView sharkView = rootView.findViewById(id);
      if (sharkView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws before an instance exists.
      return new FragmentSharkBinding((FrameLayout) rootView, sharkView);
    }
    // Reports the missing view by resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
