/*
 * Holds typed references to the views of the dialog_guide_fake03_withdrawal layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up seven child views by id. It
 * either builds the instance or throws a NullPointerException naming the first id it could not
 * find. Every field is final, so a binding keeps the same views for its whole life.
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
import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

public final class DialogGuideFake03WithdrawalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout vBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as the Lottie library's animation view, so callers can reach its animation methods
   * without casting.
   */
  @NonNull
  public final LottieAnimationView vGuide;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView tvLater;

  /**
   * Held as a plain ViewGroup, so any layout subclass in the XML satisfies the lookup and callers
   * can add child views to it.
   */
  @NonNull
  public final ViewGroup promoteView;

  private DialogGuideFake03WithdrawalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vBg, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull LottieAnimationView vGuide, @NonNull TextView ivConfirm, @NonNull TextView tvLater, @NonNull ViewGroup promoteView) {
    this.rootView = rootView;
    this.vBg = vBg;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.vGuide = vGuide;
    this.ivConfirm = ivConfirm;
    this.tvLater = tvLater;
    this.promoteView = promoteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideFake03WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideFake03WithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. With attach set to
    // true, inflate would return the parent instead of the layout root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_guide_fake03_withdrawal, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideFake03WithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view, in this order, that was not found. For example, if v_bg and tv_title
    // exist but tv_content does not, id ends as R.id.tv_content.
    missingId: {
      id = R.id.v_bg;
      LinearLayout vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_guide;
      LottieAnimationView vGuide = rootView.findViewById(id);
      if (vGuide == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      TextView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.promote_view;
      ViewGroup promoteView = rootView.findViewById(id);
      if (promoteView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes this line
      // throw ClassCastException.
      return new DialogGuideFake03WithdrawalBinding((LinearLayout) rootView, vBg, tvTitle, tvContent, vGuide, ivConfirm, tvLater, promoteView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
