/*
 * Describes the one navigation action leading from the whiteboard screen to the message screen.
 * The static messageFragment factory returns a MessageFragment that holds a required conversation
 * id and an optional SharedContent in a map. The navigation host takes the destination from
 * getActionId and the arguments from getArguments, which packs both values into a Bundle. equals
 * and hashCode cover both values and the action id.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.SharedContent;

import java.io.Serializable;
import java.util.HashMap;

public class WhiteboardFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; it only hosts the static
   * factory.
   */
  private WhiteboardFragmentDirections() {
  }

  @NonNull
  public static MessageFragment messageFragment(@NonNull String conversationId) {
    return new MessageFragment(conversationId);
  }

  public static class MessageFragment implements NavDirections {
    /**
     * conversationId is always present in this map. The SharedContent key appears only after
     * setSharedContent has been called, even when it is called with null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The null check runs before storing, so every MessageFragment carries a non-null conversation
     * id.
     */
    private MessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MessageFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MessageFragment setSharedContent(SharedContent SharedContent) {
      this.arguments.put("SharedContent", SharedContent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      // The branch depends on whether the SharedContent type implements Parcelable or
      // Serializable, not on the runtime value. A null value always takes the first branch, where
      // casting null succeeds and a null parcelable is written.
      if (arguments.containsKey("SharedContent")) {
        SharedContent SharedContent = (SharedContent) arguments.get("SharedContent");
        if (Parcelable.class.isAssignableFrom(SharedContent.class) || SharedContent == null) {
          __result.putParcelable("SharedContent", (Parcelable) Parcelable.class.cast(SharedContent));
        } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
          __result.putSerializable("SharedContent", (Serializable) Serializable.class.cast(SharedContent));
        } else {
          throw new UnsupportedOperationException(SharedContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no SharedContent was set, the key is still written with a null value, so the
        // resulting Bundle always contains both argument keys.
        __result.putSerializable("SharedContent", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public SharedContent getSharedContent() {
      return (SharedContent) arguments.get("SharedContent");
    }

    @SuppressWarnings("unchecked")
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
      // A direction whose SharedContent was set to null differs from one where it was never set,
      // because key presence is compared before the values.
      if (arguments.containsKey("SharedContent") != that.arguments.containsKey("SharedContent")) {
        return false;
      }
      if (getSharedContent() != null ? !getSharedContent().equals(that.getSharedContent()) : that.getSharedContent() != null) {
        return false;
      }
      // The action id is a constant within this class, so this check only matters against a
      // subclass instance that passed the getClass comparison.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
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

    /**
     * Every instance returns the same resource id, which identifies the navigation action to
     * perform.
     */
    @Override
    public int getActionId() {
      return R.id.messageFragment;
    }
  }
}
