/*
 * Builds the navigation action from the breakout joinable screen to the calling list screen,
 * passing only the call id. The factory and setCallId both reject a null id. The id lives in a
 * private map that is copied into a new Bundle on each getArguments call, and equals and hashCode
 * combine it with the fixed action id.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class BreakoutJoinableFragmentDirections {
  private BreakoutJoinableFragmentDirections() {
  }

  /**
   * Delegates to the private constructor, so each call returns a new action object, and a null
   * call id throws IllegalArgumentException.
   */
  @NonNull
  public static ActionBreakoutJoinableFragmentToCallingListFragment actionBreakoutJoinableFragmentToCallingListFragment(
      @NonNull String callId) {
    return new ActionBreakoutJoinableFragmentToCallingListFragment(callId);
  }

  public static class ActionBreakoutJoinableFragmentToCallingListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBreakoutJoinableFragmentToCallingListFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBreakoutJoinableFragmentToCallingListFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      // Replaces the call id in place and returns this, so chained calls change the same action.
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The guard always passes because the constructor puts the key, so the Bundle holds one
      // String entry.
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      return __outBundle;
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
      ActionBreakoutJoinableFragmentToCallingListFragment that = (ActionBreakoutJoinableFragmentToCallingListFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      // A null-safe String comparison by content, so two actions with call id "c1" are equal even
      // if the strings are distinct objects.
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
      // Starts from 31 + h for call id hash h, then multiplies by 31 and adds the action id.
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBreakoutJoinableFragmentToCallingListFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_breakoutJoinableFragment_to_callingListFragment;
    }
  }
}
