/*
 * Wraps the skin-tone item layout, whose root is itself a CheckableImageView, so getRoot and the
 * reaction field return the same view object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.CheckableImageView;

public final class SettingsSkintoneItemBinding implements ViewBinding {
  @NonNull
  private final CheckableImageView rootView;

  @NonNull
  public final CheckableImageView reaction;

  private SettingsSkintoneItemBinding(@NonNull CheckableImageView rootView,
      @NonNull CheckableImageView reaction) {
    this.rootView = rootView;
    this.reaction = reaction;
  }

  @Override
  @NonNull
  public CheckableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSkintoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSkintoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches here; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.settings_skintone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSkintoneItemBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with a named exception rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the reaction view is the root, and a root of another type throws
    // ClassCastException.
    CheckableImageView reaction = (CheckableImageView) rootView;

    return new SettingsSkintoneItemBinding((CheckableImageView) rootView, reaction);
  }
}
