/*
 * Binds contact_list_fab_menu_item, whose root is a FloatingActionMenu holding two
 * FloatingActionButtons. inflate builds the tree detached, attaches it to parent only on request,
 * and passes the root to bind. bind looks up both buttons by id and fails with a
 * NullPointerException naming the first one missing.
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

public final class ContactListFabMenuItemBinding implements ViewBinding {
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButton addContact;

  @NonNull
  public final FloatingActionMenu contactFabMenu;

  @NonNull
  public final FloatingActionButton createNewGroup;

  private ContactListFabMenuItemBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionButton addContact, @NonNull FloatingActionMenu contactFabMenu,
      @NonNull FloatingActionButton createNewGroup) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.contactFabMenu = contactFabMenu;
    this.createNewGroup = createNewGroup;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list_fab_menu_item, parent, false);
    // attachToParent true requires a non-null parent, since the root is added here with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListFabMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_contact;
      // Lookups run in order, add_contact then create_new_group, so at a failure id holds
      // whichever view was checked last.
      FloatingActionButton addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      // contactFabMenu and the root are the same object. A root that is not a FloatingActionMenu
      // throws ClassCastException here, and only after add_contact was found.
      FloatingActionMenu contactFabMenu = (FloatingActionMenu) rootView;

      id = R.id.create_new_group;
      FloatingActionButton createNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (createNewGroup == null) {
        break missingId;
      }

      return new ContactListFabMenuItemBinding((FloatingActionMenu) rootView, addContact,
          contactFabMenu, createNewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
