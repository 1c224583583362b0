/*
 * Builds a typed holder for the thirteen child views of activity_organ_main_tab under a
 * LinearLayout root, looking each one up by id once so callers can reach them through final
 * fields. inflate(inflater) delegates to the three-argument inflate with no parent, which inflates
 * the layout and passes the result to bind. bind either returns a fully populated binding or
 * throws, so a binding made by bind never has a null field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.superpower.R;

/**
 * Binding for activity_organ_main_tab: the tool pager n and its four bottom tabs f to i, each with an icon (b to e) and a title (j to m).
 */
public final class ActivityOrganMainTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final ViewPager2 n;

  public ActivityOrganMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView b,
      @NonNull ImageView c,
      @NonNull ImageView d,
      @NonNull ImageView e,
      @NonNull LinearLayout f,
      @NonNull LinearLayout g,
      @NonNull LinearLayout h,
      @NonNull LinearLayout i,
      @NonNull TextView j,
      @NonNull TextView k,
      @NonNull TextView l,
      @NonNull TextView m,
      @NonNull ViewPager2 n) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted: the parent only lends its layout params
    // during inflation, and the explicit addView below does the attaching. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_organ_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganMainTabBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup returns null and the block is left, the
    // code below reports exactly that view. Lookups run icons, tabs, titles, then the pager, so
    // when several views are missing only the first in that order is named.
    int id;
    missingId: {
      id = R.id.organ_tab_icon_1;
      ImageView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.organ_tab_icon_2;
      ImageView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.organ_tab_icon_3;
      ImageView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.organ_tab_icon_4;
      ImageView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.organ_tab_1;
      LinearLayout f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.organ_tab_2;
      LinearLayout g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.organ_tab_3;
      LinearLayout h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.organ_tab_4;
      LinearLayout i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.organ_tab_title_1;
      TextView j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.organ_tab_title_2;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.organ_tab_title_3;
      TextView l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.organ_tab_title_4;
      TextView m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      id = R.id.organ_pager;
      ViewPager2 n = rootView.findViewById(id);
      if (n == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of another type makes bind
      // throw ClassCastException rather than the missing-view error.
      return new ActivityOrganMainTabBinding((LinearLayout) rootView, b, c, d, e, f, g, h, i, j, k, l, m, n);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
