/*
 * Builds the navigation actions that lead away from the are-you-host calling screen. Three
 * factories wrap a call id in small NavDirections objects, and the PIN validation one also wraps
 * an isHost flag. The route to the calling list carries no arguments and uses a plain
 * ActionOnlyNavDirections. Each argument-bearing object keeps its values in a map keyed by
 * argument name, checks callId for null on every write, copies the map into a Bundle in
 * getArguments and reports a fixed resource id from getActionId. Equality and hashing cover the
 * stored arguments plus that action id.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class CallingAreYouHostFragmentDirections {
  private CallingAreYouHostFragmentDirections() {
  }

  /**
   * Returns the concrete type so callers can still call setCallId; a null callId throws
   * IllegalArgumentException from the constructor before any object is returned.
   */
  public static ActionCallingAreYouHostFragmentToInCallFragment actionCallingAreYouHostFragmentToInCallFragment(
      @NonNull String callId) {
    return new ActionCallingAreYouHostFragmentToInCallFragment(callId);
  }

  /**
   * Only the action id is carried, so this action passes no callId to its destination.
   */
  public static NavDirections actionCallingAreYouHostFragmentToCallingListFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingAreYouHostFragment_to_callingListFragment);
  }

  public static ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment actionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment(
      @NonNull String callId, boolean isHost) {
    return new ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment(callId, isHost);
  }

  public static ActionCallingAreYouHostFragmentToCallingLobbyFragment actionCallingAreYouHostFragmentToCallingLobbyFragment(
      @NonNull String callId) {
    return new ActionCallingAreYouHostFragmentToCallingLobbyFragment(callId);
  }

  public static class ActionCallingAreYouHostFragmentToInCallFragment implements NavDirections {
    /**
     * Raw HashMap from argument name to value; the String keys must match the ones getArguments
     * writes, or a stored value would not reach the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallingAreYouHostFragmentToInCallFragment(@NonNull String callId) {
      // @NonNull has no runtime effect, so this explicit check is what rejects null, with a
      // message naming the argument.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    /**
     * Replaces the stored callId under the same null rule and returns this, so calls can be
     * chained before navigating.
     */
    @NonNull
    public ActionCallingAreYouHostFragmentToInCallFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later changes to it do not touch the stored map.
      // callId is always present, because the constructor stores it and nothing removes it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __result.putString("callId", callId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed for this class; it identifies the navigation action and takes part in equals and
      // hashCode.
      return R.id.action_callingAreYouHostFragment_to_inCallFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingAreYouHostFragmentToInCallFragment that = (ActionCallingAreYouHostFragmentToInCallFragment) object;
      // Key presence is compared first, then the values through a null-safe equals, then the
      // action id; two objects match only if all three agree.
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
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
      // Worked example: with callId hash h and action id a, the result is 31 * (31 * 1 + h) + a =
      // 961 + 31h + a, wrapping on int overflow; equal objects hash alike because both methods use
      // the same fields.
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingAreYouHostFragmentToInCallFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  public static class ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment(@NonNull String callId,
        boolean isHost) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      // isHost is autoboxed to a Boolean when stored, because the map holds objects.
      this.arguments.put("isHost", isHost);
    }

    @NonNull
    public ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment setIsHost(
        boolean isHost) {
      // There is no null check, since a primitive boolean cannot be null.
      this.arguments.put("isHost", isHost);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __result.putString("callId", callId);
      }
      if (arguments.containsKey("isHost")) {
        // The cast unboxes the stored Boolean; it never meets null, because the constructor always
        // stores a value and the setter only replaces it.
        boolean isHost = (boolean) arguments.get("isHost");
        __result.putBoolean("isHost", isHost);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingAreYouHostFragment_to_callingMeetingPinValidationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsHost() {
      // Unboxes in the same way as getArguments; the constructor guarantees a value is present.
      return (boolean) arguments.get("isHost");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment that = (ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      // isHost is compared by key presence and then as a primitive, so no null-safe path is
      // needed.
      if (arguments.containsKey("isHost") != that.arguments.containsKey("isHost")) {
        return false;
      }
      if (getIsHost() != that.getIsHost()) {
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
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      // The flag adds 1 for true and 0 for false. For example, callId hash h, isHost true and
      // action id a give 31 * (31 * (31 + h) + 1) + a.
      result = 31 * result + (getIsHost() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", isHost=" + getIsHost()
          + "}";
    }
  }

  /**
   * Has the same shape as the in-call action and stores callId under the key that
   * CallingLobbyFragmentArgs.fromBundle requires.
   */
  public static class ActionCallingAreYouHostFragmentToCallingLobbyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingAreYouHostFragmentToCallingLobbyFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingAreYouHostFragmentToCallingLobbyFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __result.putString("callId", callId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id is the only behavioral difference from
      // ActionCallingAreYouHostFragmentToInCallFragment, whose arguments are identical.
      return R.id.action_callingAreYouHostFragment_to_callingLobbyFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingAreYouHostFragmentToCallingLobbyFragment that = (ActionCallingAreYouHostFragmentToCallingLobbyFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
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
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingAreYouHostFragmentToCallingLobbyFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }
}
