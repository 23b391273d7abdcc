/*
 * Binds the teams_empty_view layout, a ConstraintLayout holding a header TextView, a body TextView
 * and an image, and exposes each as a typed field. inflate passes the new tree to bind. bind
 * checks that every child exists before returning, and a missing child stops it with an exception
 * naming that child's ID.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class TeamsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptySpaceListBody;

  @NonNull
  public final TextView emptySpaceListHeader;

  @NonNull
  public final ImageView emptySpaceListImg;

  private TeamsEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptySpaceListBody, @NonNull TextView emptySpaceListHeader,
      @NonNull ImageView emptySpaceListImg) {
    this.rootView = rootView;
    this.emptySpaceListBody = emptySpaceListBody;
    this.emptySpaceListHeader = emptySpaceListHeader;
    this.emptySpaceListImg = emptySpaceListImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters. addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.teams_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run body, then header, then image, with id updated before each one. A break leaves
    // id on the view that failed. For example, a layout without emptySpaceListHeader yields a
    // message naming that ID even if the image is missing too.
    missingId: {
      id = R.id.emptySpaceListBody;
      TextView emptySpaceListBody = ViewBindings.findChildViewById(rootView, R.id.emptySpaceListBody);
      if (emptySpaceListBody == null) {
        break missingId;
      }

      id = R.id.emptySpaceListHeader;
      TextView emptySpaceListHeader = ViewBindings.findChildViewById(rootView, R.id.emptySpaceListHeader);
      if (emptySpaceListHeader == null) {
        break missingId;
      }

      id = R.id.emptySpaceListImg;
      ImageView emptySpaceListImg = ViewBindings.findChildViewById(rootView, R.id.emptySpaceListImg);
      if (emptySpaceListImg == null) {
        break missingId;
      }

      // The arguments follow the constructor's order (body, header, image). The two TextViews
      // share a type, so swapping them here would still compile.
      return new TeamsEmptyViewBinding((ConstraintLayout) rootView, emptySpaceListBody,
          emptySpaceListHeader, emptySpaceListImg);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
