/*
 * Binds the dialog_question_bubble_red_packet layout. It has the same four children and field
 * types as the answer variant, but it inflates its own layout resource. inflate creates the view
 * tree and passes its root to bind. bind looks up guide_view, reward_button, close_button and
 * ad_container in that order. It returns a binding only when all four are present, and otherwise
 * throws naming the first missing id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class DialogQuestionBubbleRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View guideView;

  /**
   * Typed as Button, so the view under reward_button must be a Button or a subclass of it, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final Button rewardButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ViewGroup adContainer;

  private DialogQuestionBubbleRedPacketBinding(@NonNull LinearLayout rootView, @NonNull View guideView, @NonNull Button rewardButton, @NonNull Button closeButton, @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.rewardButton = rewardButton;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBubbleRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBubbleRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so bind receives the layout root itself. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_question_bubble_red_packet, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBubbleRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. For example, a layout missing only close_button leaves id as
    // R.id.close_button when the block is left.
    missingId: {
      id = R.id.guide_view;
      View guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.reward_button;
      Button rewardButton = rootView.findViewById(id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a LinearLayout.
      return new DialogQuestionBubbleRedPacketBinding((LinearLayout) rootView, guideView, rewardButton, closeButton, adContainer);
    }
    // Uses getResourceName so the message names the missing id by its resource name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
