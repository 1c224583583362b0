/*
 * Collects the fourteen views of activity_widget_guide: under a LinearLayout root sit a status bar
 * view, btnBack and btnBackTop buttons, a ScrollView, the llGuide LinearLayout, a Lottie
 * animation, three item background and text pairs, and btnRedPacket. The fields are public and
 * final, set once by the private constructor, which only bind calls. Both inflate overloads end in
 * bind, so a binding exists only after every id has resolved; otherwise a NullPointerException
 * names the first missing one.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

public final class ActivityWidgetGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on the status bar without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LottieAnimationView animView;

  /**
   * The three item pairs, itemBg1 with tvItem1 and so on, share a numbering that matches the
   * item_bg_N and tv_item_N ids they are bound from.
   */
  @NonNull
  public final LinearLayout itemBg1;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final LinearLayout itemBg2;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final LinearLayout itemBg3;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final Button btnRedPacket;

  @NonNull
  public final Button btnBackTop;

  private ActivityWidgetGuideBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull Button btnBack, @NonNull ScrollView scrollView, @NonNull LinearLayout llGuide, @NonNull LottieAnimationView animView, @NonNull LinearLayout itemBg1, @NonNull TextView tvItem1, @NonNull LinearLayout itemBg2, @NonNull TextView tvItem2, @NonNull LinearLayout itemBg3, @NonNull TextView tvItem3, @NonNull Button btnRedPacket, @NonNull Button btnBackTop) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.btnBack = btnBack;
    this.scrollView = scrollView;
    this.llGuide = llGuide;
    this.animView = animView;
    this.itemBg1 = itemBg1;
    this.tvItem1 = tvItem1;
    this.itemBg2 = itemBg2;
    this.tvItem2 = tvItem2;
    this.itemBg3 = itemBg3;
    this.tvItem3 = tvItem3;
    this.btnRedPacket = btnRedPacket;
    this.btnBackTop = btnBackTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. A non-null parent only informs layout
    // params, and attaching is a separate addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_widget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetGuideBinding bind(@NonNull View rootView) {
    // id is written before every findViewById so that, after a break out of the labelled block, it
    // still holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.anim_view;
      LottieAnimationView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      // The item pairs are checked background first, then text, for items 1 to 3 in turn, which
      // decides which id the error names when several are absent.
      id = R.id.item_bg_1;
      LinearLayout itemBg1 = rootView.findViewById(id);
      if (itemBg1 == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.item_bg_2;
      LinearLayout itemBg2 = rootView.findViewById(id);
      if (itemBg2 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.item_bg_3;
      LinearLayout itemBg3 = rootView.findViewById(id);
      if (itemBg3 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.btn_red_packet;
      Button btnRedPacket = rootView.findViewById(id);
      if (btnRedPacket == null) {
        break missingId;
      }

      id = R.id.btn_back_top;
      Button btnBackTop = rootView.findViewById(id);
      if (btnBackTop == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityWidgetGuideBinding((LinearLayout) rootView, statusBar, btnBack, scrollView, llGuide, animView, itemBg1, tvItem1, itemBg2, tvItem2, itemBg3, tvItem3, btnRedPacket, btnBackTop);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // read off directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
