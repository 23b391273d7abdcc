/*
 * Binds the switch_preference_with_label layout, a LinearLayout holding a SwitchCompat and a title
 * TextView, and gives callers typed fields for both. inflate creates the view tree and delegates
 * to bind, which checks that both children exist before constructing the binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class SwitchPreferenceWithLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchWidget;

  @NonNull
  public final TextView title;

  private SwitchPreferenceWithLabelBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchWidget, @NonNull TextView title) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPreferenceWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchPreferenceWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation. The addView step below does that, and it throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.switch_preference_with_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPreferenceWithLabelBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception after the block reports the view that was not
    // found. The switch is checked first, so if both views are missing the message names
    // switchWidget.
    int id;
    missingId: {
      id = R.id.switchWidget;
      SwitchCompat switchWidget = ViewBindings.findChildViewById(rootView, R.id.switchWidget);
      if (switchWidget == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new SwitchPreferenceWithLabelBinding((LinearLayout) rootView, switchWidget, title);
    }
    // Runs only after a break. The recorded ID is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
