/*
 * Binds the dialog_raffle layout. It holds a close control, a content area with a cover image, a
 * board layout, a lights layout, eight highlight image views and a start control as final fields.
 * inflate produces the root and passes it to bind, which resolves fourteen children one by one in
 * a fixed order. bind throws NullPointerException naming the first id not found, so callers get
 * either a binding with every view or no binding at all. The root is exposed through getRoot as
 * the LinearLayout it was cast to.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvivel.superpower.R;

public final class DialogRaffleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, not Button. The view under close_button in this layout must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout boardLayout;

  /**
   * A LinearLayout. The view under lights_layout must be a LinearLayout or a subclass of it, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lightsLayout;

  /**
   * highlight1 through highlight8 are eight separate fields rather than an array. Code that walks
   * them in sequence has to name each field, and adding a ninth means a new field, a constructor
   * parameter and a lookup in bind.
   */
  @NonNull
  public final ImageView highlight1;

  @NonNull
  public final ImageView highlight2;

  @NonNull
  public final ImageView highlight3;

  @NonNull
  public final ImageView highlight4;

  @NonNull
  public final ImageView highlight5;

  @NonNull
  public final ImageView highlight6;

  @NonNull
  public final ImageView highlight7;

  @NonNull
  public final ImageView highlight8;

  /**
   * A TextView like closeButton, looked up last. When several views are missing, the error never
   * names start_button first.
   */
  @NonNull
  public final TextView startButton;

  /**
   * Takes fifteen views in a fixed order that must match the argument order in bind. Swapping two
   * same-typed arguments, such as two highlights, would still compile but store the wrong views.
   */
  private DialogRaffleBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull LinearLayout contentLayout, @NonNull ImageView coverImage, @NonNull LinearLayout boardLayout, @NonNull LinearLayout lightsLayout, @NonNull ImageView highlight1, @NonNull ImageView highlight2, @NonNull ImageView highlight3, @NonNull ImageView highlight4, @NonNull ImageView highlight5, @NonNull ImageView highlight6, @NonNull ImageView highlight7, @NonNull ImageView highlight8, @NonNull TextView startButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.boardLayout = boardLayout;
    this.lightsLayout = lightsLayout;
    this.highlight1 = highlight1;
    this.highlight2 = highlight2;
    this.highlight3 = highlight3;
    this.highlight4 = highlight4;
    this.highlight5 = highlight5;
    this.highlight6 = highlight6;
    this.highlight7 = highlight7;
    this.highlight8 = highlight8;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root that bind expects.
    // The optional attach follows.
    View root = inflater.inflate(R.layout.dialog_raffle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaffleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it holds the first
    // missing id in order. For example, if highlight_3 through highlight_8 are all absent, the
    // message names highlight_3.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.board_layout;
      LinearLayout boardLayout = rootView.findViewById(id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.lights_layout;
      LinearLayout lightsLayout = rootView.findViewById(id);
      if (lightsLayout == null) {
        break missingId;
      }

      // The eight highlight lookups run from highlight_1 to highlight_8, each expecting an
      // ImageView. A view of another type under one of these ids throws ClassCastException rather
      // than taking the missing-id path.
      id = R.id.highlight_1;
      ImageView highlight1 = rootView.findViewById(id);
      if (highlight1 == null) {
        break missingId;
      }

      id = R.id.highlight_2;
      ImageView highlight2 = rootView.findViewById(id);
      if (highlight2 == null) {
        break missingId;
      }

      id = R.id.highlight_3;
      ImageView highlight3 = rootView.findViewById(id);
      if (highlight3 == null) {
        break missingId;
      }

      id = R.id.highlight_4;
      ImageView highlight4 = rootView.findViewById(id);
      if (highlight4 == null) {
        break missingId;
      }

      id = R.id.highlight_5;
      ImageView highlight5 = rootView.findViewById(id);
      if (highlight5 == null) {
        break missingId;
      }

      id = R.id.highlight_6;
      ImageView highlight6 = rootView.findViewById(id);
      if (highlight6 == null) {
        break missingId;
      }

      id = R.id.highlight_7;
      ImageView highlight7 = rootView.findViewById(id);
      if (highlight7 == null) {
        break missingId;
      }

      id = R.id.highlight_8;
      ImageView highlight8 = rootView.findViewById(id);
      if (highlight8 == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      // Argument order here mirrors the constructor's parameter order. The cast requires the root
      // to be a LinearLayout, or it throws ClassCastException.
      return new DialogRaffleBinding((LinearLayout) rootView, closeButton, contentLayout, coverImage, boardLayout, lightsLayout, highlight1, highlight2, highlight3, highlight4, highlight5, highlight6, highlight7, highlight8, startButton);
    }
    // Reached only through a break. The id's resource name, not its number, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
