/*
 * Holds typed references to the about-us layout's views. inflate creates the layout and passes its
 * root to bind. bind looks up the four required views by id in a fixed order, then either returns
 * a binding holding all of them or throws naming the first id it could not find.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Binding for activity_about_us: back button, version text and the agreement and privacy links.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View btnBack;

  /**
   * The only child typed narrower than View, so the view under tv_info must be a TextView.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View tvUserAgreement;

  @NonNull
  public final View tvPrivacyPolicy;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull View btnBack,
      @NonNull TextView tvInfo,
      @NonNull View tvUserAgreement,
      @NonNull View tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvInfo = tvInfo;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; this method adds the root itself when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.btn_back;
      View btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      View tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      View tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, btnBack, tvInfo, tvUserAgreement, tvPrivacyPolicy);
    }
    // Resource names have the package:type/name form, and the exception message carries that form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
