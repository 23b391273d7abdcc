/*
 * Binds the chat_incall_toolbar layout, whose root is a FrameLayout holding an unread-chat badge.
 * inflate builds the view tree without attaching it, optionally adds it to parent afterwards, and
 * hands the root to bind, which finds the badge and wraps both.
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

public final class ChatIncallToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final TextView unreadChatBadge;

  private ChatIncallToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatContainer, @NonNull TextView unreadChatBadge) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.unreadChatBadge = unreadChatBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncallToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncallToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_incall_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncallToolbarBinding bind(@NonNull View rootView) {
    // chatContainer is the root view itself cast to FrameLayout, so a root of any other type fails
    // here with a ClassCastException before any lookup.
    FrameLayout chatContainer = (FrameLayout) rootView;

    int id;
    // Only the badge is looked up; if it is absent, id still holds its id for the exception
    // message.
    missingId: {
      id = R.id.unread_chat_badge;
      TextView unreadChatBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatBadge == null) {
        break missingId;
      }

      return new ChatIncallToolbarBinding((FrameLayout) rootView, chatContainer, unreadChatBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
