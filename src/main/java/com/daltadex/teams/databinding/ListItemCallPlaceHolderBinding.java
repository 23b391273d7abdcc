package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Typed references to the children of list_item_call_place_holder. The layout root must be a
 * FrameLayout.
 */
public final class ListItemCallPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView placeHolderText;

  private ListItemCallPlaceHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView placeHolderText) {
    this.rootView = rootView;
    this.placeHolderText = placeHolderText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCallPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_call_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCallPlaceHolderBinding bind(@NonNull View rootView) {
    int id = R.id.place_holder_text;
    TextView placeHolderText = ViewBindings.findChildViewById(rootView, id);
    if (placeHolderText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ListItemCallPlaceHolderBinding((FrameLayout) rootView, placeHolderText);
  }
}
