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
 * View binding for R.layout.list_item_general_settings_option: a general meeting setting with a switch.
 */
public final class ListItemGeneralSettingsOptionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.LinearLayout listItem;

  @NonNull
  public final android.widget.TextView settingDescription;

  @NonNull
  public final android.widget.TextView settingName;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat toggle;

  private ListItemGeneralSettingsOptionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View divider, @NonNull android.widget.LinearLayout listItem, @NonNull android.widget.TextView settingDescription, @NonNull android.widget.TextView settingName, @NonNull androidx.appcompat.widget.SwitchCompat toggle) {
    this.rootView = rootView;
    this.divider = divider;
    this.listItem = listItem;
    this.settingDescription = settingDescription;
    this.settingName = settingName;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGeneralSettingsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGeneralSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_general_settings_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGeneralSettingsOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_name;
      android.widget.TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.setting_description;
      android.widget.TextView settingDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingDescription == null) {
        break missingId;
      }

      id = R.id.toggle;
      androidx.appcompat.widget.SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ListItemGeneralSettingsOptionBinding((android.widget.LinearLayout) rootView, divider, (android.widget.LinearLayout) rootView, settingDescription, settingName, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
