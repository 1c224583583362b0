/*
 * Holds the views of the dialog_check layout: a LinearLayout root, a content TextView, and two
 * Buttons for agreeing and disagreeing. inflate creates the tree and bind fills the final fields
 * after confirming that all three children exist. Otherwise bind throws a NullPointerException
 * carrying the missing ID's resource name.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class DialogCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as Button, so the views under btn_agree and btn_disagree must be Buttons or
   * subclasses; a plain TextView there fails with ClassCastException in bind.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  private DialogCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull Button btnAgree, @NonNull Button btnDisagree) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check, parent, false);
    // Attaching after inflation keeps the inflater call the same in both cases. When
    // attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      return new DialogCheckBinding((LinearLayout) rootView, tvContent, btnAgree, btnDisagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a missing layout view should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
