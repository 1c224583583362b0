/*
 * Binds the dialog_new_user_result layout, which has ten required children: a top section with a
 * header image, amount and percent texts and a decoration image, a reward row with its texts, a
 * give-up text, and an ad container. inflate builds the tree and passes the root to bind. bind
 * finds each child by id in a fixed order and throws on the first one missing. The finished
 * binding holds every view as a final field, so none of them can be null afterwards.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class DialogNewUserResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a LinearLayout. The view under layout_top in the XML must be a LinearLayout or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final LinearLayout layoutReward;

  /**
   * Declared as TextView, so the view under iv_reward must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivReward;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvGiveUp;

  /**
   * Held as a plain ViewGroup, so any container type in the layout satisfies it, and children can
   * be added to it at run time.
   */
  @NonNull
  public final ViewGroup adContainer;

  private DialogNewUserResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTop, @NonNull ImageView ivHeader, @NonNull TextView tvAmount, @NonNull TextView tvPercent, @NonNull ImageView ivDecoration, @NonNull LinearLayout layoutReward, @NonNull TextView ivReward, @NonNull TextView tvRewardAmount, @NonNull TextView tvGiveUp, @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.ivHeader = ivHeader;
    this.tvAmount = tvAmount;
    this.tvPercent = tvPercent;
    this.ivDecoration = ivDecoration;
    this.layoutReward = layoutReward;
    this.ivReward = ivReward;
    this.tvRewardAmount = tvRewardAmount;
    this.tvGiveUp = tvGiveUp;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form neither gives a parent nor attaches, so the root receives no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced to false here. Otherwise inflate would return the parent, and bind would
    // search it and cast it instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_new_user_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserResultBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and goes straight to the exception.
    // The value left in id identifies which view failed.
    missingId: {
      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = rootView.findViewById(id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      LinearLayout layoutReward = rootView.findViewById(id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      TextView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_amount;
      TextView tvRewardAmount = rootView.findViewById(id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      // Checked last, so when several children are missing the error names the earliest one in
      // this sequence, never ad_container.
      id = R.id.ad_container;
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type ends in ClassCastException.
      return new DialogNewUserResultBinding((LinearLayout) rootView, layoutTop, ivHeader, tvAmount, tvPercent, ivDecoration, layoutReward, ivReward, tvRewardAmount, tvGiveUp, adContainer);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
