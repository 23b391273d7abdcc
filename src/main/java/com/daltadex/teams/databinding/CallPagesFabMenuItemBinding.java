/*
 * Gives typed access to the two floating action buttons of the call_pages_fab_menu_item layout,
 * whose root is a FloatingActionMenu. inflate inflates the layout detached, adds it to the parent
 * only if asked, then hands the layout root to bind. bind finds the call pull button first and the
 * dialpad button second. The first one missing is named in a NullPointerException, so a layout
 * lacking both reports only the call pull id.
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

public final class CallPagesFabMenuItemBinding implements ViewBinding {
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButton callPullFabMenu;

  @NonNull
  public final FloatingActionButton dialpadFabMenu;

  private CallPagesFabMenuItemBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionButton callPullFabMenu,
      @NonNull FloatingActionButton dialpadFabMenu) {
    this.rootView = rootView;
    this.callPullFabMenu = callPullFabMenu;
    this.dialpadFabMenu = dialpadFabMenu;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPagesFabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPagesFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the menu itself, not the parent; attaching is
    // done by addView so that bind always sees the menu.
    View root = inflater.inflate(R.layout.call_pages_fab_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPagesFabMenuItemBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.call_pull_fab_menu;
      FloatingActionButton callPullFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (callPullFabMenu == null) {
        break missingId;
      }

      id = R.id.dialpad_fab_menu;
      FloatingActionButton dialpadFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (dialpadFabMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called on a view that is not a
      // FloatingActionMenu.
      return new CallPagesFabMenuItemBinding((FloatingActionMenu) rootView, callPullFabMenu,
          dialpadFabMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
