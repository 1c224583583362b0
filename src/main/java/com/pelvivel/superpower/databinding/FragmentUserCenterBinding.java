/*
 * Binds the fragment_user_center layout, whose root is a NestedScrollView, to twenty-four child
 * references. These cover header controls, two account sections, balance and withdraw texts, an ad
 * container and a column of item rows. bind requires every one of them to be present. Views that a
 * caller may hide at runtime must still exist in the tree, or binding fails. Lookups run in
 * declaration order, and the first missing id is reported by resource name through a
 * NullPointerException.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

/**
 * Fields are assigned once by the private constructor. A caller that inflates the layout again
 * gets a new instance rather than updating this one.
 */
public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final View settingsButton;

  @NonNull
  public final View headerSpace;

  /**
   * The loggedInLayout section and the loggedOutLayout section below are both required children.
   * The layout has to contain both, even if a caller shows only one at a time.
   */
  @NonNull
  public final View loggedInLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView accountIdText;

  @NonNull
  public final View loggedOutLayout;

  /**
   * The guest ID text views are separate from userIdText and accountIdText, so each account
   * section carries its own copies of these fields.
   */
  @NonNull
  public final TextView guestUserIdText;

  @NonNull
  public final TextView guestAccountIdText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView redPacketText;

  @NonNull
  public final TextView withdrawButton;

  @NonNull
  public final TextView withdrawHintText;

  /**
   * Typed as ViewGroup, so any container class in the layout is accepted here, but not a plain
   * View.
   */
  @NonNull
  public final ViewGroup adContainer;

  @NonNull
  public final View withdrawDetailItem;

  @NonNull
  public final View rewardItem;

  @NonNull
  public final View spareItemUpper;

  @NonNull
  public final View userAgreementItem;

  @NonNull
  public final View privacyPolicyItem;

  @NonNull
  public final View contactUsItem;

  @NonNull
  public final View aboutUsItem;

  @NonNull
  public final View widgetGuideItem;

  @NonNull
  public final View spareItemLower;

  /**
   * The parameter order follows the lookup order in bind. Many neighbouring parameters share the
   * View or TextView type, so a reordering would compile but bind views to the wrong fields.
   */
  private FragmentUserCenterBinding(@NonNull NestedScrollView rootView, @NonNull View settingsButton, @NonNull View headerSpace, @NonNull View loggedInLayout, @NonNull ImageView avatarImage, @NonNull TextView nicknameText, @NonNull TextView userIdText, @NonNull TextView accountIdText, @NonNull View loggedOutLayout, @NonNull TextView guestUserIdText, @NonNull TextView guestAccountIdText, @NonNull TextView coinText, @NonNull TextView redPacketText, @NonNull TextView withdrawButton, @NonNull TextView withdrawHintText, @NonNull ViewGroup adContainer, @NonNull View withdrawDetailItem, @NonNull View rewardItem, @NonNull View spareItemUpper, @NonNull View userAgreementItem, @NonNull View privacyPolicyItem, @NonNull View contactUsItem, @NonNull View aboutUsItem, @NonNull View widgetGuideItem, @NonNull View spareItemLower) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
    this.headerSpace = headerSpace;
    this.loggedInLayout = loggedInLayout;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.userIdText = userIdText;
    this.accountIdText = accountIdText;
    this.loggedOutLayout = loggedOutLayout;
    this.guestUserIdText = guestUserIdText;
    this.guestAccountIdText = guestAccountIdText;
    this.coinText = coinText;
    this.redPacketText = redPacketText;
    this.withdrawButton = withdrawButton;
    this.withdrawHintText = withdrawHintText;
    this.adContainer = adContainer;
    this.withdrawDetailItem = withdrawDetailItem;
    this.rewardItem = rewardItem;
    this.spareItemUpper = spareItemUpper;
    this.userAgreementItem = userAgreementItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.contactUsItem = contactUsItem;
    this.aboutUsItem = aboutUsItem;
    this.widgetGuideItem = widgetGuideItem;
    this.spareItemLower = spareItemLower;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated tree gets no layout params for its root until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by the check below, not by the inflater. Passing true requires a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // The variable id tracks the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.settings_button;
      View settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.header_space;
      View headerSpace = rootView.findViewById(id);
      if (headerSpace == null) {
        break missingId;
      }

      // This lookup and the logged_out_layout lookup below run regardless of login state. Neither
      // section is optional in the layout.
      id = R.id.logged_in_layout;
      View loggedInLayout = rootView.findViewById(id);
      if (loggedInLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.user_id_text;
      TextView userIdText = rootView.findViewById(id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.account_id_text;
      TextView accountIdText = rootView.findViewById(id);
      if (accountIdText == null) {
        break missingId;
      }

      id = R.id.logged_out_layout;
      View loggedOutLayout = rootView.findViewById(id);
      if (loggedOutLayout == null) {
        break missingId;
      }

      id = R.id.guest_user_id_text;
      TextView guestUserIdText = rootView.findViewById(id);
      if (guestUserIdText == null) {
        break missingId;
      }

      id = R.id.guest_account_id_text;
      TextView guestAccountIdText = rootView.findViewById(id);
      if (guestAccountIdText == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.red_packet_text;
      TextView redPacketText = rootView.findViewById(id);
      if (redPacketText == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      // Although the field is named as a button, it is looked up as a TextView. The layout's
      // withdraw_button must therefore be a TextView or a subclass of it.
      TextView withdrawButton = rootView.findViewById(id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.withdraw_hint_text;
      TextView withdrawHintText = rootView.findViewById(id);
      if (withdrawHintText == null) {
        break missingId;
      }

      id = R.id.ad_container;
      // The generic findViewById casts at this assignment. A plain View under ad_container would
      // fail with ClassCastException, not with a missing-view error.
      ViewGroup adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_item;
      View withdrawDetailItem = rootView.findViewById(id);
      if (withdrawDetailItem == null) {
        break missingId;
      }

      id = R.id.reward_item;
      View rewardItem = rootView.findViewById(id);
      if (rewardItem == null) {
        break missingId;
      }

      // The spare_item_upper row and the spare_item_lower row below are required like every other
      // row. They are looked up at their positions in the list, and only the first missing id in
      // that list is ever reported.
      id = R.id.spare_item_upper;
      View spareItemUpper = rootView.findViewById(id);
      if (spareItemUpper == null) {
        break missingId;
      }

      id = R.id.user_agreement_item;
      View userAgreementItem = rootView.findViewById(id);
      if (userAgreementItem == null) {
        break missingId;
      }

      id = R.id.privacy_policy_item;
      View privacyPolicyItem = rootView.findViewById(id);
      if (privacyPolicyItem == null) {
        break missingId;
      }

      id = R.id.contact_us_item;
      View contactUsItem = rootView.findViewById(id);
      if (contactUsItem == null) {
        break missingId;
      }

      id = R.id.about_us_item;
      View aboutUsItem = rootView.findViewById(id);
      if (aboutUsItem == null) {
        break missingId;
      }

      id = R.id.widget_guide_item;
      View widgetGuideItem = rootView.findViewById(id);
      if (widgetGuideItem == null) {
        break missingId;
      }

      id = R.id.spare_item_lower;
      View spareItemLower = rootView.findViewById(id);
      if (spareItemLower == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for the cast to succeed. All twenty-four children have
      // been found by this point.
      return new FragmentUserCenterBinding((NestedScrollView) rootView, settingsButton, headerSpace, loggedInLayout, avatarImage, nicknameText, userIdText, accountIdText, loggedOutLayout, guestUserIdText, guestAccountIdText, coinText, redPacketText, withdrawButton, withdrawHintText, adContainer, withdrawDetailItem, rewardItem, spareItemUpper, userAgreementItem, privacyPolicyItem, contactUsItem, aboutUsItem, widgetGuideItem, spareItemLower);
    }
    // This line is reached only by a break from one of the twenty-four lookups. The resource name
    // of id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
