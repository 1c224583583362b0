/*
 * Binds the new-user-cash-select layout's 27 required views. inflate builds
 * activity_new_user_cash_select and hands its root to bind. bind searches for each view by id in
 * the order the fields are declared, and returns a binding only when every search succeeds. At the
 * first failure it throws a NullPointerException carrying that id's resource name. The private
 * constructor leaves inflate and bind as the only ways to get an instance.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class ActivityNewUserCashSelectBinding implements ViewBinding {
  /**
   * The root must be a FrameLayout because bind casts it; any other type throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * First lookup, so a layout lacking back_button fails here before any other view is checked.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * The three card fields are typed Button, so each card view in the layout must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button firstCard;

  @NonNull
  public final Button secondCard;

  @NonNull
  public final Button thirdCard;

  /**
   * Typed LinearLayout, like cardLayout, resultLayout and planLayout, so the views under those ids
   * must be LinearLayouts.
   */
  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final Button openButton;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * Typed TextView, so the view under slide_in_view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView slideInView;

  @NonNull
  public final TextView rewardDetail;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout planLayout;

  /**
   * A separate Button from closeButton, found under its own id, plan_close_button.
   */
  @NonNull
  public final Button planCloseButton;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tipText;

  /**
   * Each day option pairs a LinearLayout with a TextView looked up right after it; the same
   * pattern holds for the three, seven and fourteen day pairs.
   */
  @NonNull
  public final LinearLayout threeDaysOption;

  @NonNull
  public final TextView threeDaysText;

  @NonNull
  public final LinearLayout sevenDaysOption;

  @NonNull
  public final TextView sevenDaysText;

  @NonNull
  public final LinearLayout fourteenDaysOption;

  /**
   * Looked up last, so it is reported missing only when all 26 earlier views were found.
   */
  @NonNull
  public final TextView fourteenDaysText;

  /**
   * Takes every view bind has already found; it is private, so only bind calls it.
   */
  private ActivityNewUserCashSelectBinding(@NonNull FrameLayout rootView, @NonNull Button backButton, @NonNull Button closeButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countdownText, @NonNull LinearLayout cardLayout, @NonNull Button firstCard, @NonNull Button secondCard, @NonNull Button thirdCard, @NonNull LinearLayout rewardLayout, @NonNull Button openButton, @NonNull LinearLayout resultLayout, @NonNull TextView slideInView, @NonNull TextView rewardDetail, @NonNull TextView descriptionText, @NonNull TextView hintText, @NonNull Button continueButton, @NonNull LinearLayout planLayout, @NonNull Button planCloseButton, @NonNull TextView noteText, @NonNull TextView tipText, @NonNull LinearLayout threeDaysOption, @NonNull TextView threeDaysText, @NonNull LinearLayout sevenDaysOption, @NonNull TextView sevenDaysText, @NonNull LinearLayout fourteenDaysOption, @NonNull TextView fourteenDaysText) {
    // Stored unchanged, so each field holds the exact view instance that bind found.
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countdownText = countdownText;
    this.cardLayout = cardLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.rewardLayout = rewardLayout;
    this.openButton = openButton;
    this.resultLayout = resultLayout;
    this.slideInView = slideInView;
    this.rewardDetail = rewardDetail;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.continueButton = continueButton;
    this.planLayout = planLayout;
    this.planCloseButton = planCloseButton;
    this.noteText = noteText;
    this.tipText = tipText;
    this.threeDaysOption = threeDaysOption;
    this.threeDaysText = threeDaysText;
    this.sevenDaysOption = sevenDaysOption;
    this.sevenDaysText = sevenDaysText;
    this.fourteenDaysOption = fourteenDaysOption;
    this.fourteenDaysText = fourteenDaysText;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserCashSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserCashSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the root is added by hand only on request, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_user_cash_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserCashSelectBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed search breaks out with id still set to that search's id.
    missingId: {
      // id is assigned before each search, which is what lets the code after the block name the
      // missing view.
      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.first_card;
      // As with every lookup here, the assignment casts the result, so a view of another class
      // throws ClassCastException rather than the missing-view exception.
      Button firstCard = rootView.findViewById(id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card;
      Button secondCard = rootView.findViewById(id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.third_card;
      Button thirdCard = rootView.findViewById(id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      LinearLayout rewardLayout = rootView.findViewById(id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.slide_in_view;
      TextView slideInView = rootView.findViewById(id);
      if (slideInView == null) {
        break missingId;
      }

      id = R.id.reward_detail;
      TextView rewardDetail = rootView.findViewById(id);
      if (rewardDetail == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // plan_layout and the ids after it are searched only once every earlier view has been found.
      id = R.id.plan_layout;
      LinearLayout planLayout = rootView.findViewById(id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.plan_close_button;
      Button planCloseButton = rootView.findViewById(id);
      if (planCloseButton == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.three_days_option;
      LinearLayout threeDaysOption = rootView.findViewById(id);
      if (threeDaysOption == null) {
        break missingId;
      }

      id = R.id.three_days_text;
      TextView threeDaysText = rootView.findViewById(id);
      if (threeDaysText == null) {
        break missingId;
      }

      id = R.id.seven_days_option;
      LinearLayout sevenDaysOption = rootView.findViewById(id);
      if (sevenDaysOption == null) {
        break missingId;
      }

      id = R.id.seven_days_text;
      TextView sevenDaysText = rootView.findViewById(id);
      if (sevenDaysText == null) {
        break missingId;
      }

      id = R.id.fourteen_days_option;
      LinearLayout fourteenDaysOption = rootView.findViewById(id);
      if (fourteenDaysOption == null) {
        break missingId;
      }

      id = R.id.fourteen_days_text;
      TextView fourteenDaysText = rootView.findViewById(id);
      if (fourteenDaysText == null) {
        break missingId;
      }

      // Reached only when all 27 searches returned views; the root is cast here.
      return new ActivityNewUserCashSelectBinding((FrameLayout) rootView, backButton, closeButton, titleText, subtitleText, countdownText, cardLayout, firstCard, secondCard, thirdCard, rewardLayout, openButton, resultLayout, slideInView, rewardDetail, descriptionText, hintText, continueButton, planLayout, planCloseButton, noteText, tipText, threeDaysOption, threeDaysText, sevenDaysOption, sevenDaysText, fourteenDaysOption, fourteenDaysText);
    }
    // getResourceName turns the numeric id into package:id/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of inflate or bind need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
