/*
 * Binds dialog_common_red_pkg_result, a ConstraintLayout-rooted layout with twenty-three required
 * child views, to final fields named by single letters. bind resolves each id in a fixed order,
 * breaks out at the first missing one and reports it by resource name. It calls the private
 * constructor only when every lookup succeeds. Field names follow neither alphabetical nor lookup
 * order, so the assignments in bind alone fix which id fills which field, and they must stay in
 * step with the constructor's argument order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.view.AmountUnitView;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;

public final class DialogCommonRedPkgResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView p;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final TextView r;

  @NonNull
  public final ProgressBar k;

  @NonNull
  public final AmountUnitView o;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView q;

  @NonNull
  public final ImageView f;

  @NonNull
  public final RunningTextView s;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView x;

  @NonNull
  public final ProgressBar m;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final ViewGroup b;

  @NonNull
  public final RedPacketFlyView n;

  /**
   * Parameters appear in the same order as the lookups in bind, not by name. Reordering one side
   * without the other would silently swap views of the same type, such as the many TextViews.
   */
  private DialogCommonRedPkgResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView p, @NonNull LinearLayout c, @NonNull TextView r, @NonNull ProgressBar k, @NonNull AmountUnitView o, @NonNull TextView t, @NonNull TextView q, @NonNull ImageView f, @NonNull RunningTextView s, @NonNull TextView d, @NonNull TextView e, @NonNull LinearLayout j, @NonNull TextView l, @NonNull TextView x, @NonNull ProgressBar m, @NonNull ImageView g, @NonNull ImageView h, @NonNull ImageView i, @NonNull TextView u, @NonNull TextView v, @NonNull TextView w, @NonNull ViewGroup b, @NonNull RedPacketFlyView n) {
    this.rootView = rootView;
    this.p = p;
    this.c = c;
    this.r = r;
    this.k = k;
    this.o = o;
    this.t = t;
    this.q = q;
    this.f = f;
    this.s = s;
    this.d = d;
    this.e = e;
    this.j = j;
    this.l = l;
    this.x = x;
    this.m = m;
    this.g = g;
    this.h = h;
    this.i = i;
    this.u = u;
    this.v = v;
    this.w = w;
    this.b = b;
    this.n = n;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation happens before any check, so a missing view is discovered only after the whole
    // tree, including the custom views, has been built.
    View root = inflater.inflate(R.layout.dialog_common_red_pkg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPkgResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // p takes the view under result_top_tip. The id, not the field name, is what ties each field
      // to the layout.
      id = R.id.result_top_tip;
      TextView p = rootView.findViewById(id);
      if (p == null) {
        break missingId;
      }

      id = R.id.result_content;
      LinearLayout c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.result_state_text;
      TextView r = rootView.findViewById(id);
      if (r == null) {
        break missingId;
      }

      id = R.id.result_state_progress;
      ProgressBar k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      // The view under result_amount must be an AmountUnitView or subclass. The generic
      // findViewById casts on assignment, so any other view type there throws ClassCastException.
      id = R.id.result_amount;
      AmountUnitView o = rootView.findViewById(id);
      if (o == null) {
        break missingId;
      }

      id = R.id.result_amount_desc;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.result_tip;
      TextView q = rootView.findViewById(id);
      if (q == null) {
        break missingId;
      }

      id = R.id.result_fly_target;
      ImageView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      // Likewise, result_balance must be a RunningTextView, so putting an ordinary TextView there
      // in the layout makes bind fail.
      id = R.id.result_balance;
      RunningTextView s = rootView.findViewById(id);
      if (s == null) {
        break missingId;
      }

      id = R.id.result_open_button;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.result_close_button;
      TextView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.result_raffle;
      LinearLayout j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.result_raffle_title;
      TextView l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.result_raffle_desc;
      TextView x = rootView.findViewById(id);
      if (x == null) {
        break missingId;
      }

      id = R.id.result_raffle_progress;
      ProgressBar m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      // The three star images go to g, h and i, and their texts further down go to u, v and w,
      // each following the 1-2-3 suffix order.
      id = R.id.result_star_1;
      ImageView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.result_star_2;
      ImageView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.result_star_3;
      ImageView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.result_star_text_1;
      TextView u = rootView.findViewById(id);
      if (u == null) {
        break missingId;
      }

      id = R.id.result_star_text_2;
      TextView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.result_star_text_3;
      TextView w = rootView.findViewById(id);
      if (w == null) {
        break missingId;
      }

      // ad_container is looked up late, so if it and an earlier view are both missing, the earlier
      // id is the one reported.
      id = R.id.ad_container;
      ViewGroup b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      // result_fly_view is checked last and must be a RedPacketFlyView or subclass.
      id = R.id.result_fly_view;
      RedPacketFlyView n = rootView.findViewById(id);
      if (n == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's return type; any other root
      // element throws ClassCastException.
      return new DialogCommonRedPkgResultBinding((ConstraintLayout) rootView, p, c, r, k, o, t, q, f, s, d, e, j, l, x, m, g, h, i, u, v, w, b, n);
    }
    // getResourceName gives the package:type/entry name, so the message points at the layout id
    // rather than at the single-letter field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
