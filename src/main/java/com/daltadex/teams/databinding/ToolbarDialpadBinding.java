/*
 * Binds the toolbar_dialpad layout with view binding. It holds four tintable image buttons (close,
 * dialpad, keyboard, voicemail) and two text views for the dialing mode label and text, all under
 * a ConstraintLayout root. inflate inflates the layout and hands it to bind, which looks up each
 * child by id in a fixed order and builds the object only when all six are found. The first
 * missing view ends the search, and its resource name goes into a NullPointerException.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TintableImageButton;

public final class ToolbarDialpadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TintableImageButton closeButton;

  @NonNull
  public final TextView dialingModeLabel;

  @NonNull
  public final TextView dialingModeText;

  @NonNull
  public final TintableImageButton dialpadButton;

  @NonNull
  public final TintableImageButton keyboardButton;

  @NonNull
  public final TintableImageButton voicemailButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ToolbarDialpadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TintableImageButton closeButton, @NonNull TextView dialingModeLabel,
      @NonNull TextView dialingModeText, @NonNull TintableImageButton dialpadButton,
      @NonNull TintableImageButton keyboardButton, @NonNull TintableImageButton voicemailButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialingModeLabel = dialingModeLabel;
    this.dialingModeText = dialingModeText;
    this.dialpadButton = dialpadButton;
    this.keyboardButton = keyboardButton;
    this.voicemailButton = voicemailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root is neither attached nor given layout params.
   */
  @NonNull
  public static ToolbarDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment explicit; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDialpadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. Breaking out of the labelled block skips the constructor and
    // leaves id naming the missing view. For example, if the keyboard button is absent, the four
    // lookups before it succeed and the thrown message names keyboard_button.
    missingId: {
      id = R.id.close_button;
      TintableImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialing_mode_label;
      TextView dialingModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialingModeLabel == null) {
        break missingId;
      }

      id = R.id.dialing_mode_text;
      TextView dialingModeText = ViewBindings.findChildViewById(rootView, id);
      if (dialingModeText == null) {
        break missingId;
      }

      id = R.id.dialpad_button;
      TintableImageButton dialpadButton = ViewBindings.findChildViewById(rootView, id);
      if (dialpadButton == null) {
        break missingId;
      }

      id = R.id.keyboard_button;
      TintableImageButton keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.voicemail_button;
      TintableImageButton voicemailButton = ViewBindings.findChildViewById(rootView, id);
      if (voicemailButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new ToolbarDialpadBinding((ConstraintLayout) rootView, closeButton, dialingModeLabel,
          dialingModeText, dialpadButton, keyboardButton, voicemailButton);
    }
    // Reached only through a break; the message joins the fixed prefix to the resource name of the
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
