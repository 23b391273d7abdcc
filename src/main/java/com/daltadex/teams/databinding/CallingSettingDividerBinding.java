/*
 * Wraps the calling setting divider layout in a binding that exposes no child views and holds only
 * its root. inflate creates the view, attaches it to parent only on request, and bind wraps
 * whatever view it is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class CallingSettingDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CallingSettingDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingSettingDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingSettingDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calling_setting_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingSettingDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs, and no
    // particular type is required of the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CallingSettingDividerBinding(rootView);
  }
}
