/*
 * Binds the layout_withdraw_cash layout: sixteen required views under a ConstraintLayout root.
 * These are mostly TextViews, plus a RecyclerView for the amounts, a ProgressBar for task progress
 * and an ImageView for the done mark. bind searches them in a fixed order and stores each in a
 * one-letter field whose view is known only from bind. A single missing id aborts the whole
 * binding with a NullPointerException naming that id. The constructor takes the views in the same
 * order bind finds them.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class LayoutWithdrawCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * d is the withdraw_close view, b is withdraw_rules and j is withdraw_balance.
   */
  @NonNull
  public final TextView d;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView j;

  /**
   * i is the withdraw_amounts RecyclerView; it is the only list in this binding.
   */
  @NonNull
  public final RecyclerView i;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  /**
   * g is the withdraw_task_progress ProgressBar, and e is the withdraw_task_done ImageView.
   */
  @NonNull
  public final ProgressBar g;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  /**
   * f is the withdraw_button view, and h is withdraw_bottom_space, which is also bound as a
   * TextView.
   */
  @NonNull
  public final TextView f;

  @NonNull
  public final TextView h;

  /**
   * The private constructor takes the views in lookup order. Swapping two arguments of the same
   * type would compile but bind the wrong views, so the order here must match bind.
   */
  private LayoutWithdrawCashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView d, @NonNull TextView b, @NonNull TextView j, @NonNull RecyclerView i, @NonNull TextView c, @NonNull TextView k, @NonNull TextView l, @NonNull ProgressBar g, @NonNull ImageView e, @NonNull TextView q, @NonNull TextView m, @NonNull TextView n, @NonNull TextView o, @NonNull TextView p, @NonNull TextView f, @NonNull TextView h) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.j = j;
    this.i = i;
    this.c = c;
    this.k = k;
    this.l = l;
    this.g = g;
    this.e = e;
    this.q = q;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.f = f;
    this.h = h;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is only used for layout params unless attachToParent is true, when it must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_withdraw_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawCashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, rules, balance, amounts, tip anchor, task title, count, progress, done,
    // done text, watch, the three descriptions, button and bottom space. The first one absent is
    // reported and the rest are skipped.
    missingId: {
      id = R.id.withdraw_close;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.withdraw_rules;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.withdraw_balance;
      TextView j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.withdraw_amounts;
      // A view with this id that is not a RecyclerView fails the assignment cast with
      // ClassCastException, not with the missing-id message.
      RecyclerView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.withdraw_tip_anchor;
      TextView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.withdraw_task_title;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.withdraw_task_count;
      TextView l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.withdraw_task_progress;
      ProgressBar g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.withdraw_task_done;
      ImageView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.withdraw_task_done_text;
      TextView q = rootView.findViewById(id);
      if (q == null) {
        break missingId;
      }

      id = R.id.withdraw_watch;
      TextView m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      id = R.id.withdraw_desc_1;
      TextView n = rootView.findViewById(id);
      if (n == null) {
        break missingId;
      }

      id = R.id.withdraw_desc_2;
      TextView o = rootView.findViewById(id);
      if (o == null) {
        break missingId;
      }

      id = R.id.withdraw_desc_3;
      TextView p = rootView.findViewById(id);
      if (p == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.withdraw_bottom_space;
      // withdraw_bottom_space must be a TextView (or subclass) in the layout for this assignment
      // to succeed.
      TextView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutWithdrawCashBinding((ConstraintLayout) rootView, d, b, j, i, c, k, l, g, e, q, m, n, o, p, f, h);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
