/*
 * Binds the incoming_call_control_bar layout, which has a LinearLayout root, to typed references
 * for its answer and decline groups and their buttons and labels. Both inflate overloads hand the
 * new root to bind, which looks up each child by ID in order. bind throws a NullPointerException
 * naming the first child that is absent. incomingCallControlBar is not a separate child but the
 * root itself, so two fields share one view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class IncomingCallControlBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerAll;

  @NonNull
  public final ImageButton answerCallWithVideoButton;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final LinearLayout decline;

  @NonNull
  public final ImageButton declineCallButton;

  @NonNull
  public final TextView declineText;

  /**
   * The same object as rootView; bind assigns it from the cast root, not by ID lookup.
   */
  @NonNull
  public final LinearLayout incomingCallControlBar;

  /**
   * Private, so every instance passes through bind and its null checks.
   */
  private IncomingCallControlBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerAll, @NonNull ImageButton answerCallWithVideoButton,
      @NonNull TextView answerText, @NonNull LinearLayout decline,
      @NonNull ImageButton declineCallButton, @NonNull TextView declineText,
      @NonNull LinearLayout incomingCallControlBar) {
    this.rootView = rootView;
    this.answerAll = answerAll;
    this.answerCallWithVideoButton = answerCallWithVideoButton;
    this.answerText = answerText;
    this.decline = decline;
    this.declineCallButton = declineCallButton;
    this.declineText = declineText;
    this.incomingCallControlBar = incomingCallControlBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the addView below attaches
    // the view exactly once. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.incoming_call_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingCallControlBarBinding bind(@NonNull View rootView) {
    int id;
    // Each miss stores its ID and breaks to the throw. For example, if answer_text and decline are
    // both absent, only answer_text is named.
    missingId: {
      LinearLayout answerAll = ViewBindings.findChildViewById(rootView, R.id.answer_all);
      if (answerAll == null) {
        id = R.id.answer_all;
        break missingId;
      }

      ImageButton answerCallWithVideoButton = ViewBindings.findChildViewById(rootView, R.id.answer_call_with_video_button);
      if (answerCallWithVideoButton == null) {
        id = R.id.answer_call_with_video_button;
        break missingId;
      }

      TextView answerText = ViewBindings.findChildViewById(rootView, R.id.answer_text);
      if (answerText == null) {
        id = R.id.answer_text;
        break missingId;
      }

      LinearLayout decline = ViewBindings.findChildViewById(rootView, R.id.decline);
      if (decline == null) {
        id = R.id.decline;
        break missingId;
      }

      ImageButton declineCallButton = ViewBindings.findChildViewById(rootView, R.id.decline_call_button);
      if (declineCallButton == null) {
        id = R.id.decline_call_button;
        break missingId;
      }

      TextView declineText = ViewBindings.findChildViewById(rootView, R.id.decline_text);
      if (declineText == null) {
        id = R.id.decline_text;
        break missingId;
      }

      // No lookup, because this field is the root. The cast throws ClassCastException if the root
      // is not a LinearLayout, which can happen only after all six child lookups have succeeded.
      LinearLayout incomingCallControlBar = (LinearLayout) rootView;

      return new IncomingCallControlBarBinding((LinearLayout) rootView, answerAll,
          answerCallWithVideoButton, answerText, decline, declineCallButton, declineText,
          incomingCallControlBar);
    }
    // Turns the stored ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
