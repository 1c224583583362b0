/*
 * Collects the six children of the dialog_new_user_prize layout into final typed fields: a title,
 * a countdown text, an ad container, a Lottie animation view, an open control and a close image.
 * Unlike the sibling bindings, its layout and id constants come from the R class it imports, which
 * is in a different package from the app's own R. inflate creates the view tree, and bind resolves
 * the children in declaration order. bind throws naming the first id that is not present.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.zenvafen.ice.ads.R;

public final class DialogNewUserPrizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Typed as FrameLayout, so the view under ad_container in the layout must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView ivClose;

  private DialogNewUserPrizeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvCountdown, @NonNull FrameLayout adContainer, @NonNull LottieAnimationView lottieView, @NonNull TextView btnOpen, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCountdown = tvCountdown;
    this.adContainer = adContainer;
    this.lottieView = lottieView;
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches by hand below, so bind always receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_new_user_prize, parent, false);
    // A null parent with the flag set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserPrizeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path below always names the view whose lookup
    // failed. For example, if only lottie_view is missing, the message uses R.id.lottie_view.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // btnOpen and ivClose are looked up under the ids i9 and i6, not under ids named after the
      // fields.
      id = R.id.i9;
      TextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.i6;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogNewUserPrizeBinding((LinearLayout) rootView, tvTitle, tvCountdown, adContainer, lottieView, btnOpen, ivClose);
    }
    // getResourceName resolves the id against the resources of the root's context for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
