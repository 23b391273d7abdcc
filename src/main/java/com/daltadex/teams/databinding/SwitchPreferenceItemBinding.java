/*
 * Wraps the switch_preference_item layout, whose root view is itself a SwitchCompat, so the
 * binding holds that one view under two names: the root and switchWidget. Callers either inflate
 * the layout through one of the inflate overloads, which end in bind, or pass an existing view
 * straight to bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class SwitchPreferenceItemBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat switchWidget;

  private SwitchPreferenceItemBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the addView call
    // below, so passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.switch_preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPreferenceItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. The root is the switch, and this cast throws ClassCastException if
    // the view is not a SwitchCompat.
    SwitchCompat switchWidget = (SwitchCompat) rootView;

    return new SwitchPreferenceItemBinding((SwitchCompat) rootView, switchWidget);
  }
}
