package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for R.layout.list_item_popup_menu: an entry of a popup menu with its icon, title and nested arrow.
 */
public final class ListItemPopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuPopupItem;

  @NonNull
  public final ImageView menuPopupItemIcon;

  @NonNull
  public final ImageView menuPopupItemNestedArrow;

  @NonNull
  public final TextView menuPopupItemTitle;

  private ListItemPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuPopupItem, @NonNull ImageView menuPopupItemIcon, @NonNull ImageView menuPopupItemNestedArrow, @NonNull TextView menuPopupItemTitle) {
    this.rootView = rootView;
    this.menuPopupItem = menuPopupItem;
    this.menuPopupItemIcon = menuPopupItemIcon;
    this.menuPopupItemNestedArrow = menuPopupItemNestedArrow;
    this.menuPopupItemTitle = menuPopupItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_popup_item_icon;
      ImageView menuPopupItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuPopupItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_popup_item_title;
      TextView menuPopupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuPopupItemTitle == null) {
        break missingId;
      }

      id = R.id.menu_popup_item_nested_arrow;
      ImageView menuPopupItemNestedArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuPopupItemNestedArrow == null) {
        break missingId;
      }

      LinearLayout menuPopupItem = (LinearLayout) rootView;

      return new ListItemPopupMenuBinding((LinearLayout) rootView, menuPopupItem, menuPopupItemIcon, menuPopupItemNestedArrow, menuPopupItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
