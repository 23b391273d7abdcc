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

/**
 * Binding for list_item_more_details: a more-menu item with icon, name and unread badge.
 */
public final class ListItemMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final ImageView buttonView;

  @NonNull
  public final View itemUnreadBadge;

  private ListItemMoreDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonName, @NonNull ImageView buttonView, @NonNull View itemUnreadBadge) {
    this.rootView = rootView;
    this.buttonName = buttonName;
    this.buttonView = buttonView;
    this.itemUnreadBadge = itemUnreadBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoreDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.button_view;
      ImageView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.item_unread_badge;
      View itemUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemUnreadBadge == null) {
        break missingId;
      }

      return new ListItemMoreDetailsBinding((LinearLayout) rootView, buttonName, buttonView, itemUnreadBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
