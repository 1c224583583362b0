/*
 * Binds the main layout's eight required child views. inflate builds activity_main, and bind finds
 * each view by id in declaration order. bind returns a binding only when all eight are present,
 * and otherwise throws with the name of the first missing id. The constructor is private, so
 * inflate and bind are the only ways to get an instance.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top view must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View contentLayout;

  /**
   * Typed ViewPager2. A view of another class under view_pager throws ClassCastException at
   * assignment, not the missing-view exception.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final View tipView;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvSecondLabel;

  @NonNull
  public final View lottieContainer;

  /**
   * Looked up last, so it is reported missing only when every earlier view exists.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull View contentLayout, @NonNull ViewPager2 viewPager, @NonNull RadioGroup tabGroup, @NonNull View tipView, @NonNull TextView tvFirstLabel, @NonNull TextView tvSecondLabel, @NonNull View lottieContainer, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.tabGroup = tabGroup;
    this.tipView = tipView;
    this.tvFirstLabel = tvFirstLabel;
    this.tvSecondLabel = tvSecondLabel;
    this.lottieContainer = lottieContainer;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters of the XML root go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; the method adds the root itself, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first lookup that finds nothing, leaving id set to that view's id.
    missingId: {
      id = R.id.content_layout;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_group;
      RadioGroup tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tip_view;
      View tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_first_label;
      TextView tvFirstLabel = rootView.findViewById(id);
      if (tvFirstLabel == null) {
        break missingId;
      }

      id = R.id.tv_second_label;
      TextView tvSecondLabel = rootView.findViewById(id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      id = R.id.lottie_container;
      View lottieContainer = rootView.findViewById(id);
      if (lottieContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, contentLayout, viewPager, tabGroup, tipView, tvFirstLabel, tvSecondLabel, lottieContainer, lottieView);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
