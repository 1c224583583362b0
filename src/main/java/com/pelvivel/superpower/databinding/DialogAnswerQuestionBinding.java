/*
 * Supplies typed references for the dialog_answer_question layout: a title, a ConstraintLayout
 * holding the question text, two LinearLayout answer rows each paired with its own TextView, a
 * hint TextView and an ImageView for the result. Either inflate overload hands the new tree to
 * bind. bind resolves the nine views in order and throws a NullPointerException naming the first
 * absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class DialogAnswerQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * clQuestion and tvQuestion are each searched from the root, so the binding does not check that
   * the question text actually sits inside this container.
   */
  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Answer A and answer B each come as a LinearLayout row plus a separate TextView; both members
   * of each pair are required.
   */
  @NonNull
  public final LinearLayout llAnswerA;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final LinearLayout llAnswerB;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvHint;

  /**
   * This is the last required child. A layout lacking only iv_result still fails, because bind
   * checks it before building the binding.
   */
  @NonNull
  public final ImageView ivResult;

  /**
   * Takes the root and the nine children in the same order bind finds them.
   */
  private DialogAnswerQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ConstraintLayout clQuestion, @NonNull TextView tvQuestion, @NonNull LinearLayout llAnswerA, @NonNull TextView tvAnswerA, @NonNull LinearLayout llAnswerB, @NonNull TextView tvAnswerB, @NonNull TextView tvHint, @NonNull ImageView ivResult) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.clQuestion = clQuestion;
    this.tvQuestion = tvQuestion;
    this.llAnswerA = llAnswerA;
    this.tvAnswerA = tvAnswerA;
    this.llAnswerB = llAnswerB;
    this.tvAnswerB = tvAnswerB;
    this.tvHint = tvHint;
    this.ivResult = ivResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerQuestionBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. If both tv_hint and iv_result are absent, the break
    // at tv_hint leaves id as R.id.tv_hint, so only that name is reported.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cl_question;
      ConstraintLayout clQuestion = rootView.findViewById(id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.ll_answer_a;
      LinearLayout llAnswerA = rootView.findViewById(id);
      if (llAnswerA == null) {
        break missingId;
      }

      id = R.id.tv_answer_a;
      TextView tvAnswerA = rootView.findViewById(id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.ll_answer_b;
      LinearLayout llAnswerB = rootView.findViewById(id);
      if (llAnswerB == null) {
        break missingId;
      }

      id = R.id.tv_answer_b;
      TextView tvAnswerB = rootView.findViewById(id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast needs the layout's
      // outermost view to be a LinearLayout.
      return new DialogAnswerQuestionBinding((LinearLayout) rootView, tvTitle, clQuestion, tvQuestion, llAnswerA, tvAnswerA, llAnswerB, tvAnswerB, tvHint, ivResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
