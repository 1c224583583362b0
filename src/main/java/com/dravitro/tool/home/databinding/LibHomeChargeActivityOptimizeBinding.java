/*
 * Binds the device status activity layout: bind looks up each required child view by id, stops at
 * the first one absent with its resource name in the error, and wraps the found views in a holder
 * of final fields. inflate builds the view tree and hands it to bind, so callers get a ready
 * binding in one call. Only the root, back button and six status text views are kept; the title
 * text and toolbar must exist but are not stored.
 */
package com.dravitro.tool.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.dravitro.tool.home.R$id;
import com.dravitro.tool.home.R$layout;

public final class LibHomeChargeActivityOptimizeBinding implements ViewBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView batteryCurrentText;

  @NonNull
  public final TextView batteryTotalText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView romText;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final TextView storageFreeText;

  @NonNull
  public final RadiusLinearLayout rootView;

  /**
   * titleText and toolbar are accepted only so bind can require them; the constructor drops them.
   */
  public LibHomeChargeActivityOptimizeBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView backButton, @NonNull AppCompatTextView titleText,
      @NonNull FrameLayout toolbar, @NonNull TextView batteryCurrentText,
      @NonNull TextView batteryTotalText, @NonNull TextView brandText, @NonNull TextView romText,
      @NonNull TextView storageText, @NonNull TextView storageFreeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.batteryCurrentText = batteryCurrentText;
    this.batteryTotalText = batteryTotalText;
    this.brandText = brandText;
    this.romText = romText;
    this.storageText = storageText;
    this.storageFreeText = storageFreeText;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeChargeActivityOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, giving a detached tree that the caller sets as
    // content, as onCreate in MyDeviceStatusActivity does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibHomeChargeActivityOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false; when attachToParent is true the root is added afterwards by
    // addView, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R$layout.lib_home_charge_activity_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeChargeActivityOptimizeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // exception; checks stop at the first gap, so one call reports only one missing view.
    missingId: {
      id = R$id.back_btn;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R$id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R$id.toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R$id.tv_battery_current;
      TextView batteryCurrentText = rootView.findViewById(id);
      if (batteryCurrentText == null) {
        break missingId;
      }

      id = R$id.tv_battery_total;
      TextView batteryTotalText = rootView.findViewById(id);
      if (batteryTotalText == null) {
        break missingId;
      }

      id = R$id.tv_brand;
      TextView brandText = rootView.findViewById(id);
      if (brandText == null) {
        break missingId;
      }

      id = R$id.tv_rom;
      TextView romText = rootView.findViewById(id);
      if (romText == null) {
        break missingId;
      }

      id = R$id.tv_storage;
      TextView storageText = rootView.findViewById(id);
      if (storageText == null) {
        break missingId;
      }

      id = R$id.tv_storage_free;
      TextView storageFreeText = rootView.findViewById(id);
      if (storageFreeText == null) {
        break missingId;
      }

      // The root is cast to RadiusLinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new LibHomeChargeActivityOptimizeBinding((RadiusLinearLayout) rootView, backButton,
          titleText, toolbar, batteryCurrentText, batteryTotalText, brandText, romText, storageText,
          storageFreeText);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
