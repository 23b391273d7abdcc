/*
 * Gives typed references to the two text inputs of the feature-toggle add/edit alert layout, a
 * name and a value, each with its own edit field and surrounding input layout. inflate builds the
 * tree from R.layout.fragment_feature_toggle_list_add_edit_alert and hands it to bind. bind
 * requires all four views and throws on the first one missing, naming its id. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public final class FragmentFeatureToggleListAddEditAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit field and its TextInputLayout wrapper are looked up as separate views; both must
   * exist for bind to succeed.
   */
  @NonNull
  public final TextInputEditText featureToggleName;

  @NonNull
  public final TextInputLayout featureToggleNameLayout;

  @NonNull
  public final TextInputEditText featureToggleValue;

  @NonNull
  public final TextInputLayout featureToggleValueLayout;

  private FragmentFeatureToggleListAddEditAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText featureToggleName,
      @NonNull TextInputLayout featureToggleNameLayout,
      @NonNull TextInputEditText featureToggleValue,
      @NonNull TextInputLayout featureToggleValueLayout) {
    this.rootView = rootView;
    this.featureToggleName = featureToggleName;
    this.featureToggleNameLayout = featureToggleNameLayout;
    this.featureToggleValue = featureToggleValue;
    this.featureToggleValueLayout = featureToggleValueLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureToggleListAddEditAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureToggleListAddEditAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, because inflate with attach true would
    // return the parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_feature_toggle_list_add_edit_alert, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureToggleListAddEditAlertBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw below; the return inside is the only
    // path that skips it.
    missingId: {
      id = R.id.featureToggleName;
      // Lookups run name, name layout, value, value layout, so the first missing view in that
      // order is the one reported.
      TextInputEditText featureToggleName = ViewBindings.findChildViewById(rootView, id);
      if (featureToggleName == null) {
        break missingId;
      }

      id = R.id.featureToggleNameLayout;
      TextInputLayout featureToggleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureToggleNameLayout == null) {
        break missingId;
      }

      id = R.id.featureToggleValue;
      TextInputEditText featureToggleValue = ViewBindings.findChildViewById(rootView, id);
      if (featureToggleValue == null) {
        break missingId;
      }

      id = R.id.featureToggleValueLayout;
      TextInputLayout featureToggleValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureToggleValueLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has passed.
      return new FragmentFeatureToggleListAddEditAlertBinding((ConstraintLayout) rootView,
          featureToggleName, featureToggleNameLayout, featureToggleValue, featureToggleValueLayout);
    }
    // getResourceName turns the id that failed into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
