/*
 * Exposes the one navigation action from the pinned-messages list to a single message, passing the
 * conversation and message UUIDs unchanged to NavMessagePinsListDirections without any checks of
 * its own.
 */
package com.daltadex.teams.ui.messages.pins;

import androidx.annotation.NonNull;

import com.daltadex.teams.NavMessagePinsListDirections;

import java.util.UUID;

public class MessagePinsListFragmentDirections {
  private MessagePinsListFragmentDirections() {
  }

  @NonNull
  public static NavMessagePinsListDirections.ActionMessagePinListFragmentToMessageFragment actionMessagePinListFragmentToMessageFragment(
      @NonNull UUID conversationId, @NonNull UUID messageId) {
    // Both parameters are UUIDs, so swapping them would still compile. Keep conversationId first
    // and messageId second.
    return NavMessagePinsListDirections.actionMessagePinListFragmentToMessageFragment(conversationId, messageId);
  }
}
