/*
 * Binds the toolbar_device_setting_detail layout with plain view binding: a ConstraintLayout root
 * and its save button. Both inflate overloads end in bind, which looks up the button by id and
 * builds the object, or throws if the button is absent. Nothing is observed or rebound; the two
 * fields are fixed at construction.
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

public final class ToolbarDeviceSettingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView saveButton;

  private ToolbarDeviceSettingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDeviceSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDeviceSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView, lets the parent supply layout
    // params while this method handles attachment itself. If attachToParent is true and parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.toolbar_device_setting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDeviceSettingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, on failure, the code after the block can report which
      // id was not found.
      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type raises ClassCastException
      // here.
      return new ToolbarDeviceSettingDetailBinding((ConstraintLayout) rootView, saveButton);
    }
    // getResourceName returns the full resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
