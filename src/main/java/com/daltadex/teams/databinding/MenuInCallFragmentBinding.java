/*
 * Binds the views of R.layout.menu_in_call_fragment to typed fields so callers reach the two badge
 * TextViews and the container without repeated lookups. Both inflate overloads end in bind, which
 * looks up each required child by id. It either builds the binding or throws a
 * NullPointerException naming the first id not found. The root FrameLayout is held twice, as
 * rootView and as participantContainer.
 */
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

public final class MenuInCallFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView breakoutSessionBadge;

  @NonNull
  public final TextView participantBadge;

  @NonNull
  public final FrameLayout participantContainer;

  private MenuInCallFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView breakoutSessionBadge, @NonNull TextView participantBadge,
      @NonNull FrameLayout participantContainer) {
    this.rootView = rootView;
    this.breakoutSessionBadge = breakoutSessionBadge;
    this.participantBadge = participantBadge;
    this.participantContainer = participantContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuInCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent rather than the
    // layout's own root, and bind needs that root; a non-null parent still supplies the root's
    // layout params. With attachToParent true and parent null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.menu_in_call_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInCallFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.breakout_session_badge;
      // findChildViewById searches the views beneath rootView. Its generic result is cast at this
      // assignment, so a view with this id that is not a TextView throws ClassCastException rather
      // than reaching the missing-view path.
      TextView breakoutSessionBadge = ViewBindings.findChildViewById(rootView, id);
      if (breakoutSessionBadge == null) {
        break missingId;
      }

      id = R.id.participant_badge;
      TextView participantBadge = ViewBindings.findChildViewById(rootView, id);
      if (participantBadge == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout participantContainer = (FrameLayout) rootView;

      return new MenuInCallFragmentBinding((FrameLayout) rootView, breakoutSessionBadge,
          participantBadge, participantContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
