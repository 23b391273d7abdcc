package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Typed references to the children of fragment_hunt_group. The layout root must be a LinearLayout.
 */
public final class FragmentHuntGroupBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat huntGroupStateToggle;

  @NonNull
  public final android.widget.TextView phoneServiceIndicator;

  private FragmentHuntGroupBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.SwitchCompat huntGroupStateToggle, @NonNull android.widget.TextView phoneServiceIndicator) {
    this.rootView = rootView;
    this.huntGroupStateToggle = huntGroupStateToggle;
    this.phoneServiceIndicator = phoneServiceIndicator;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuntGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuntGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hunt_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuntGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hunt_group_state_toggle;
      androidx.appcompat.widget.SwitchCompat huntGroupStateToggle = ViewBindings.findChildViewById(rootView, id);
      if (huntGroupStateToggle == null) {
        break missingId;
      }

      id = R.id.phone_service_indicator;
      android.widget.TextView phoneServiceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (phoneServiceIndicator == null) {
        break missingId;
      }

      return new FragmentHuntGroupBinding((android.widget.LinearLayout) rootView, huntGroupStateToggle, phoneServiceIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
