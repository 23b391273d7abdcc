/*
 * Gives typed access to the views of the call_overflow_view layout. Either inflate overload
 * inflates the layout without attaching it, adds it to the parent only when asked, and then passes
 * the layout's own root to bind. bind looks up each required child by id below that root and
 * builds the binding. If a child is missing it throws NullPointerException naming the first id it
 * could not find, and the root itself must be a FrameLayout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallOverflowViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton callOverflowButton;

  @NonNull
  public final ImageView embeddedAppBadge;

  private CallOverflowViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton callOverflowButton, @NonNull ImageView embeddedAppBadge) {
    this.rootView = rootView;
    this.callOverflowButton = callOverflowButton;
    this.embeddedAppBadge = embeddedAppBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallOverflowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallOverflowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's root rather than the parent,
    // which is what bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.call_overflow_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallOverflowViewBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failed resource, so
    // the lines after it can name that view.
    missingId: {
      id = R.id.call_overflow_button;
      ImageButton callOverflowButton = ViewBindings.findChildViewById(rootView, id);
      if (callOverflowButton == null) {
        break missingId;
      }

      id = R.id.embedded_app_badge;
      ImageView embeddedAppBadge = ViewBindings.findChildViewById(rootView, id);
      if (embeddedAppBadge == null) {
        break missingId;
      }

      return new CallOverflowViewBinding((FrameLayout) rootView, callOverflowButton,
          embeddedAppBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
