/*
 * Builds the navigation requests that leave the whiteboard list screen for one of two
 * destinations: a native whiteboard screen or a web whiteboard screen. Each request keeps its
 * arguments in a private HashMap keyed by argument name. A static factory takes the required IDs,
 * and chained setters add or replace values. getArguments then copies the map into the Bundle that
 * the navigation library hands to the destination, filling defaults for optional keys that were
 * never set. equals, hashCode and toString read through the getters, and both equals methods also
 * compare the action ID.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class WhiteboardListFragmentDirections {
  /**
   * Private constructor, so the class is only a holder for the static factories and carries no
   * state of its own.
   */
  private WhiteboardListFragmentDirections() {
  }

  /**
   * Entry point for the native whiteboard destination. All three IDs are required, and a null one
   * throws IllegalArgumentException while the request is being built, before any navigation
   * happens.
   */
  @NonNull
  public static ActionWhiteboardListFragmentToWhiteboardFragment actionWhiteboardListFragmentToWhiteboardFragment(
      @NonNull String sessionId, @NonNull String conversationId, @NonNull String callId) {
    return new ActionWhiteboardListFragmentToWhiteboardFragment(sessionId, conversationId, callId);
  }

  /**
   * Entry point for the web whiteboard destination. Only the two IDs are required.
   * luanchFromMeeting and channelUrl get defaults in getArguments unless a setter supplies them.
   */
  @NonNull
  public static ActionWhiteboardListFragmentToWhiteboardWebFragment actionWhiteboardListFragmentToWhiteboardWebFragment(
      @NonNull String conversationId, @NonNull String callId) {
    return new ActionWhiteboardListFragmentToWhiteboardWebFragment(conversationId, callId);
  }

  /**
   * Navigation request carrying sessionId, conversationId and callId, plus an optional int
   * launchMode. Its action ID selects the native whiteboard destination.
   */
  public static class ActionWhiteboardListFragmentToWhiteboardFragment implements NavDirections {
    /**
     * Raw-typed map from argument name to boxed value. Whether a key is present, not what its
     * value is, decides whether getArguments writes the stored value or a default. equals also
     * compares key presence.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWhiteboardListFragmentToWhiteboardFragment(@NonNull String sessionId,
        @NonNull String conversationId, @NonNull String callId) {
      // The checks run in parameter order, so when sessionId and callId are both null the
      // exception names sessionId.
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWhiteboardListFragmentToWhiteboardFragment setSessionId(@NonNull String sessionId) {
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWhiteboardListFragmentToWhiteboardFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWhiteboardListFragmentToWhiteboardFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWhiteboardListFragmentToWhiteboardFragment setLaunchMode(int launchMode) {
      this.arguments.put("launchMode", launchMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sessionId")) {
        String sessionId = (String) arguments.get("sessionId");
        __outBundle.putString("sessionId", sessionId);
      }
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      if (arguments.containsKey("launchMode")) {
        // The cast unboxes the Integer stored by setLaunchMode, the only method that writes this
        // key.
        int launchMode = (int) arguments.get("launchMode");
        __outBundle.putInt("launchMode", launchMode);
      } else {
        __outBundle.putInt("launchMode", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSessionId() {
      return (String) arguments.get("sessionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public int getLaunchMode() {
      // Returns the same default of 0 that getArguments writes, so the getter and the Bundle agree
      // for an unset launchMode.
      return arguments.containsKey("launchMode") ? (int) arguments.get("launchMode") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWhiteboardListFragmentToWhiteboardFragment that = (ActionWhiteboardListFragmentToWhiteboardFragment) object;
      if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
        return false;
      }
      if (getSessionId() != null ? !getSessionId().equals(that.getSessionId()) : that.getSessionId() != null) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("launchMode") != that.arguments.containsKey("launchMode")) {
        return false;
      }
      if (getLaunchMode() != that.getLaunchMode()) {
        return false;
      }
      // Both objects are of this exact class at this point, so their action IDs are the same
      // constant and this check never changes the result here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getLaunchMode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWhiteboardListFragmentToWhiteboardFragment(actionId=" + getActionId() + "){"
          + "sessionId=" + getSessionId()
          + ", conversationId=" + getConversationId()
          + ", callId=" + getCallId()
          + ", launchMode=" + getLaunchMode()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource ID of the navigation action. NavController uses it to find the destination for
      // this request.
      return R.id.action_whiteboardListFragment_to_whiteboardFragment;
    }
  }

  /**
   * Navigation request carrying conversationId and callId, plus the optional luanchFromMeeting
   * flag and channelUrl. Its action ID selects the web whiteboard destination.
   */
  public static class ActionWhiteboardListFragmentToWhiteboardWebFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWhiteboardListFragmentToWhiteboardWebFragment(@NonNull String conversationId,
        @NonNull String callId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWhiteboardListFragmentToWhiteboardWebFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWhiteboardListFragmentToWhiteboardWebFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWhiteboardListFragmentToWhiteboardWebFragment setLuanchFromMeeting(
        boolean luanchFromMeeting) {
      // Stores the flag explicitly. Without this call, getArguments and the getter fall back to
      // true.
      this.arguments.put("luanchFromMeeting", luanchFromMeeting);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionWhiteboardListFragmentToWhiteboardWebFragment setChannelUrl(
        @NonNull String channelUrl) {
      // null is rejected here. An unset channelUrl is written to the Bundle as an empty string
      // instead.
      if (channelUrl == null) {
        throw new IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelUrl", channelUrl);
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
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      if (arguments.containsKey("luanchFromMeeting")) {
        boolean luanchFromMeeting = (boolean) arguments.get("luanchFromMeeting");
        __outBundle.putBoolean("luanchFromMeeting", luanchFromMeeting);
      } else {
        __outBundle.putBoolean("luanchFromMeeting", true);
      }
      if (arguments.containsKey("channelUrl")) {
        String channelUrl = (String) arguments.get("channelUrl");
        __outBundle.putString("channelUrl", channelUrl);
      } else {
        __outBundle.putString("channelUrl", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getLuanchFromMeeting() {
      // Returns true unless false was set explicitly, matching the default that getArguments
      // writes.
      return arguments.containsKey("luanchFromMeeting") ? (boolean) arguments.get("luanchFromMeeting") : true;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannelUrl() {
      return (String) arguments.get("channelUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWhiteboardListFragmentToWhiteboardWebFragment that = (ActionWhiteboardListFragmentToWhiteboardWebFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      // As with the other request, an explicit setLuanchFromMeeting(true) makes this request
      // unequal to one that left the flag unset.
      if (arguments.containsKey("luanchFromMeeting") != that.arguments.containsKey("luanchFromMeeting")) {
        return false;
      }
      if (getLuanchFromMeeting() != that.getLuanchFromMeeting()) {
        return false;
      }
      if (arguments.containsKey("channelUrl") != that.arguments.containsKey("channelUrl")) {
        return false;
      }
      if (getChannelUrl() != null ? !getChannelUrl().equals(that.getChannelUrl()) : that.getChannelUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      // The boolean contributes 1 for true and 0 for false. An unset flag reads as true and
      // therefore adds 1.
      result = 31 * result + (getLuanchFromMeeting() ? 1 : 0);
      result = 31 * result + (getChannelUrl() != null ? getChannelUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWhiteboardListFragmentToWhiteboardWebFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", callId=" + getCallId()
          + ", luanchFromMeeting=" + getLuanchFromMeeting()
          + ", channelUrl=" + getChannelUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource ID of the navigation action to the web whiteboard destination. NavController
      // resolves it when navigating with this request.
      return R.id.action_whiteboardListFragment_to_whiteboardWebFragment;
    }
  }
}
