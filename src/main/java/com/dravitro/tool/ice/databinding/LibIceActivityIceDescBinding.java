/*
 * Holds typed references to the activity layout's views. inflate inflates that layout and hands
 * the root to bind. bind looks up each required child by id in a fixed order and wraps the five
 * included step rows in LibIceItemBinding. If any view is missing, bind stops at the first one and
 * throws a NullPointerException naming that id. Otherwise it returns an immutable holder whose
 * fields are set once in the constructor.
 */
package com.dravitro.tool.ice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravitro.tool.ice.R$id;
import com.dravitro.tool.ice.R$layout;

public final class LibIceActivityIceDescBinding implements ViewBinding {
  /**
   * Comes from casting the bound root, so bind needs a LinearLayout root or it throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding for an included row whose own children were resolved when bind ran.
   */
  @NonNull
  public final LibIceItemBinding llStep1;

  @NonNull
  public final LibIceItemBinding llStep2;

  @NonNull
  public final LibIceItemBinding llStep3;

  @NonNull
  public final LibIceItemBinding llStep4;

  @NonNull
  public final LibIceItemBinding llStep5;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvType2;

  /**
   * toolbar is accepted but not stored, so it is only checked for presence during bind.
   */
  public LibIceActivityIceDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivBack, @NonNull LibIceItemBinding llStep1,
      @NonNull LibIceItemBinding llStep2, @NonNull LibIceItemBinding llStep3,
      @NonNull LibIceItemBinding llStep4, @NonNull LibIceItemBinding llStep5,
      @NonNull LinearLayout llType1, @NonNull TextView title,
      @NonNull View toolbar, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.image = image;
    this.ivBack = ivBack;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.llStep4 = llStep4;
    this.llStep5 = llStep5;
    this.llType1 = llType1;
    this.title = title;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibIceActivityIceDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibIceActivityIceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; attaching afterward keeps root pointing at the layout.
    View root = inflater.inflate(R$layout.lib_ice_activity_ice_desc, parent, false);
    // Passing true with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibIceActivityIceDescBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the missing id. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R$id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R$id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R$id.ll_step_1;
      View llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the row lacks iv_1, timeline or tv_content, and
      // its message then names that inner id.
      LibIceItemBinding binding_llStep1 = LibIceItemBinding.bind(llStep1);

      id = R$id.ll_step_2;
      View llStep2 = rootView.findViewById(id);
      if (llStep2 == null) {
        break missingId;
      }
      LibIceItemBinding binding_llStep2 = LibIceItemBinding.bind(llStep2);

      id = R$id.ll_step_3;
      View llStep3 = rootView.findViewById(id);
      if (llStep3 == null) {
        break missingId;
      }
      LibIceItemBinding binding_llStep3 = LibIceItemBinding.bind(llStep3);

      id = R$id.ll_step_4;
      View llStep4 = rootView.findViewById(id);
      if (llStep4 == null) {
        break missingId;
      }
      LibIceItemBinding binding_llStep4 = LibIceItemBinding.bind(llStep4);

      id = R$id.ll_step_5;
      View llStep5 = rootView.findViewById(id);
      if (llStep5 == null) {
        break missingId;
      }
      LibIceItemBinding binding_llStep5 = LibIceItemBinding.bind(llStep5);

      id = R$id.ll_type_1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R$id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R$id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R$id.tv_type_2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LibIceActivityIceDescBinding((LinearLayout) rootView, image, ivBack,
          binding_llStep1, binding_llStep2, binding_llStep3, binding_llStep4, binding_llStep5,
          llType1, title, toolbar, tvType2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
