/*
 * Binds the list picker layout with a LinearLayout root: inflate builds the tree and bind checks
 * five child views by id, keeping the cancel and submit buttons and the WheelView under longer
 * field names. The inner optionspicker layout and the title text must exist but are not stored.
 */
package com.dravitro.tool.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.dravitro.tool.home.R$id;
import com.dravitro.tool.home.R$layout;

public final class LibHomeListPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final WheelView optionsWheel;

  /**
   * Parameter names follow the layout ids; btnCancel, btnSubmit and options1 become cancelButton,
   * submitButton and optionsWheel, while optionspicker and tvTitle are dropped.
   */
  public LibHomeListPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull WheelView options1, @NonNull LinearLayout optionspicker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = btnCancel;
    this.submitButton = btnSubmit;
    this.optionsWheel = options1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflating with attach false.
    View root = inflater.inflate(R$layout.lib_home_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeListPickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Checks follow btnCancel, btnSubmit, options1, optionspicker, tvTitle; the first missing one
    // ends the block and is named in the thrown NullPointerException.
    missingId: {
      id = R$id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R$id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R$id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R$id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R$id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new LibHomeListPickerBinding((LinearLayout) rootView, btnCancel, btnSubmit, options1,
          optionspicker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
