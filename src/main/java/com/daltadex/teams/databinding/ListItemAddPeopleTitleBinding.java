/*
 * View binding for the list_item_add_people_title row, holding its LinearLayout root and two text
 * views, action and titleName. inflate always inflates without attaching, then adds the root to
 * the parent itself when asked. bind looks up both children by id and fails with the missing
 * view's resource name if either is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemAddPeopleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView titleName;

  private ListItemAddPeopleTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.action = action;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddPeopleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddPeopleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    View root = inflater.inflate(R.layout.list_item_add_people_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddPeopleTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was being looked up.
    int id;
    // Leaving the labelled block early skips the constructor and falls through to the error below,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListItemAddPeopleTitleBinding((LinearLayout) rootView, action, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
