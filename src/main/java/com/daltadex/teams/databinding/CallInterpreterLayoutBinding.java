/*
 * Binds the call interpreter toolbar layout, a ConstraintLayout root holding two text views and
 * three image views. bind finds the five children by id in a fixed order and then reuses the root
 * as the toolbar container field. It either returns the binding or throws naming the first missing
 * id. inflate creates the tree detached and hands it to bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallInterpreterLayoutBinding implements ViewBinding {
  /**
   * Same object as toolbarConstraintLayoutContainer: bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final TextView leftLanguageView;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final TextView rightLanguageView;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayoutContainer;

  /**
   * Private, so only bind builds it, once every child view has been found.
   */
  private CallInterpreterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowView, @NonNull ImageView dividerView,
      @NonNull TextView leftLanguageView, @NonNull ImageView moreView,
      @NonNull TextView rightLanguageView,
      @NonNull ConstraintLayout toolbarConstraintLayoutContainer) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.dividerView = dividerView;
    this.leftLanguageView = leftLanguageView;
    this.moreView = moreView;
    this.rightLanguageView = rightLanguageView;
    this.toolbarConstraintLayoutContainer = toolbarConstraintLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallInterpreterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallInterpreterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs. A given parent only shapes
    // layout params until addView attaches the view, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.call_interpreter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallInterpreterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root and never matches the root itself. The container
      // field therefore can't be found this way and comes from the cast after these lookups.
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.left_language_view;
      TextView leftLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (leftLanguageView == null) {
        break missingId;
      }

      id = R.id.more_view;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.right_language_view;
      TextView rightLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (rightLanguageView == null) {
        break missingId;
      }

      // The root view itself is the toolbar container.
      ConstraintLayout toolbarConstraintLayoutContainer = (ConstraintLayout) rootView;

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child was found.
      return new CallInterpreterLayoutBinding((ConstraintLayout) rootView, arrowView, dividerView,
          leftLanguageView, moreView, rightLanguageView, toolbarConstraintLayoutContainer);
    }
    // Example: with more_view absent, the arrow, divider and left language lookups pass, id keeps
    // R.id.more_view, and the message ends with its qualified name. right_language_view is then
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
