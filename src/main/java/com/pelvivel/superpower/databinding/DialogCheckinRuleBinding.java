/*
 * Binds dialog_checkin_rule, a LinearLayout-rooted layout with a description text, confirm and
 * close buttons and an ad container, to final fields. Callers either inflate it, which delegates
 * to bind, or call bind directly on an already inflated root. Both paths run the same id checks.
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

public final class DialogCheckinRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final Button ivClose;

  @NonNull
  public final ViewGroup adContainer;

  private DialogCheckinRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc, @NonNull Button tvConfirm, @NonNull Button ivClose, @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvConfirm = tvConfirm;
    this.ivClose = ivClose;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the call returns the inflated root itself. With true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_checkin_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      Button ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root view must itself be a LinearLayout,
      // or the cast throws ClassCastException.
      return new DialogCheckinRuleBinding((LinearLayout) rootView, tvDesc, tvConfirm, ivClose, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying the resource name, raised at
    // bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
