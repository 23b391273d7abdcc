/*
 * Binds a second calling setting description layout that has the same shape as the plain
 * description binding: a ConstraintLayout root with a single description text view, read from its
 * own layout resource. inflate creates the tree, attaches it to parent only when attachToParent is
 * true, and always binds the inflated root.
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

public final class CallingSettingDescriptionRedskyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  private CallingSettingDescriptionRedskyBinding(@NonNull ConstraintLayout rootView,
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
  public static CallingSettingDescriptionRedskyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingSettingDescriptionRedskyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other description binding; bind still expects a
    // child with R.id.description inside it.
    View root = inflater.inflate(R.layout.calling_setting_description_redsky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingSettingDescriptionRedskyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      // If the description is missing, id still holds R.id.description, and the exception below
      // names that resource.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new CallingSettingDescriptionRedskyBinding((ConstraintLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
