/*
 * Binds one charge record item layout with a RadiusConstraintLayout root. bind requires four text
 * views and keeps only the charge percent and charge time texts as fields; tv_1 and tv_2 must
 * exist but are not stored.
 */
package com.dravitro.tool.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.dravitro.tool.home.R$id;
import com.dravitro.tool.home.R$layout;

public final class LibHomeChargeRecordItemBinding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final TextView chargePercentText;

  @NonNull
  public final TextView chargeTimeText;

  public LibHomeChargeRecordItemBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView chargePercentText,
      @NonNull TextView chargeTimeText) {
    this.rootView = rootView;
    this.chargePercentText = chargePercentText;
    this.chargeTimeText = chargeTimeText;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeChargeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the row's layout params from
    // the parent without adding it; only with attachToParent true is the row added, and then
    // parent must be non-null.
    View root = inflater.inflate(R$layout.lib_home_charge_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeChargeRecordItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Lookups run tv_1, tv_2, tv_charge_percent, tv_charge_time; the first null one breaks out and
    // is the one named in the exception.
    missingId: {
      id = R$id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R$id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R$id.tv_charge_percent;
      TextView chargePercentText = rootView.findViewById(id);
      if (chargePercentText == null) {
        break missingId;
      }

      id = R$id.tv_charge_time;
      TextView chargeTimeText = rootView.findViewById(id);
      if (chargeTimeText == null) {
        break missingId;
      }

      // A root that is not a RadiusConstraintLayout makes this cast throw ClassCastException.
      return new LibHomeChargeRecordItemBinding((RadiusConstraintLayout) rootView, tv1, tv2,
          chargePercentText, chargeTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
