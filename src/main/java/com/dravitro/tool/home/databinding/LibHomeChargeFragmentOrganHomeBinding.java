/*
 * Binds the organ home fragment layout, whose root is a NestedScrollView. inflate builds the tree
 * from the matching layout resource and passes it to bind, which requires twenty child views by id
 * in a fixed order and throws on the first one absent. Eleven of them, such as the calendar, the
 * recycler view and the charge text views, become public fields beside the root; the other nine,
 * including the ad layout, three images, two numbered texts, the title and two radius views, are
 * only checked for presence.
 */
package com.dravitro.tool.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.radius.RadiusView;
import com.dravitro.tool.home.R$id;
import com.dravitro.tool.home.R$layout;

public final class LibHomeChargeFragmentOrganHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Looked up under the id ad_container, not under a name matching the field.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Looked up under the id calender, spelled as in R$id.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView batteryTempText;

  @NonNull
  public final TextView chargeInfoText;

  @NonNull
  public final TextView chargeSoundText;

  @NonNull
  public final TextView chargeStatusText;

  @NonNull
  public final TextView dateText;

  /**
   * deviceInfoText and notifyText are RadiusTextView, so the views behind tv_device_info and
   * tv_notify must be of that type or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView deviceInfoText;

  @NonNull
  public final RadiusTextView notifyText;

  @NonNull
  public final TextView tokenText;

  /**
   * Takes every looked-up view so bind can pass them in one call, but stores only eleven plus the
   * root; clAd, iv1 to iv3, tv1, tv2, titleText, v1 and v2 are discarded.
   */
  public LibHomeChargeFragmentOrganHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clAd, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull RecyclerView recyclerView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView batteryTempText, @NonNull TextView chargeInfoText,
      @NonNull TextView chargeSoundText, @NonNull TextView chargeStatusText,
      @NonNull TextView dateText, @NonNull RadiusTextView deviceInfoText,
      @NonNull RadiusTextView notifyText, @NonNull TextView titleText,
      @NonNull TextView tokenText, @NonNull RadiusView v1, @NonNull RadiusView v2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.batteryTempText = batteryTempText;
    this.chargeInfoText = chargeInfoText;
    this.chargeSoundText = chargeSoundText;
    this.chargeStatusText = chargeStatusText;
    this.dateText = dateText;
    this.deviceInfoText = deviceInfoText;
    this.notifyText = notifyText;
    this.tokenText = tokenText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibHomeChargeFragmentOrganHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no one-argument overload here, callers always name a parent, which lets the inflater
    // build layout params from it even without attaching; with attachToParent true the parent must
    // be non-null for addView.
    View root = inflater.inflate(R$layout.lib_home_charge_fragment_organ_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibHomeChargeFragmentOrganHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Any null lookup breaks out past the constructor call. Example: if tv_date is absent, the
    // thirteen checks before it pass, the exception names tv_date, and later views such as
    // tv_token are never examined.
    missingId: {
      id = R$id.ad_container;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R$id.calender;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R$id.cl_ad;
      ConstraintLayout clAd = rootView.findViewById(id);
      if (clAd == null) {
        break missingId;
      }

      id = R$id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R$id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R$id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R$id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R$id.tv_battery_temp;
      TextView batteryTempText = rootView.findViewById(id);
      if (batteryTempText == null) {
        break missingId;
      }

      id = R$id.tv_charge_info;
      TextView chargeInfoText = rootView.findViewById(id);
      if (chargeInfoText == null) {
        break missingId;
      }

      id = R$id.tv_charge_sound;
      TextView chargeSoundText = rootView.findViewById(id);
      if (chargeSoundText == null) {
        break missingId;
      }

      id = R$id.tv_charge_status;
      TextView chargeStatusText = rootView.findViewById(id);
      if (chargeStatusText == null) {
        break missingId;
      }

      id = R$id.tv_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R$id.tv_device_info;
      RadiusTextView deviceInfoText = rootView.findViewById(id);
      if (deviceInfoText == null) {
        break missingId;
      }

      id = R$id.tv_notify;
      RadiusTextView notifyText = rootView.findViewById(id);
      if (notifyText == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R$id.tv_token;
      TextView tokenText = rootView.findViewById(id);
      if (tokenText == null) {
        break missingId;
      }

      id = R$id.v_1;
      RadiusView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R$id.v_2;
      RadiusView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView; arguments
      // must follow the constructor order exactly, since many neighbours share the TextView type
      // and a swap would still compile.
      return new LibHomeChargeFragmentOrganHomeBinding((NestedScrollView) rootView, cardView,
          calendarView, clAd, iv1, iv2, iv3, recyclerView, tv1, tv2, batteryTempText, chargeInfoText,
          chargeSoundText, chargeStatusText, dateText, deviceInfoText, notifyText, titleText,
          tokenText, v1, v2);
    }
    // The resource name of the failed id, in package:type/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
