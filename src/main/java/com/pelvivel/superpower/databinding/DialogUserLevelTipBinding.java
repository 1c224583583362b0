/*
 * Binds the user level tip dialog layout to a typed holder. The holder has a LottieAnimationView
 * and four TextViews: a level label, the level value and two action controls. inflate builds the
 * tree and bind resolves each child once by ID, in order. The holder is built only when all of
 * them exist.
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
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

public final class DialogUserLevelTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * findViewById casts to LottieAnimationView. A view of another class under anim_view throws
   * ClassCastException instead of reaching the missing-view message.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView tvLevelLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView btnWatchAd;

  @NonNull
  public final TextView btnRedPacket;

  private DialogUserLevelTipBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animView, @NonNull TextView tvLevelLabel, @NonNull TextView tvLevel, @NonNull TextView btnWatchAd, @NonNull TextView btnRedPacket) {
    this.rootView = rootView;
    this.animView = animView;
    this.tvLevelLabel = tvLevelLabel;
    this.tvLevel = tvLevel;
    this.btnWatchAd = btnWatchAd;
    this.btnRedPacket = btnRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLevelTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLevelTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only shapes layout parameters here. When attachToParent is true, a null
    // parent fails at the addView below.
    View root = inflater.inflate(R.layout.dialog_user_level_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLevelTipBinding bind(@NonNull View rootView) {
    int id;
    // anim_view is checked first and btn_red_packet last. The exception names whichever is the
    // first missing, since id holds the ID tried when the block is left.
    missingId: {
      id = R.id.anim_view;
      LottieAnimationView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.tv_level_label;
      TextView tvLevelLabel = rootView.findViewById(id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      TextView btnWatchAd = rootView.findViewById(id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.btn_red_packet;
      TextView btnRedPacket = rootView.findViewById(id);
      if (btnRedPacket == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new DialogUserLevelTipBinding((LinearLayout) rootView, animView, tvLevelLabel, tvLevel, btnWatchAd, btnRedPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
