/*
 * Holds the views of the mood screen's layout, found once so callers can use them without further
 * lookups. inflate builds the layout from the R class of the com.pelvivel.superpower package and
 * passes its root to bind. bind checks ten views in a fixed order, ad container first and summary
 * text last, and either returns a binding with all of them or throws NullPointerException naming
 * the first missing id. The constructor only stores what it is given and checks nothing.
 */
package com.dravitro.tool.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Binding for lib_mood_fragment_mood: three mood buttons, one bar per mood and this month's summary.
 */
public final class LibMoodFragmentMoodBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ViewGroup adContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView gradientView;

  /**
   * Typed as plain View, so whatever view type the layout uses for the mood buttons is accepted
   * without a cast.
   */
  @NonNull
  public final View moodButton1;

  @NonNull
  public final View moodButton2;

  @NonNull
  public final View moodButton3;

  /**
   * progress1 to progress3 are found under mood_progress_1 to mood_progress_3, matching
   * moodButton1 to moodButton3 by number.
   */
  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final TextView moodSummary;

  public LibMoodFragmentMoodBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewGroup adContainer,
      @NonNull TextView dateText,
      @NonNull TextView gradientView,
      @NonNull View moodButton1,
      @NonNull View moodButton2,
      @NonNull View moodButton3,
      @NonNull ProgressBar progress1,
      @NonNull ProgressBar progress2,
      @NonNull ProgressBar progress3,
      @NonNull TextView moodSummary) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dateText = dateText;
    this.gradientView = gradientView;
    this.moodButton1 = moodButton1;
    this.moodButton2 = moodButton2;
    this.moodButton3 = moodButton3;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.moodSummary = moodSummary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMoodFragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false gives the root layout params from parent without adding it; it is added
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_mood_fragment_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMoodFragmentMoodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id always
    // holds the id of the last lookup tried.
    missingId: {
      id = R.id.ad_container;
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_gradient;
      TextView gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.mood_button_1;
      View moodButton1 = rootView.findViewById(id);
      if (moodButton1 == null) {
        break missingId;
      }

      id = R.id.mood_button_2;
      View moodButton2 = rootView.findViewById(id);
      if (moodButton2 == null) {
        break missingId;
      }

      id = R.id.mood_button_3;
      View moodButton3 = rootView.findViewById(id);
      if (moodButton3 == null) {
        break missingId;
      }

      id = R.id.mood_progress_1;
      ProgressBar progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.mood_progress_2;
      ProgressBar progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.mood_progress_3;
      ProgressBar progress3 = rootView.findViewById(id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.tv_mood_summary;
      TextView moodSummary = rootView.findViewById(id);
      if (moodSummary == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new LibMoodFragmentMoodBinding((NestedScrollView) rootView, adContainer, dateText, gradientView, moodButton1, moodButton2, moodButton3, progress1, progress2, progress3, moodSummary);
    }
    // For example, with tv_gradient absent the message ends with id/tv_gradient, and the views
    // after it, such as the mood buttons, are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
