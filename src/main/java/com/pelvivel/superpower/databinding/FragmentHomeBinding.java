/*
 * Collects the widgets of the fragment_home layout under a FrameLayout root, covering text fields,
 * Lottie animation views, bubble views of the app's own types, progress indicators and nested
 * layouts. The header child is not stored as a plain view: bind hands it to
 * LayoutHomeHeaderBinding.bind and keeps the resulting binding instead. All thirty child lookups
 * run in one fixed sequence inside a labeled block. The first missing id breaks out to a single
 * throw that reports its resource name. inflate always ends in bind, so a binding from either path
 * has been through the same checks.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.view.NoTimerRedPacketBubble;
import com.pelvivel.superpower.view.RedPacketBubble;

/**
 * Every reference is final and set once in the private constructor. To point at a new view tree, a
 * new instance has to come from bind or inflate.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field holds a nested binding rather than a View. Its root is the view found under the
   * header id, and its own children are looked up by LayoutHomeHeaderBinding.
   */
  @NonNull
  public final LayoutHomeHeaderBinding header;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  /**
   * Fields typed as plain View accept whatever widget class the layout uses for that id. Fields
   * with narrower types require the layout to declare a matching class.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final View rotateLight;

  @NonNull
  public final LottieAnimationView redPacketAnimation;

  @NonNull
  public final NoTimerRedPacketBubble redPacketFloat;

  @NonNull
  public final RedPacketBubble topBubble;

  @NonNull
  public final RedPacketBubble middleBubble;

  @NonNull
  public final RedPacketBubble bottomBubble;

  @NonNull
  public final View batteryView;

  @NonNull
  public final View chargingIcon;

  @NonNull
  public final TextView batteryLevelText;

  @NonNull
  public final LottieAnimationView chargingAnimation;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final View permissionCard;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final ProgressBar taskProgressBar;

  @NonNull
  public final TextView taskProgressText;

  @NonNull
  public final View withdrawTaskLayout;

  @NonNull
  public final View redPacketTaskLayout;

  @NonNull
  public final ConstraintLayout largeRedPacketLayout;

  @NonNull
  public final ConstraintLayout tabSwitchLayout;

  @NonNull
  public final ImageView tabSwitchImage;

  @NonNull
  public final View sharkEntry;

  @NonNull
  public final View redPkgRainEntry;

  @NonNull
  public final TextView footerText;

  /**
   * The order of the arguments matches the order in which bind finds the views. Changing one list
   * without the other would assign views to the wrong fields, wherever two neighbouring parameters
   * share a type.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LayoutHomeHeaderBinding header, @NonNull TextView idText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull View guideView, @NonNull View rotateLight, @NonNull LottieAnimationView redPacketAnimation, @NonNull NoTimerRedPacketBubble redPacketFloat, @NonNull RedPacketBubble topBubble, @NonNull RedPacketBubble middleBubble, @NonNull RedPacketBubble bottomBubble, @NonNull View batteryView, @NonNull View chargingIcon, @NonNull TextView batteryLevelText, @NonNull LottieAnimationView chargingAnimation, @NonNull TextView chargeText, @NonNull View permissionCard, @NonNull TextView permissionTitle, @NonNull TextView permissionDesc, @NonNull ProgressBar taskProgressBar, @NonNull TextView taskProgressText, @NonNull View withdrawTaskLayout, @NonNull View redPacketTaskLayout, @NonNull ConstraintLayout largeRedPacketLayout, @NonNull ConstraintLayout tabSwitchLayout, @NonNull ImageView tabSwitchImage, @NonNull View sharkEntry, @NonNull View redPkgRainEntry, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.header = header;
    this.idText = idText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.guideView = guideView;
    this.rotateLight = rotateLight;
    this.redPacketAnimation = redPacketAnimation;
    this.redPacketFloat = redPacketFloat;
    this.topBubble = topBubble;
    this.middleBubble = middleBubble;
    this.bottomBubble = bottomBubble;
    this.batteryView = batteryView;
    this.chargingIcon = chargingIcon;
    this.batteryLevelText = batteryLevelText;
    this.chargingAnimation = chargingAnimation;
    this.chargeText = chargeText;
    this.permissionCard = permissionCard;
    this.permissionTitle = permissionTitle;
    this.permissionDesc = permissionDesc;
    this.taskProgressBar = taskProgressBar;
    this.taskProgressText = taskProgressText;
    this.withdrawTaskLayout = withdrawTaskLayout;
    this.redPacketTaskLayout = redPacketTaskLayout;
    this.largeRedPacketLayout = largeRedPacketLayout;
    this.tabSwitchLayout = tabSwitchLayout;
    this.tabSwitchImage = tabSwitchImage;
    this.sharkEntry = sharkEntry;
    this.redPkgRainEntry = redPkgRainEntry;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved into layout params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only to build layout params, and attaching happens below.
    // Passing true with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The variable id is reassigned before each lookup, so at a break it names the view that was
    // just found missing.
    int id;
    missingId: {
      // Header is looked up first, and its own binding is created before any other lookup runs.
      // Whatever LayoutHomeHeaderBinding.bind does with its children therefore happens even if a
      // later id here is missing.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Header is passed on as a plain View. Only the nested binding, not the raw view, is kept in
      // the field.
      LayoutHomeHeaderBinding binding_header = LayoutHomeHeaderBinding.bind(header);

      id = R.id.id_text;
      TextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.guide_view;
      View guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.rotate_light;
      View rotateLight = rootView.findViewById(id);
      if (rotateLight == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to LottieAnimationView happens at this assignment. If
      // the layout has another class under this id, the result is a ClassCastException here, not
      // the missing-view exception.
      id = R.id.red_packet_animation;
      LottieAnimationView redPacketAnimation = rootView.findViewById(id);
      if (redPacketAnimation == null) {
        break missingId;
      }

      id = R.id.red_packet_float;
      // The same implicit cast applies to NoTimerRedPacketBubble and, below, to the three
      // RedPacketBubble fields. The layout must declare those exact classes, or subclasses of
      // them, under these ids.
      NoTimerRedPacketBubble redPacketFloat = rootView.findViewById(id);
      if (redPacketFloat == null) {
        break missingId;
      }

      id = R.id.top_bubble;
      RedPacketBubble topBubble = rootView.findViewById(id);
      if (topBubble == null) {
        break missingId;
      }

      id = R.id.middle_bubble;
      RedPacketBubble middleBubble = rootView.findViewById(id);
      if (middleBubble == null) {
        break missingId;
      }

      id = R.id.bottom_bubble;
      RedPacketBubble bottomBubble = rootView.findViewById(id);
      if (bottomBubble == null) {
        break missingId;
      }

      id = R.id.battery_view;
      View batteryView = rootView.findViewById(id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.charging_icon;
      View chargingIcon = rootView.findViewById(id);
      if (chargingIcon == null) {
        break missingId;
      }

      id = R.id.battery_level_text;
      TextView batteryLevelText = rootView.findViewById(id);
      if (batteryLevelText == null) {
        break missingId;
      }

      id = R.id.charging_animation;
      LottieAnimationView chargingAnimation = rootView.findViewById(id);
      if (chargingAnimation == null) {
        break missingId;
      }

      id = R.id.charge_text;
      TextView chargeText = rootView.findViewById(id);
      if (chargeText == null) {
        break missingId;
      }

      id = R.id.permission_card;
      View permissionCard = rootView.findViewById(id);
      if (permissionCard == null) {
        break missingId;
      }

      id = R.id.permission_title;
      TextView permissionTitle = rootView.findViewById(id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.permission_desc;
      TextView permissionDesc = rootView.findViewById(id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.task_progress_bar;
      ProgressBar taskProgressBar = rootView.findViewById(id);
      if (taskProgressBar == null) {
        break missingId;
      }

      id = R.id.task_progress_text;
      TextView taskProgressText = rootView.findViewById(id);
      if (taskProgressText == null) {
        break missingId;
      }

      id = R.id.withdraw_task_layout;
      View withdrawTaskLayout = rootView.findViewById(id);
      if (withdrawTaskLayout == null) {
        break missingId;
      }

      id = R.id.red_packet_task_layout;
      View redPacketTaskLayout = rootView.findViewById(id);
      if (redPacketTaskLayout == null) {
        break missingId;
      }

      // Both ConstraintLayout lookups require the layout to use androidx ConstraintLayout for
      // these ids. A different ViewGroup here fails with ClassCastException.
      id = R.id.large_red_packet_layout;
      ConstraintLayout largeRedPacketLayout = rootView.findViewById(id);
      if (largeRedPacketLayout == null) {
        break missingId;
      }

      id = R.id.tab_switch_layout;
      ConstraintLayout tabSwitchLayout = rootView.findViewById(id);
      if (tabSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tab_switch_image;
      ImageView tabSwitchImage = rootView.findViewById(id);
      if (tabSwitchImage == null) {
        break missingId;
      }

      id = R.id.shark_entry;
      View sharkEntry = rootView.findViewById(id);
      if (sharkEntry == null) {
        break missingId;
      }

      id = R.id.red_pkg_rain_entry;
      View redPkgRainEntry = rootView.findViewById(id);
      if (redPkgRainEntry == null) {
        break missingId;
      }

      // This is the last of thirty child lookups. Only when it succeeds does control reach the
      // constructor below.
      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, and every child argument is
      // already known to be non-null.
      return new FragmentHomeBinding((FrameLayout) rootView, binding_header, idText, titleText, subtitleText, hintText, guideView, rotateLight, redPacketAnimation, redPacketFloat, topBubble, middleBubble, bottomBubble, batteryView, chargingIcon, batteryLevelText, chargingAnimation, chargeText, permissionCard, permissionTitle, permissionDesc, taskProgressBar, taskProgressText, withdrawTaskLayout, redPacketTaskLayout, largeRedPacketLayout, tabSwitchLayout, tabSwitchImage, sharkEntry, redPkgRainEntry, footerText);
    }
    // This line is reached only through a break. The single throw serves all thirty lookups,
    // because id still carries whichever one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
