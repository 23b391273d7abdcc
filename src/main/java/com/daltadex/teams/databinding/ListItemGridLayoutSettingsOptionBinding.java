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
 * View binding for R.layout.list_item_grid_layout_settings_option: the grid layout choice: pagination or scrolling.
 */
public final class ListItemGridLayoutSettingsOptionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.LinearLayout paginationLayout;

  @NonNull
  public final android.widget.RadioButton paginationSelectedRadio;

  @NonNull
  public final android.widget.LinearLayout scrollLayout;

  @NonNull
  public final android.widget.RadioButton scrollingSelectedRadio;

  private ListItemGridLayoutSettingsOptionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View divider, @NonNull android.widget.LinearLayout paginationLayout, @NonNull android.widget.RadioButton paginationSelectedRadio, @NonNull android.widget.LinearLayout scrollLayout, @NonNull android.widget.RadioButton scrollingSelectedRadio) {
    this.rootView = rootView;
    this.divider = divider;
    this.paginationLayout = paginationLayout;
    this.paginationSelectedRadio = paginationSelectedRadio;
    this.scrollLayout = scrollLayout;
    this.scrollingSelectedRadio = scrollingSelectedRadio;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGridLayoutSettingsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGridLayoutSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_grid_layout_settings_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGridLayoutSettingsOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pagination_layout;
      android.widget.LinearLayout paginationLayout = ViewBindings.findChildViewById(rootView, id);
      if (paginationLayout == null) {
        break missingId;
      }

      id = R.id.pagination_selected_radio;
      android.widget.RadioButton paginationSelectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (paginationSelectedRadio == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      android.widget.LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrolling_selected_radio;
      android.widget.RadioButton scrollingSelectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (scrollingSelectedRadio == null) {
        break missingId;
      }

      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ListItemGridLayoutSettingsOptionBinding((android.widget.LinearLayout) rootView, divider, paginationLayout, paginationSelectedRadio, scrollLayout, scrollingSelectedRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
