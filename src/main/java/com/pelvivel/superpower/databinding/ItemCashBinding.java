/*
 * Binds the item_cash layout, a LinearLayout holding one amount text and three parallel task
 * groups. Each group has an icon, title, progress bar, progress text, reward text, action text and
 * a claimed mask. The group fields use the suffixes 1, 2 and 3, and a groupThird LinearLayout is
 * looked up between the second and third groups. bind finds all twenty-three children in that
 * order and throws on the first missing one, and inflate always passes its new tree through bind.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

/**
 * Each group's seven fields share a numeric suffix. A caller that treats the three groups alike
 * must pick the fields for group n by that suffix, since they are separate fields, not an array.
 */
public final class ItemCashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The amount text is the only child outside the three numbered groups. It is also the first id
   * checked by bind.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvAction1;

  /**
   * Typed as plain View, so the layout may use any widget class for each claimed mask.
   */
  @NonNull
  public final View claimedMask1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final View claimedMask2;

  /**
   * This is the only intermediate container the binding exposes. Its lookup sits between
   * claimed_mask_2 and iv_icon_3 in bind.
   */
  @NonNull
  public final LinearLayout groupThird;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvReward3;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final View claimedMask3;

  /**
   * There are twenty-four parameters, in the same order as the lookups in bind. Within a group,
   * the four TextViews sit next to each other, so a swap between them would compile unnoticed.
   */
  private ItemCashBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount, @NonNull ImageView ivIcon1, @NonNull TextView tvTitle1, @NonNull ProgressBar progressBar1, @NonNull TextView tvProgress1, @NonNull TextView tvReward1, @NonNull TextView tvAction1, @NonNull View claimedMask1, @NonNull ImageView ivIcon2, @NonNull TextView tvTitle2, @NonNull ProgressBar progressBar2, @NonNull TextView tvProgress2, @NonNull TextView tvReward2, @NonNull TextView tvAction2, @NonNull View claimedMask2, @NonNull LinearLayout groupThird, @NonNull ImageView ivIcon3, @NonNull TextView tvTitle3, @NonNull ProgressBar progressBar3, @NonNull TextView tvProgress3, @NonNull TextView tvReward3, @NonNull TextView tvAction3, @NonNull View claimedMask3) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.ivIcon1 = ivIcon1;
    this.tvTitle1 = tvTitle1;
    this.progressBar1 = progressBar1;
    this.tvProgress1 = tvProgress1;
    this.tvReward1 = tvReward1;
    this.tvAction1 = tvAction1;
    this.claimedMask1 = claimedMask1;
    this.ivIcon2 = ivIcon2;
    this.tvTitle2 = tvTitle2;
    this.progressBar2 = progressBar2;
    this.tvProgress2 = tvProgress2;
    this.tvReward2 = tvReward2;
    this.tvAction2 = tvAction2;
    this.claimedMask2 = claimedMask2;
    this.groupThird = groupThird;
    this.ivIcon3 = ivIcon3;
    this.tvTitle3 = tvTitle3;
    this.progressBar3 = progressBar3;
    this.tvProgress3 = tvProgress3;
    this.tvReward3 = tvReward3;
    this.tvAction3 = tvAction3;
    this.claimedMask3 = claimedMask3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here. If attachToParent is true, the
    // parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBinding bind(@NonNull View rootView) {
    // The variable id is updated before each lookup, so the throw after the block reports the view
    // that was missing when the break happened.
    int id;
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // Group 1 is checked in full, from icon through claimed mask, before any id of group 2 is
      // tried. If both iv_icon_1 and iv_icon_2 were missing, only iv_icon_1 would be named.
      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      TextView tvProgress1 = rootView.findViewById(id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_1;
      TextView tvReward1 = rootView.findViewById(id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tv_action_1;
      TextView tvAction1 = rootView.findViewById(id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.claimed_mask_1;
      View claimedMask1 = rootView.findViewById(id);
      if (claimedMask1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView tvProgress2 = rootView.findViewById(id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_2;
      TextView tvReward2 = rootView.findViewById(id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tv_action_2;
      TextView tvAction2 = rootView.findViewById(id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.claimed_mask_2;
      View claimedMask2 = rootView.findViewById(id);
      if (claimedMask2 == null) {
        break missingId;
      }

      // The group_third lookup needs a LinearLayout. Any other class under this id gives a
      // ClassCastException at this assignment.
      id = R.id.group_third;
      LinearLayout groupThird = rootView.findViewById(id);
      if (groupThird == null) {
        break missingId;
      }

      // Group 3 is checked after groupThird and in the same field order as the first two groups.
      id = R.id.iv_icon_3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.progress_bar_3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_3;
      TextView tvProgress3 = rootView.findViewById(id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_reward_3;
      TextView tvReward3 = rootView.findViewById(id);
      if (tvReward3 == null) {
        break missingId;
      }

      id = R.id.tv_action_3;
      TextView tvAction3 = rootView.findViewById(id);
      if (tvAction3 == null) {
        break missingId;
      }

      id = R.id.claimed_mask_3;
      View claimedMask3 = rootView.findViewById(id);
      if (claimedMask3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast. All twenty-three children are non-null here.
      return new ItemCashBinding((LinearLayout) rootView, tvAmount, ivIcon1, tvTitle1, progressBar1, tvProgress1, tvReward1, tvAction1, claimedMask1, ivIcon2, tvTitle2, progressBar2, tvProgress2, tvReward2, tvAction2, claimedMask2, groupThird, ivIcon3, tvTitle3, progressBar3, tvProgress3, tvReward3, tvAction3, claimedMask3);
    }
    // This is the single exit for all twenty-three failed lookups. getResourceName turns the saved
    // id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
