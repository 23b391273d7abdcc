/*
 * Binds the calling setting description layout, a ConstraintLayout root with one description text
 * view. inflate builds the view tree, adds it to parent only when asked, and hands the inflated
 * root to bind. bind requires the description child and fails, naming its id, if it is absent.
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

public final class CallingSettingDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  private CallingSettingDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingSettingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingSettingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.calling_setting_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingSettingDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup, so a missing description is
      // reported before any cast failure.
      return new CallingSettingDescriptionBinding((ConstraintLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
