/*
 * Builds the navigation actions that leave the breakout assignment screen for five destinations.
 * Each destination has a static factory that wraps a nested NavDirections class. Every nested
 * class keeps its arguments in a private map, rejects a null call id in both its constructor and
 * setCallId, and copies the map into a fresh Bundle under the same keys in getArguments. Equality
 * requires the same class, the same stored arguments and the same action id. Only the enablement
 * action carries a second argument, a boolean reset flag.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class BreakoutAssignmentDialogFragmentDirections {
  /**
   * Private so that the class serves only as a holder of the static factories.
   */
  private BreakoutAssignmentDialogFragmentDirections() {
  }

  @NonNull
  public static ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment actionBreakoutAssignmentFragmentToBreakoutEnablementFragment(
      @NonNull String callId, boolean resetAssignment) {
    return new ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment(callId, resetAssignment);
  }

  /**
   * Takes only the call id and delegates to the action's private constructor, which applies the
   * same null check.
   */
  @NonNull
  public static ActionBreakoutAssignmentFragmentToBreakoutSettingFragment actionBreakoutAssignmentFragmentToBreakoutSettingFragment(
      @NonNull String callId) {
    return new ActionBreakoutAssignmentFragmentToBreakoutSettingFragment(callId);
  }

  /**
   * Takes only the call id; a null one throws IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment actionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(
      @NonNull String callId) {
    return new ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(callId);
  }

  /**
   * Follows the same single-argument pattern and returns a new action object on every call.
   */
  @NonNull
  public static ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment actionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment(
      @NonNull String callId) {
    return new ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment(callId);
  }

  /**
   * Each call returns a new object, so setters on one result never affect another.
   */
  @NonNull
  public static ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment actionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment(
      @NonNull String callId) {
    return new ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment(callId);
  }

  /**
   * Carries the call id and the reset flag, the only action in this file with two arguments.
   */
  public static class ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment implements NavDirections {
    /**
     * The constructor stores both keys and nothing removes them, so the unboxing getter below
     * always finds a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment(@NonNull String callId,
        boolean resetAssignment) {
      // @NonNull is not enforced at runtime, so this check is what rejects a null call id.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      this.arguments.put("resetAssignment", resetAssignment);
    }

    /**
     * Setters return this so that calls can be chained. For example, the factory called with "c1"
     * and false, followed by setResetAssignment(true), yields a bundle of callId "c1" and
     * resetAssignment true.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment setResetAssignment(
        boolean resetAssignment) {
      // The boolean is autoboxed and replaces any earlier value.
      this.arguments.put("resetAssignment", resetAssignment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to it never reach this
      // action's map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      if (arguments.containsKey("resetAssignment")) {
        // This unboxing cast relies on the constructor having stored the key.
        boolean resetAssignment = (boolean) arguments.get("resetAssignment");
        __outBundle.putBoolean("resetAssignment", resetAssignment);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getResetAssignment() {
      return (boolean) arguments.get("resetAssignment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment that = (ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment) object;
      // Key presence is checked before the values, and the action ids are compared last.
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("resetAssignment") != that.arguments.containsKey("resetAssignment")) {
        return false;
      }
      if (getResetAssignment() != that.getResetAssignment()) {
        return false;
      }
      // Unequal action ids make two actions unequal even when their arguments match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With call id hash h and the flag set to true, the result goes 31 + h, then 962 + 31h, then
      // 29822 + 961h plus the action id, all in wrapping int arithmetic.
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getResetAssignment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id as an int, followed by the arguments read through the getters.
      return "ActionBreakoutAssignmentFragmentToBreakoutEnablementFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", resetAssignment=" + getResetAssignment()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of this destination, read by equals, hashCode and toString.
      return R.id.action_breakoutAssignmentFragment_to_breakoutEnablementFragment;
    }
  }

  /**
   * Action to the setting screen; it carries only the call id.
   */
  public static class ActionBreakoutAssignmentFragmentToBreakoutSettingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBreakoutAssignmentFragmentToBreakoutSettingFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      // The constructor stores the only key, so getArguments always yields a Bundle with one
      // entry.
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBreakoutAssignmentFragmentToBreakoutSettingFragment setCallId(
        @NonNull String callId) {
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
      ActionBreakoutAssignmentFragmentToBreakoutSettingFragment that = (ActionBreakoutAssignmentFragmentToBreakoutSettingFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      // A null-safe comparison, although the checks in the constructor and setter keep the call id
      // non-null.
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
      // For call id hash h, the result is 961 + 31h plus the action id.
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBreakoutAssignmentFragmentToBreakoutSettingFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Apart from the class name shown by toString, this resource id is the only thing that sets
      // the action apart from the other single-argument actions.
      return R.id.action_breakoutAssignmentFragment_to_breakoutSettingFragment;
    }
  }

  /**
   * Action to the broadcast screen, built and compared like the setting action.
   */
  public static class ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment setCallId(
        @NonNull String callId) {
      // Rejects null when the call id is replaced, as the constructor does.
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
        __outBundle.putString("callId", callId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      // Never null, given the checks in the constructor and in setCallId.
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
      ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment that = (ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      // getActionId returns a constant, so for two instances of this class this check always
      // passes and equality rests on the call id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      // Adds the constant action id, so the same call id gives different hashes on different
      // actions.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBreakoutAssignmentFragmentToBreakoutBroadcastFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_breakoutAssignmentFragment_to_breakoutBroadcastFragment;
    }
  }

  /**
   * Its destination is given by the resource id in getActionId, and it carries only the call id.
   */
  public static class ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment setCallId(
        @NonNull String callId) {
      // Applies the same runtime null check as the constructor, so no path stores a null call id.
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
        __outBundle.putString("callId", callId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      // Returns the stored call id, which the guarded put in getArguments always finds.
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
      ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment that = (ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment) object;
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
      return "ActionBreakoutAssignmentFragmentToBreakoutEditNotAssignedUserDialogFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Apart from the class name, this is the only thing that sets this action apart from the
      // other actions.
      return R.id.action_breakoutAssignmentFragment_to_breakoutEditNotAssignedUserDialogFragment;
    }
  }

  /**
   * Like the others, this action keeps the call id in its own map and builds a new Bundle on each
   * getArguments call.
   */
  public static class ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment setCallId(
        @NonNull String callId) {
      // A null value throws IllegalArgumentException before the put, leaving the stored call id
      // unchanged.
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
      // A fresh Bundle each time, holding one entry: the call id as a String.
      Bundle __outBundle = new Bundle();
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
      ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment that = (ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      // Compared with equals, so two distinct String objects with the same characters count as
      // equal.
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
      // Uses the same two-step hash as the other single-argument actions.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBreakoutAssignmentFragmentToBreakoutExchangeAssignedUserDialogFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id compared in equals and mixed into hashCode.
      return R.id.action_breakoutAssignmentFragment_to_breakoutExchangeAssignedUserDialogFragment;
    }
  }
}
