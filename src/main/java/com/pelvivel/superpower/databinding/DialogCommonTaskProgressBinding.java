/*
 * Binds dialog_common_task_progress, a LinearLayout holding a close control, title and reward
 * texts, a card text, a task text with a ProgressBar and two count texts, a double-reward row with
 * its text and watch control, and a finish text. inflate creates the tree and hands it to bind.
 * bind checks the twelve ids in field declaration order and builds the binding, or throws naming
 * the first absent id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class DialogCommonTaskProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view under btn_close needs only to be a TextView or subclass; Button qualifies because it
   * extends TextView.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleReward;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView todoCount;

  @NonNull
  public final TextView todoTotalCount;

  /**
   * Typed LinearLayout, so the view under double_reward_container must be one; any other group
   * type there throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout doubleRewardContainer;

  @NonNull
  public final TextView tvDoubleReward;

  @NonNull
  public final TextView watchButton;

  /**
   * finish_container is typed as TextView, so the layout must place a TextView there rather than a
   * layout group.
   */
  @NonNull
  public final TextView finishContainer;

  private DialogCommonTaskProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView tvTitle, @NonNull TextView tvTitleReward, @NonNull TextView card, @NonNull TextView tvTask, @NonNull ProgressBar taskProgress, @NonNull TextView todoCount, @NonNull TextView todoTotalCount, @NonNull LinearLayout doubleRewardContainer, @NonNull TextView tvDoubleReward, @NonNull TextView watchButton, @NonNull TextView finishContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.tvTitleReward = tvTitleReward;
    this.card = card;
    this.tvTask = tvTask;
    this.taskProgress = taskProgress;
    this.todoCount = todoCount;
    this.todoTotalCount = todoTotalCount;
    this.doubleRewardContainer = doubleRewardContainer;
    this.tvDoubleReward = tvDoubleReward;
    this.watchButton = watchButton;
    this.finishContainer = finishContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the inflated root is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.dialog_common_task_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTaskProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_reward;
      TextView tvTitleReward = rootView.findViewById(id);
      if (tvTitleReward == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // task_progress must be a ProgressBar or subclass, since the generic lookup casts on
      // assignment.
      id = R.id.task_progress;
      ProgressBar taskProgress = rootView.findViewById(id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.todo_count;
      TextView todoCount = rootView.findViewById(id);
      if (todoCount == null) {
        break missingId;
      }

      id = R.id.todo_total_count;
      TextView todoTotalCount = rootView.findViewById(id);
      if (todoTotalCount == null) {
        break missingId;
      }

      id = R.id.double_reward_container;
      LinearLayout doubleRewardContainer = rootView.findViewById(id);
      if (doubleRewardContainer == null) {
        break missingId;
      }

      id = R.id.tv_double_reward;
      TextView tvDoubleReward = rootView.findViewById(id);
      if (tvDoubleReward == null) {
        break missingId;
      }

      id = R.id.watch_button;
      TextView watchButton = rootView.findViewById(id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.finish_container;
      TextView finishContainer = rootView.findViewById(id);
      if (finishContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups pass. Argument order matches the private
      // constructor's parameters one for one.
      return new DialogCommonTaskProgressBinding((LinearLayout) rootView, btnClose, tvTitle, tvTitleReward, card, tvTask, taskProgress, todoCount, todoTotalCount, doubleRewardContainer, tvDoubleReward, watchButton, finishContainer);
    }
    // Only the first absent id is named, so fixing it can expose another missing view on the next
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
