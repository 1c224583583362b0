/*
 * Wraps the fragment_game_question layout, whose LinearLayout root must contain a TextView with
 * the answer_button id. inflate feeds the new tree to bind, which either returns the binding or
 * throws if that view is absent.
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

public final class FragmentGameQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerButton;

  private FragmentGameQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView answerButton) {
    this.rootView = rootView;
    this.answerButton = answerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params here. The view is added to the parent below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required child, so a missing answer_button is the only way this bind
      // throws the NullPointerException.
      id = R.id.answer_button;
      TextView answerButton = rootView.findViewById(id);
      if (answerButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout. If it is not, the cast throws ClassCastException before
      // an instance exists.
      return new FragmentGameQuestionBinding((LinearLayout) rootView, answerButton);
    }
    // Converts the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
