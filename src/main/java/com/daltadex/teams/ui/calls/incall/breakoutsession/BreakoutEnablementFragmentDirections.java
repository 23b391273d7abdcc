/*
 * Builds the one navigation action that leads from the breakout enablement screen to the
 * assignment screen, carrying the call id. The static factory calls a private constructor that
 * rejects a null id. The action keeps the id in a private map, copies it into a fresh Bundle in
 * getArguments, and combines it with the fixed action id in equals and hashCode.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class BreakoutEnablementFragmentDirections {
  private BreakoutEnablementFragmentDirections() {
  }

  /**
   * The only way to make the action, since its constructor is private; a null call id throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment actionBreakoutEnablementFragmentToBreakoutAssignmentFragment(
      @NonNull String callId) {
    return new ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment(callId);
  }

  public static class ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment setCallId(
        @NonNull String callId) {
      // @NonNull is not checked at runtime, so this test also keeps null out of the map after
      // construction.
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
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        // Always written, because the constructor stored the key and nothing removes it.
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
      ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment that = (ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      // getActionId returns a constant, so for two instances this check always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      // For call id hash h, the result is 961 + 31h plus the action id, in wrapping int
      // arithmetic.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBreakoutEnablementFragmentToBreakoutAssignmentFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of the action, also shown in toString.
      return R.id.action_breakoutEnablementFragment_to_breakoutAssignmentFragment;
    }
  }
}
