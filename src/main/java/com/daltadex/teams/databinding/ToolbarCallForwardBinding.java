/*
 * Binds the toolbar_call_forward layout: a ConstraintLayout holding a title TextView and two
 * TintableImageButtons for cancel and save. bind looks up the three children in order, title,
 * cancel, then save, and reports the first one missing. The root is returned both through getRoot
 * and as containerToolbar.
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

public final class ToolbarCallForwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNumberTitle;

  @NonNull
  public final TintableImageButton cancelAddNumber;

  /**
   * This is the same object as rootView; bind does no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final TintableImageButton saveAddNumber;

  private ToolbarCallForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNumberTitle, @NonNull TintableImageButton cancelAddNumber,
      @NonNull ConstraintLayout containerToolbar, @NonNull TintableImageButton saveAddNumber) {
    this.rootView = rootView;
    this.addNumberTitle = addNumberTitle;
    this.cancelAddNumber = cancelAddNumber;
    this.containerToolbar = containerToolbar;
    this.saveAddNumber = saveAddNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCallForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCallForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters. Attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_call_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCallForwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the exception after the labeled block names the first
      // missing view. The title is checked first.
      id = R.id.add_number_title;
      TextView addNumberTitle = ViewBindings.findChildViewById(rootView, R.id.add_number_title);
      if (addNumberTitle == null) {
        break missingId;
      }

      id = R.id.cancel_add_number;
      TintableImageButton cancelAddNumber = ViewBindings.findChildViewById(rootView, R.id.cancel_add_number);
      if (cancelAddNumber == null) {
        break missingId;
      }

      // the root layout doubles as the toolbar container
      ConstraintLayout containerToolbar = (ConstraintLayout) rootView;

      // The cast for containerToolbar runs before this lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when save_add_number is also
      // missing.
      id = R.id.save_add_number;
      TintableImageButton saveAddNumber = ViewBindings.findChildViewById(rootView, R.id.save_add_number);
      if (saveAddNumber == null) {
        break missingId;
      }

      return new ToolbarCallForwardBinding((ConstraintLayout) rootView, addNumberTitle,
          cancelAddNumber, containerToolbar, saveAddNumber);
    }
    // Reached only through a break. For example, a missing cancel button produces a message ending
    // with the full resource name of cancel_add_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
