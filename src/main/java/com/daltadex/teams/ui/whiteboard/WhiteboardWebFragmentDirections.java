/*
 * Builds the navigation request from the web whiteboard screen to the message screen. It carries a
 * required conversationId and an optional SharedContent value, both held in a private HashMap.
 * getArguments converts the map to a Bundle and chooses putParcelable or putSerializable for the
 * shared content based on the interfaces its declared type implements. getActionId supplies the ID
 * that NavController resolves.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.SharedContent;

import java.io.Serializable;
import java.util.HashMap;

public class WhiteboardWebFragmentDirections {
  private WhiteboardWebFragmentDirections() {
  }

  @NonNull
  public static MessageFragment messageFragment(@NonNull String conversationId) {
    return new MessageFragment(conversationId);
  }

  public static class MessageFragment implements NavDirections {
    /**
     * Map from argument name to boxed value. The SharedContent key may be present with a null
     * value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MessageFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MessageFragment setSharedContent(@Nullable SharedContent SharedContent) {
      this.arguments.put("SharedContent", SharedContent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      // The type test checks the declared SharedContent class, not the runtime object, so the same
      // branch is taken on every call. A null value also takes the Parcelable branch and is stored
      // as a null Parcelable.
      if (arguments.containsKey("SharedContent")) {
        SharedContent SharedContent = (SharedContent) arguments.get("SharedContent");
        if (Parcelable.class.isAssignableFrom(SharedContent.class) || SharedContent == null) {
          __outBundle.putParcelable("SharedContent", (Parcelable) Parcelable.class.cast(SharedContent));
        } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
          __outBundle.putSerializable("SharedContent", (Serializable) Serializable.class.cast(SharedContent));
        } else {
          // Reached only if the SharedContent type implements neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(SharedContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When shared content was never set, a null is still written under the key, so the
        // destination always finds it.
        __outBundle.putSerializable("SharedContent", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SharedContent getSharedContent() {
      return (SharedContent) arguments.get("SharedContent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MessageFragment that = (MessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("SharedContent") != that.arguments.containsKey("SharedContent")) {
        return false;
      }
      if (getSharedContent() != null ? !getSharedContent().equals(that.getSharedContent()) : that.getSharedContent() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines conversationId, shared content and action ID with the multiplier 31, using 0 for
      // a null value. An unset SharedContent and an explicit null therefore hash alike.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getSharedContent() != null ? getSharedContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", SharedContent=" + getSharedContent()
          + "}";
    }

    @Override
    public int getActionId() {
      // NavController resolves this resource ID when navigating with this request.
      return R.id.messageFragment;
    }
  }
}
