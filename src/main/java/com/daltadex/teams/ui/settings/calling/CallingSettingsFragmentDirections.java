/*
 * Provides the navigation actions available from the calling settings fragment. Six actions carry
 * no arguments and are ActionOnlyNavDirections built from a fixed resource id. Two have nested
 * classes: one carries a CallSettingsWebviewType value and one carries the boolean isUCM. Each
 * nested class keeps its value in a private map, exposes a chaining setter, and writes a fresh
 * Bundle from that map whenever getArguments is called.
 */
package com.daltadex.teams.ui.settings.calling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.settings.calls.CallSettingsWebviewType;

import java.io.Serializable;
import java.util.HashMap;

public class CallingSettingsFragmentDirections {
  private CallingSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallingSettingsFragmentToPhoneServiceFragment() {
    // ActionOnlyNavDirections pairs the action id with an empty argument Bundle, so nothing needs
    // to be stored.
    return new ActionOnlyNavDirections(R.id.action_callingSettingsFragment_to_phoneServiceFragment);
  }

  @NonNull
  public static ActionCallingSettingsFragmentToCallSettingsWebViewFragment actionCallingSettingsFragmentToCallSettingsWebViewFragment(
      @NonNull CallSettingsWebviewType callSettingsWebviewType) {
    return new ActionCallingSettingsFragmentToCallSettingsWebViewFragment(callSettingsWebviewType);
  }

  @NonNull
  public static NavDirections actionCallingSettingsFragmentToCallForwardSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingSettingsFragment_to_callForwardSettingFragment);
  }

  @NonNull
  public static ActionCallingSettingsFragmentToCallSNRSettingFragment actionCallingSettingsFragmentToCallSNRSettingFragment(
      boolean isUCM) {
    return new ActionCallingSettingsFragmentToCallSNRSettingFragment(isUCM);
  }

  @NonNull
  public static NavDirections actionCallingSettingsFragmentToCallDvoSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingSettingsFragment_to_callDvoSettingFragment);
  }

  @NonNull
  public static NavDirections actionCallingSettingsFragmentToE911RedSkyFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingSettingsFragment_to_e911RedSkyFragment);
  }

  @NonNull
  public static NavDirections actionCallsSettingsFragmentToPreferredDialingModeFragment() {
    return new ActionOnlyNavDirections(R.id.action_callsSettingsFragment_to_PreferredDialingModeFragment);
  }

  @NonNull
  public static NavDirections actionCallingSettingsFragmentToBlockListSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingSettingsFragment_to_blockListSettingFragment);
  }

  /**
   * Directions to the call settings web view under a fixed action id, carrying one non-null
   * CallSettingsWebviewType under the key "callSettingsWebviewType".
   */
  public static class ActionCallingSettingsFragmentToCallSettingsWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingSettingsFragmentToCallSettingsWebViewFragment(
        @NonNull CallSettingsWebviewType callSettingsWebviewType) {
      // Null is rejected before storing, so every constructed instance holds a non-null value
      // under the key.
      if (callSettingsWebviewType == null) {
        throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
    }

    @NonNull
    public ActionCallingSettingsFragmentToCallSettingsWebViewFragment setCallSettingsWebviewType(
        @NonNull CallSettingsWebviewType callSettingsWebviewType) {
      if (callSettingsWebviewType == null) {
        throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callSettingsWebviewType")) {
        CallSettingsWebviewType callSettingsWebviewType = (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
        // Chooses the Bundle write by the declared type, not the runtime value. If the type
        // implements Parcelable the value goes through putParcelable; otherwise, if it implements
        // Serializable, through putSerializable; otherwise getArguments throws
        // UnsupportedOperationException. Every Java enum is Serializable, so an enum type takes
        // the second branch. The null test on the value only selects the first branch, a case the
        // constructor and setter already rule out.
        if (Parcelable.class.isAssignableFrom(CallSettingsWebviewType.class) || callSettingsWebviewType == null) {
          __result.putParcelable("callSettingsWebviewType", (Parcelable) Parcelable.class.cast(callSettingsWebviewType));
        } else if (Serializable.class.isAssignableFrom(CallSettingsWebviewType.class)) {
          __result.putSerializable("callSettingsWebviewType", (Serializable) Serializable.class.cast(callSettingsWebviewType));
        } else {
          throw new UnsupportedOperationException(CallSettingsWebviewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingSettingsFragment_to_callSettingsWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallSettingsWebviewType getCallSettingsWebviewType() {
      // Only the constructor and setter write this key, both with the declared type, so the cast
      // matches what was stored.
      return (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Equal when of the exact same class, agreeing on key presence and value, and sharing the
      // action id; if the value type does not override equals, this falls back to identity
      // comparison.
      ActionCallingSettingsFragmentToCallSettingsWebViewFragment that = (ActionCallingSettingsFragmentToCallSettingsWebViewFragment) object;
      if (arguments.containsKey("callSettingsWebviewType") != that.arguments.containsKey("callSettingsWebviewType")) {
        return false;
      }
      if (getCallSettingsWebviewType() != null ? !getCallSettingsWebviewType().equals(that.getCallSettingsWebviewType()) : that.getCallSettingsWebviewType() != null) {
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
      // For a value whose hashCode is h, the result is 31*(31*1+h) + actionId, that is 961 + 31*h
      // + actionId.
      result = 31 * result + (getCallSettingsWebviewType() != null ? getCallSettingsWebviewType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingSettingsFragmentToCallSettingsWebViewFragment(actionId=" + getActionId() + "){"
          + "callSettingsWebviewType=" + getCallSettingsWebviewType()
          + "}";
    }
  }

  /**
   * Directions to the call SNR setting fragment carrying the boolean isUCM under the same key that
   * CallSNRSettingFragmentArgs reads back, with a default of true there.
   */
  public static class ActionCallingSettingsFragmentToCallSNRSettingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallingSettingsFragmentToCallSNRSettingFragment(boolean isUCM) {
      // Always stores the flag, so getArguments always writes isUCM and the receiving arguments
      // class does not fall back to its default on this path.
      this.arguments.put("isUCM", isUCM);
    }

    @NonNull
    public ActionCallingSettingsFragmentToCallSNRSettingFragment setIsUCM(boolean isUCM) {
      this.arguments.put("isUCM", isUCM);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isUCM")) {
        boolean isUCM = (boolean) arguments.get("isUCM");
        __result.putBoolean("isUCM", isUCM);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callingSettingsFragment_to_callSNRSettingFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUCM() {
      // Casts and unboxes with no default, relying on the constructor having stored the key; this
      // differs from CallSNRSettingFragmentArgs.getIsUCM, which returns true for a missing key.
      return (boolean) arguments.get("isUCM");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingSettingsFragmentToCallSNRSettingFragment that = (ActionCallingSettingsFragmentToCallSNRSettingFragment) object;
      if (arguments.containsKey("isUCM") != that.arguments.containsKey("isUCM")) {
        return false;
      }
      if (getIsUCM() != that.getIsUCM()) {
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
      // For isUCM true: 31*1+1 = 32, then 31*32 + actionId = 992 + actionId; for false the total
      // is 961 + actionId.
      result = 31 * result + (getIsUCM() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingSettingsFragmentToCallSNRSettingFragment(actionId=" + getActionId() + "){"
          + "isUCM=" + getIsUCM()
          + "}";
    }
  }
}
