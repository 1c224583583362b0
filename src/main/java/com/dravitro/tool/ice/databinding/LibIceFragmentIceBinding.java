/*
 * Holds typed references to the fragment layout's views. inflate inflates the layout without
 * attaching, attaches by hand if asked, and passes the root to bind. bind checks six ids in order
 * and throws a NullPointerException naming the first one missing. Only the ad container and three
 * rows are kept. There is no one-argument inflate here, so callers always supply the parent and
 * attach flag.
 */
package com.dravitro.tool.ice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.dravitro.tool.ice.R$id;
import com.dravitro.tool.ice.R$layout;

public final class LibIceFragmentIceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final RadiusLinearLayout ll1;

  @NonNull
  public final RadiusLinearLayout ll2;

  @NonNull
  public final RadiusLinearLayout ll3;

  /**
   * llContainer and title are only required to exist; the constructor drops them.
   */
  public LibIceFragmentIceBinding(@NonNull NestedScrollView rootView, @NonNull CardView adContainer,
      @NonNull RadiusLinearLayout ll1, @NonNull RadiusLinearLayout ll2,
      @NonNull RadiusLinearLayout ll3, @NonNull ConstraintLayout llContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibIceFragmentIceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, not the parent; addView
    // then attaches it, and a null parent with true throws there.
    View root = inflater.inflate(R$layout.lib_ice_fragment_ice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibIceFragmentIceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several views are absent only the first is reported.
    missingId: {
      id = R$id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R$id.ll_1;
      RadiusLinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R$id.ll_2;
      RadiusLinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R$id.ll_3;
      RadiusLinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R$id.ll_container;
      ConstraintLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R$id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, or bind throws
      // ClassCastException.
      return new LibIceFragmentIceBinding((NestedScrollView) rootView, adContainer, ll1, ll2, ll3,
          llContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
