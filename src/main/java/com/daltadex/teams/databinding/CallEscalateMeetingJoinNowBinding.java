/*
 * Binds the escalation join-now layout, whose root ConstraintLayout also serves as the invite
 * container and holds two text views. inflate builds the tree and passes it to bind. bind checks
 * both text views in order and either constructs the binding or throws naming the first missing
 * id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallEscalateMeetingJoinNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root: bind fills it with a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout escalationInviteContainer;

  @NonNull
  public final TextView escalationInviteText;

  @NonNull
  public final TextView escalationJoinNow;

  private CallEscalateMeetingJoinNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout escalationInviteContainer,
      @NonNull TextView escalationInviteText, @NonNull TextView escalationJoinNow) {
    this.rootView = rootView;
    this.escalationInviteContainer = escalationInviteContainer;
    this.escalationInviteText = escalationInviteText;
    this.escalationJoinNow = escalationJoinNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallEscalateMeetingJoinNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallEscalateMeetingJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so bind receives the right view. A given
    // parent only supplies layout params until addView, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.call_escalate_meeting_join_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallEscalateMeetingJoinNowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // lookup.
      ConstraintLayout escalationInviteContainer = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves it naming the view that was missing.
      id = R.id.escalation_invite_text;
      TextView escalationInviteText = ViewBindings.findChildViewById(rootView, id);
      if (escalationInviteText == null) {
        break missingId;
      }

      id = R.id.escalation_join_now;
      TextView escalationJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (escalationJoinNow == null) {
        break missingId;
      }

      return new CallEscalateMeetingJoinNowBinding((ConstraintLayout) rootView,
          escalationInviteContainer, escalationInviteText, escalationJoinNow);
    }
    // Reached only through a break. For example, if escalation_join_now is absent, the first text
    // lookup passes and the message ends with the qualified name of escalation_join_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
