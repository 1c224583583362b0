/*
 * Binds one step row, used five times by the activity binding for its included rows. bind only
 * offers binding to an existing view, with no inflate. It requires iv_1, timeline and tv_content
 * and throws a NullPointerException naming the first one missing.
 */
package com.dravitro.tool.ice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravitro.tool.ice.R$id;

public final class LibIceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View timeline;

  /**
   * iv1 must be present for bind to succeed, but it is not kept in a field.
   */
  public LibIceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull View timeline, @NonNull TextView content) {
    this.rootView = rootView;
    this.timeline = timeline;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibIceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R$id.timeline;
      View timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout.
      return new LibIceItemBinding((ConstraintLayout) rootView, iv1, timeline, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
