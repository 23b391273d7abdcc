/*
 * View binding for the general meeting preference layout, holding one RecyclerView found under a
 * LinearLayout root. Inflation is done with attachment deferred, and bind either returns the
 * holder or throws naming the missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentGeneralMeetingPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView generalSections;

  private FragmentGeneralMeetingPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView generalSections) {
    this.rootView = rootView;
    this.generalSections = generalSections;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralMeetingPreferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralMeetingPreferenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root, then added to the parent only when
    // asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_general_meeting_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralMeetingPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception after the block can name it.
      id = R.id.general_sections;
      RecyclerView generalSections = ViewBindings.findChildViewById(rootView, id);
      if (generalSections == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentGeneralMeetingPreferenceBinding((LinearLayout) rootView, generalSections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
