/*
 * Gives typed access to the full-screen share call layout, whose root ConstraintLayout is also
 * exposed as callConstrain. inflate inflates the layout detached, attaches it on request and
 * passes the root to bind. bind requires the remote video container and the share container, but
 * it accepts a missing guideline or self video container and stores null for them. A required view
 * that is absent ends the lookup with a NullPointerException naming its id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.calls.incall.ShareLayout;
import com.daltadex.teams.ui.calls.incall.VideoDragLayout;

public final class CallShareFullScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callConstrain;

  /**
   * Null when the inflated layout has no guideline, so callers must check before use; the same
   * holds for selfVideoContainer.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final VideoDragLayout remoteVideoContainer;

  @Nullable
  public final SelfVideoLayout selfVideoContainer;

  @NonNull
  public final ShareLayout shareContainer;

  private CallShareFullScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callConstrain, @Nullable Guideline guideline,
      @NonNull VideoDragLayout remoteVideoContainer, @Nullable SelfVideoLayout selfVideoContainer,
      @NonNull ShareLayout shareContainer) {
    this.rootView = rootView;
    this.callConstrain = callConstrain;
    this.guideline = guideline;
    this.remoteVideoContainer = remoteVideoContainer;
    this.selfVideoContainer = selfVideoContainer;
    this.shareContainer = shareContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallShareFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallShareFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_share_full_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallShareFullScreenLayoutBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource that was not found.
    // The guideline and the self video container are optional in some layout variants.
    int id;
    missingId: {
      // The root is taken by cast instead of a lookup because findChildViewById searches only
      // below the root. A root that is not a ConstraintLayout throws ClassCastException before any
      // view is searched.
      ConstraintLayout callConstrain = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // No break follows, so a missing guideline leaves a null field and id is simply overwritten
      // by the next lookup.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.remoteVideoContainer;
      VideoDragLayout remoteVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoContainer == null) {
        break missingId;
      }

      id = R.id.selfVideoContainer;
      SelfVideoLayout selfVideoContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.shareContainer;
      ShareLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      // Example: with the guideline and the share container both absent, only shareContainer is
      // named in the exception.
      if (shareContainer == null) {
        break missingId;
      }

      return new CallShareFullScreenLayoutBinding((ConstraintLayout) rootView, callConstrain,
          guideline, remoteVideoContainer, selfVideoContainer, shareContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
