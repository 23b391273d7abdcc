/*
 * Gives typed access to a floating action menu and its five action buttons, taken from one
 * inflated layout. inflate creates the menu view and forwards it to bind, which looks up each
 * button by id and builds a holder whose fields never change. The root itself is the menu, so
 * getRoot returns the container that owns the buttons.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.fabmenu.FloatingActionButton;
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu;

public final class SpaceListFabMenuItemBinding implements ViewBinding {
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButton createGroupMenuItem;

  @NonNull
  public final FloatingActionButton createSpaceMenuItem;

  @NonNull
  public final FloatingActionButton publicSpacesMenuItem;

  @NonNull
  public final FloatingActionButton sendMessageMenuItem;

  @NonNull
  public final FloatingActionButton sendSmsMenuItem;

  private SpaceListFabMenuItemBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionButton createGroupMenuItem,
      @NonNull FloatingActionButton createSpaceMenuItem,
      @NonNull FloatingActionButton publicSpacesMenuItem,
      @NonNull FloatingActionButton sendMessageMenuItem,
      @NonNull FloatingActionButton sendSmsMenuItem) {
    this.rootView = rootView;
    this.createGroupMenuItem = createGroupMenuItem;
    this.createSpaceMenuItem = createSpaceMenuItem;
    this.publicSpacesMenuItem = publicSpacesMenuItem;
    this.sendMessageMenuItem = sendMessageMenuItem;
    this.sendSmsMenuItem = sendSmsMenuItem;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens afterwards through
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.space_list_fab_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceListFabMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (create group, create space, public spaces, send message, send
    // SMS) and stop at the first absent view; id is updated before each lookup, so the thrown
    // message names exactly that view, for instance send_sms_menu_item when only the last button
    // is missing.
    missingId: {
      id = R.id.create_group_menu_item;
      FloatingActionButton createGroupMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (createGroupMenuItem == null) {
        break missingId;
      }

      id = R.id.create_space_menu_item;
      FloatingActionButton createSpaceMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (createSpaceMenuItem == null) {
        break missingId;
      }

      id = R.id.public_spaces_menu_item;
      FloatingActionButton publicSpacesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (publicSpacesMenuItem == null) {
        break missingId;
      }

      id = R.id.send_message_menu_item;
      FloatingActionButton sendMessageMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageMenuItem == null) {
        break missingId;
      }

      id = R.id.send_sms_menu_item;
      FloatingActionButton sendSmsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsMenuItem == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a FloatingActionMenu
      // fails here with ClassCastException rather than with the missing-view message.
      return new SpaceListFabMenuItemBinding((FloatingActionMenu) rootView, createGroupMenuItem,
          createSpaceMenuItem, publicSpacesMenuItem, sendMessageMenuItem, sendSmsMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
