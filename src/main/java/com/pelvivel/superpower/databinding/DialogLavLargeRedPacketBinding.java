/*
 * Wraps the dialog_lav_large_red_packet layout, whose only required child is a Lottie animation
 * view. inflate creates the root and passes it to bind. bind either returns a binding holding the
 * root and that animation view, or throws naming the missing id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

public final class DialogLavLargeRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  private DialogLavLargeRedPacketBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLavLargeRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLavLargeRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root, which bind needs for its
    // cast. The parent is attached afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_lav_large_red_packet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLavLargeRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can appear in the error is lottie_view.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise ClassCastException is thrown here.
      return new DialogLavLargeRedPacketBinding((LinearLayout) rootView, lottieView);
    }
    // getResourceName maps the id back to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
