/*
 * Builds the navigation actions that leave the notification settings screen. Six of the seven
 * factories wrap a fixed action id in an ActionOnlyNavDirections, which carries no arguments. The
 * calls-settings factory instead returns
 * ActionNotificationSettingsFragmentToCallsSettingsFragment. That class keeps its one required
 * CallSettingType in a private map and turns it into a Bundle only when getArguments is called.
 * Each factory call builds a new, independent object, so callers share no state.
 */
package com.daltadex.teams.ui.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationSettingsFragmentDirections {
  private NotificationSettingsFragmentDirections() {
  }

  /**
   * The constructor rejects null with IllegalArgumentException, so the returned action always
   * holds a value.
   */
  public static ActionNotificationSettingsFragmentToCallsSettingsFragment actionNotificationSettingsFragmentToCallsSettingsFragment(
      CallSettingType callSettingType) {
    return new ActionNotificationSettingsFragmentToCallsSettingsFragment(callSettingType);
  }

  public static NavDirections actionNotificationSettingsFragmentToQuietHoursSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_QuietHoursSettingsFragment);
  }

  public static NavDirections actionNotificationSettingsFragmentToMessagingSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_MessagingSettingsFragment);
  }

  public static NavDirections actionNotificationSettingsFragmentToGranularMessagingSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_GranularMessagingSettingsFragment);
  }

  public static NavDirections actionNotificationSettingsFragmentToDeviceNotifSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_DeviceNotifSettingsFragment);
  }

  public static NavDirections actionNotificationSettingsFragmentToMeetingSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_MeetingSettingsFragment);
  }

  public static NavDirections actionNotificationSettingsFragmentToCallingSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_CallingSettingsFragment);
  }

  public static class ActionNotificationSettingsFragmentToCallsSettingsFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. Only the constructor and setCallSettingType write to it,
     * and both refuse null, so the callSettingType entry is always present and non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationSettingsFragmentToCallsSettingsFragment(@NonNull CallSettingType callSettingType) {
      // @NonNull is only an annotation and does not stop a null at runtime, so the check is made
      // here explicitly.
      if (callSettingType == null) {
        throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callSettingType", callSettingType);
    }

    @SuppressWarnings("unchecked")
    public ActionNotificationSettingsFragmentToCallsSettingsFragment setCallSettingType(
        @NonNull CallSettingType callSettingType) {
      if (callSettingType == null) {
        throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null but was passed a null value.");
      }
      // This overwrites the previous value under the same key and returns this so calls can be
      // chained.
      this.arguments.put("callSettingType", callSettingType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @SuppressLint("RestrictedApi")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to the Bundle do not affect
      // this object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("callSettingType")) {
        CallSettingType callSettingType = (CallSettingType) arguments.get("callSettingType");
        // The branch is chosen from the CallSettingType class, not the value, so it is the same on
        // every call. Parcelable types go through putParcelable; otherwise Serializable types go
        // through putSerializable. A Java enum is Serializable, so an enum that is not Parcelable
        // would take the second branch.
        if (Parcelable.class.isAssignableFrom(CallSettingType.class) || callSettingType == null) {
          __result.putParcelable("callSettingType", (Parcelable) Parcelable.class.cast(callSettingType));
        } else if (Serializable.class.isAssignableFrom(CallSettingType.class)) {
          __result.putSerializable("callSettingType", (Serializable) Serializable.class.cast(callSettingType));
        } else {
          // This is reached only if the type is neither Parcelable nor Serializable. It then fails
          // when the Bundle is built, not when the action is created.
          throw new UnsupportedOperationException(CallSettingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallSettingType getCallSettingType() {
      return (CallSettingType) arguments.get("callSettingType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Using getClass rather than instanceof means only objects of exactly this class can compare
      // equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      @SuppressWarnings("unchecked")
      ActionNotificationSettingsFragmentToCallsSettingsFragment that = (ActionNotificationSettingsFragmentToCallsSettingsFragment) object;
      if (arguments.containsKey("callSettingType") != that.arguments.containsKey("callSettingType")) {
        return false;
      }
      if (getCallSettingType() != null ? !getCallSettingType().equals(that.getCallSettingType()) : that.getCallSettingType() != null) {
        return false;
      }
      // getActionId returns one constant for every instance, so for two instances of this class
      // equality rests on the stored value.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Example: a value hash of 5 and an action id of 7 give 31*1+5 = 36, then 31*36+7 = 1123.
      // Equal actions share both inputs, so their hashes match.
      __result = 31 * __result + (getCallSettingType() != null ? getCallSettingType().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // The result reads
      // ActionNotificationSettingsFragmentToCallsSettingsFragment(actionId=<id>){callSettingType=<value>},
      // with the value printed through its own toString.
      return "ActionNotificationSettingsFragmentToCallsSettingsFragment(actionId=" + getActionId() + "){"
          + "callSettingType=" + getCallSettingType()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_notificationSettingsFragment_to_callsSettingsFragment;
    }
  }
}
