/*
 * Binds the dialog_check_in layout, a LinearLayout root holding seven repeated day slots and a set
 * of controls. Each slot has six views: a FrameLayout, TextViews for day, amount, unit and status,
 * and an ImageView for a checked mark, 42 in all. A check-in Button, a Lottie animation view, gift
 * and rule Buttons and an ad ViewGroup add five more. bind resolves all 47 in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

/**
 * Every field is public final and set once in the private constructor, which only bind calls, so
 * each instance reflects exactly one inflated tree.
 */
public final class DialogCheckInBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. bind casts the passed root to
   * LinearLayout before storing it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Slot fields repeat with a numeric suffix from 1 to 7, and slot n's views come from IDs ending
   * in _n, so tvAmount4 is the view under tv_amount_4. bind does not verify that a slot's text and
   * image views sit inside its FrameLayout.
   */
  @NonNull
  public final FrameLayout flDay1;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvStatus1;

  /**
   * One ImageView per slot under iv_checked_n; like the text views, it is required in all seven
   * slots.
   */
  @NonNull
  public final ImageView ivChecked1;

  /**
   * Slot 2 has the same six-view shape as slot 1, resolved from IDs ending in _2.
   */
  @NonNull
  public final FrameLayout flDay2;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final ImageView ivChecked2;

  /**
   * Slot 3, resolved from IDs ending in _3.
   */
  @NonNull
  public final FrameLayout flDay3;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvUnit3;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final ImageView ivChecked3;

  /**
   * Slot 4, resolved from IDs ending in _4.
   */
  @NonNull
  public final FrameLayout flDay4;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvAmount4;

  @NonNull
  public final TextView tvUnit4;

  @NonNull
  public final TextView tvStatus4;

  @NonNull
  public final ImageView ivChecked4;

  /**
   * Slot 5, resolved from IDs ending in _5.
   */
  @NonNull
  public final FrameLayout flDay5;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvAmount5;

  @NonNull
  public final TextView tvUnit5;

  @NonNull
  public final TextView tvStatus5;

  @NonNull
  public final ImageView ivChecked5;

  /**
   * Slot 6, resolved from IDs ending in _6.
   */
  @NonNull
  public final FrameLayout flDay6;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvAmount6;

  @NonNull
  public final TextView tvUnit6;

  @NonNull
  public final TextView tvStatus6;

  @NonNull
  public final ImageView ivChecked6;

  /**
   * Slot 7 is the last slot; its views are the last ones bind checks before the controls.
   */
  @NonNull
  public final FrameLayout flDay7;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvAmount7;

  @NonNull
  public final TextView tvUnit7;

  @NonNull
  public final TextView tvStatus7;

  @NonNull
  public final ImageView ivChecked7;

  /**
   * Typed as Button despite the tv prefix in its name. bind looks it up under tv_check_in, and the
   * view there must be a Button or a subclass.
   */
  @NonNull
  public final Button tvCheckIn;

  /**
   * Animation view from the Lottie library; the layout must declare a LottieAnimationView, or a
   * subclass, under anim_guide.
   */
  @NonNull
  public final LottieAnimationView animGuide;

  @NonNull
  public final Button btnGift;

  @NonNull
  public final Button btnRule;

  /**
   * A plain ViewGroup, so any container class under ad_container satisfies bind.
   */
  @NonNull
  public final ViewGroup adContainer;

  /**
   * Argument order matches field order: the root, then the six views of slots 1 through 7, then
   * tvCheckIn, animGuide, btnGift, btnRule and adContainer, for 48 references in total. Adding a
   * view means changing the fields, this list and bind together.
   */
  private DialogCheckInBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDay1, @NonNull TextView tvDay1, @NonNull TextView tvAmount1, @NonNull TextView tvUnit1, @NonNull TextView tvStatus1, @NonNull ImageView ivChecked1, @NonNull FrameLayout flDay2, @NonNull TextView tvDay2, @NonNull TextView tvAmount2, @NonNull TextView tvUnit2, @NonNull TextView tvStatus2, @NonNull ImageView ivChecked2, @NonNull FrameLayout flDay3, @NonNull TextView tvDay3, @NonNull TextView tvAmount3, @NonNull TextView tvUnit3, @NonNull TextView tvStatus3, @NonNull ImageView ivChecked3, @NonNull FrameLayout flDay4, @NonNull TextView tvDay4, @NonNull TextView tvAmount4, @NonNull TextView tvUnit4, @NonNull TextView tvStatus4, @NonNull ImageView ivChecked4, @NonNull FrameLayout flDay5, @NonNull TextView tvDay5, @NonNull TextView tvAmount5, @NonNull TextView tvUnit5, @NonNull TextView tvStatus5, @NonNull ImageView ivChecked5, @NonNull FrameLayout flDay6, @NonNull TextView tvDay6, @NonNull TextView tvAmount6, @NonNull TextView tvUnit6, @NonNull TextView tvStatus6, @NonNull ImageView ivChecked6, @NonNull FrameLayout flDay7, @NonNull TextView tvDay7, @NonNull TextView tvAmount7, @NonNull TextView tvUnit7, @NonNull TextView tvStatus7, @NonNull ImageView ivChecked7, @NonNull Button tvCheckIn, @NonNull LottieAnimationView animGuide, @NonNull Button btnGift, @NonNull Button btnRule, @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.flDay1 = flDay1;
    this.tvDay1 = tvDay1;
    this.tvAmount1 = tvAmount1;
    this.tvUnit1 = tvUnit1;
    this.tvStatus1 = tvStatus1;
    this.ivChecked1 = ivChecked1;
    this.flDay2 = flDay2;
    this.tvDay2 = tvDay2;
    this.tvAmount2 = tvAmount2;
    this.tvUnit2 = tvUnit2;
    this.tvStatus2 = tvStatus2;
    this.ivChecked2 = ivChecked2;
    this.flDay3 = flDay3;
    this.tvDay3 = tvDay3;
    this.tvAmount3 = tvAmount3;
    this.tvUnit3 = tvUnit3;
    this.tvStatus3 = tvStatus3;
    this.ivChecked3 = ivChecked3;
    this.flDay4 = flDay4;
    this.tvDay4 = tvDay4;
    this.tvAmount4 = tvAmount4;
    this.tvUnit4 = tvUnit4;
    this.tvStatus4 = tvStatus4;
    this.ivChecked4 = ivChecked4;
    this.flDay5 = flDay5;
    this.tvDay5 = tvDay5;
    this.tvAmount5 = tvAmount5;
    this.tvUnit5 = tvUnit5;
    this.tvStatus5 = tvStatus5;
    this.ivChecked5 = ivChecked5;
    this.flDay6 = flDay6;
    this.tvDay6 = tvDay6;
    this.tvAmount6 = tvAmount6;
    this.tvUnit6 = tvUnit6;
    this.tvStatus6 = tvStatus6;
    this.ivChecked6 = ivChecked6;
    this.flDay7 = flDay7;
    this.tvDay7 = tvDay7;
    this.tvAmount7 = tvAmount7;
    this.tvUnit7 = tvUnit7;
    this.tvStatus7 = tvStatus7;
    this.ivChecked7 = ivChecked7;
    this.tvCheckIn = tvCheckIn;
    this.animGuide = animGuide;
    this.btnGift = btnGift;
    this.btnRule = btnRule;
    this.adContainer = adContainer;
  }

  /**
   * A covariant override of ViewBinding.getRoot, so callers get the LinearLayout type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent. The root's layout_ attributes are not resolved, and
    // the caller must add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with the flag set to false still lets the inflater build the root's layout
    // params from it. Attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      // Here parent must be non-null; attachToParent true with a null parent throws a
      // NullPointerException at addView.
      parent.addView(root);
    }
    // bind runs after any attach. When attachToParent is true and a child is missing, the
    // exception comes after the root is already in parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree has these IDs, not only one made by inflate. findViewById
   * checks the root itself, then its descendants.
   */
  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    // The ID is written before each lookup so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // All 47 checks share this labeled block. The first break skips every later lookup and the
    // constructor, and jumps to the error path after the block.
    missingId: {
      // Slot 1 is checked first, in the order frame, day, amount, unit, status, checked; every
      // later slot repeats that order.
      id = R.id.fl_day_1;
      FrameLayout flDay1 = rootView.findViewById(id);
      if (flDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_1;
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_amount_1;
      TextView tvAmount1 = rootView.findViewById(id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_unit_1;
      TextView tvUnit1 = rootView.findViewById(id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_status_1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_checked_1;
      ImageView ivChecked1 = rootView.findViewById(id);
      if (ivChecked1 == null) {
        break missingId;
      }

      // Slot 2 starts here, with the same six lookups using _2 IDs.
      id = R.id.fl_day_2;
      FrameLayout flDay2 = rootView.findViewById(id);
      if (flDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_amount_2;
      TextView tvAmount2 = rootView.findViewById(id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_unit_2;
      TextView tvUnit2 = rootView.findViewById(id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_checked_2;
      ImageView ivChecked2 = rootView.findViewById(id);
      if (ivChecked2 == null) {
        break missingId;
      }

      // Slot 3 starts here, with _3 IDs.
      id = R.id.fl_day_3;
      FrameLayout flDay3 = rootView.findViewById(id);
      if (flDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day_3;
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_amount_3;
      TextView tvAmount3 = rootView.findViewById(id);
      if (tvAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_unit_3;
      TextView tvUnit3 = rootView.findViewById(id);
      if (tvUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_status_3;
      TextView tvStatus3 = rootView.findViewById(id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.iv_checked_3;
      ImageView ivChecked3 = rootView.findViewById(id);
      if (ivChecked3 == null) {
        break missingId;
      }

      // Slot 4 starts here, with _4 IDs.
      id = R.id.fl_day_4;
      FrameLayout flDay4 = rootView.findViewById(id);
      if (flDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day_4;
      TextView tvDay4 = rootView.findViewById(id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_amount_4;
      TextView tvAmount4 = rootView.findViewById(id);
      if (tvAmount4 == null) {
        break missingId;
      }

      id = R.id.tv_unit_4;
      TextView tvUnit4 = rootView.findViewById(id);
      if (tvUnit4 == null) {
        break missingId;
      }

      id = R.id.tv_status_4;
      TextView tvStatus4 = rootView.findViewById(id);
      if (tvStatus4 == null) {
        break missingId;
      }

      id = R.id.iv_checked_4;
      ImageView ivChecked4 = rootView.findViewById(id);
      if (ivChecked4 == null) {
        break missingId;
      }

      // Slot 5 starts here, with _5 IDs.
      id = R.id.fl_day_5;
      FrameLayout flDay5 = rootView.findViewById(id);
      if (flDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day_5;
      TextView tvDay5 = rootView.findViewById(id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_amount_5;
      TextView tvAmount5 = rootView.findViewById(id);
      if (tvAmount5 == null) {
        break missingId;
      }

      id = R.id.tv_unit_5;
      TextView tvUnit5 = rootView.findViewById(id);
      if (tvUnit5 == null) {
        break missingId;
      }

      id = R.id.tv_status_5;
      TextView tvStatus5 = rootView.findViewById(id);
      if (tvStatus5 == null) {
        break missingId;
      }

      id = R.id.iv_checked_5;
      ImageView ivChecked5 = rootView.findViewById(id);
      if (ivChecked5 == null) {
        break missingId;
      }

      // Slot 6 starts here, with _6 IDs.
      id = R.id.fl_day_6;
      FrameLayout flDay6 = rootView.findViewById(id);
      if (flDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day_6;
      TextView tvDay6 = rootView.findViewById(id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_amount_6;
      TextView tvAmount6 = rootView.findViewById(id);
      if (tvAmount6 == null) {
        break missingId;
      }

      id = R.id.tv_unit_6;
      TextView tvUnit6 = rootView.findViewById(id);
      if (tvUnit6 == null) {
        break missingId;
      }

      id = R.id.tv_status_6;
      TextView tvStatus6 = rootView.findViewById(id);
      if (tvStatus6 == null) {
        break missingId;
      }

      id = R.id.iv_checked_6;
      ImageView ivChecked6 = rootView.findViewById(id);
      if (ivChecked6 == null) {
        break missingId;
      }

      // Slot 7 starts here, with _7 IDs.
      id = R.id.fl_day_7;
      FrameLayout flDay7 = rootView.findViewById(id);
      if (flDay7 == null) {
        break missingId;
      }

      id = R.id.tv_day_7;
      TextView tvDay7 = rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_amount_7;
      TextView tvAmount7 = rootView.findViewById(id);
      if (tvAmount7 == null) {
        break missingId;
      }

      id = R.id.tv_unit_7;
      TextView tvUnit7 = rootView.findViewById(id);
      if (tvUnit7 == null) {
        break missingId;
      }

      id = R.id.tv_status_7;
      TextView tvStatus7 = rootView.findViewById(id);
      if (tvStatus7 == null) {
        break missingId;
      }

      id = R.id.iv_checked_7;
      ImageView ivChecked7 = rootView.findViewById(id);
      if (ivChecked7 == null) {
        break missingId;
      }

      // After the seven slots come the five controls; this Button lookup fills tvCheckIn.
      id = R.id.tv_check_in;
      Button tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.anim_guide;
      // findViewById infers LottieAnimationView here, so a different view class under anim_guide
      // throws ClassCastException instead of the missing-view error.
      LottieAnimationView animGuide = rootView.findViewById(id);
      if (animGuide == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      Button btnGift = rootView.findViewById(id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      Button btnRule = rootView.findViewById(id);
      if (btnRule == null) {
        break missingId;
      }

      // This is the last check; once it passes, all 47 child references are non-null.
      id = R.id.ad_container;
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. A different root class fails here
      // with ClassCastException even though every child was found.
      return new DialogCheckInBinding((LinearLayout) rootView, flDay1, tvDay1, tvAmount1, tvUnit1, tvStatus1, ivChecked1, flDay2, tvDay2, tvAmount2, tvUnit2, tvStatus2, ivChecked2, flDay3, tvDay3, tvAmount3, tvUnit3, tvStatus3, ivChecked3, flDay4, tvDay4, tvAmount4, tvUnit4, tvStatus4, ivChecked4, flDay5, tvDay5, tvAmount5, tvUnit5, tvStatus5, ivChecked5, flDay6, tvDay6, tvAmount6, tvUnit6, tvStatus6, ivChecked6, flDay7, tvDay7, tvAmount7, tvUnit7, tvStatus7, ivChecked7, tvCheckIn, animGuide, btnGift, btnRule, adContainer);
    }
    // Example: if tv_amount_3 is missing, slots 1 and 2 pass, the fl_day_3 and tv_day_3 lookups
    // pass, and the break at tv_amount_3 leaves id at R.id.tv_amount_3. Its resource name ends in
    // id/tv_amount_3. Any views missing after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, not a layout-specific type, with the
    // resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
