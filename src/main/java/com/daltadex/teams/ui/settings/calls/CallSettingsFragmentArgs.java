/*
 * Holds one required, non-null CallSettingType argument under the key "callSettingType". Both
 * factory methods throw IllegalArgumentException when the key is missing or its value is null.
 * toBundle and toSavedStateHandle choose Parcelable or Serializable storage by checking the
 * CallSettingType class. The Builder constructor and setter also reject null, so every path that
 * fills the map puts a non-null value in it.
 */
package com.daltadex.teams.ui.settings.calls;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CallSettingsFragmentArgs implements NavArgs {
    /**
     * Holds at most the single "callSettingType" entry.
     */
    private final HashMap arguments = new HashMap();

    private CallSettingsFragmentArgs() {

    }

    /**
     * Copies the Builder's map, so later Builder changes leave this instance unchanged.
     */
    private CallSettingsFragmentArgs(HashMap hashMap) {

        arguments.putAll(hashMap);
    }

    public static CallSettingsFragmentArgs fromBundle(Bundle bundle) {

        CallSettingsFragmentArgs callSettingsFragmentArgs = new CallSettingsFragmentArgs();
        // Setting the class loader lets the bundle rebuild a parcelled CallSettingType from the
        // app's classes.
        bundle.setClassLoader(CallSettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("callSettingType")) {
            // The test is on the class, not the value, so it gives the same outcome on every call;
            // if the type were neither Parcelable nor Serializable, every read would throw
            // UnsupportedOperationException, even with a value present.
            if (Parcelable.class.isAssignableFrom(CallSettingType.class)
                    || Serializable.class.isAssignableFrom(CallSettingType.class)) {
                // bundle.get returns Object, so a value of another type fails the cast with
                // ClassCastException.
                CallSettingType callSettingType = (CallSettingType) bundle.get("callSettingType");
                if (callSettingType == null) {
                    throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null "
                            + "but was passed a null value.");
                }
                callSettingsFragmentArgs.arguments.put("callSettingType", callSettingType);
            } else {
                throw new UnsupportedOperationException(CallSettingType.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // There is no default value, so an absent key is an error rather than a null entry.
            throw new IllegalArgumentException("Required argument \"callSettingType\" is missing "
                    + "and does not have an android:defaultValue");
        }
        return callSettingsFragmentArgs;
    }

    public static CallSettingsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {

        CallSettingsFragmentArgs callSettingsFragmentArgs = new CallSettingsFragmentArgs();
        if (savedStateHandle.contains("callSettingType")) {
            // Unlike fromBundle, no Parcelable or Serializable check is made here; the value is
            // only cast and null-checked.
            CallSettingType callSettingType = (CallSettingType) savedStateHandle.get("callSettingType");
            if (callSettingType == null) {
                throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null "
                        + "but was passed a null value.");
            }
            callSettingsFragmentArgs.arguments.put("callSettingType", callSettingType);
        } else {
            throw new IllegalArgumentException("Required argument \"callSettingType\" is missing "
                    + "and does not have an android:defaultValue");
        }
        return callSettingsFragmentArgs;
    }

    public CallSettingType getCallSettingType() {

        return (CallSettingType) arguments.get("callSettingType");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {

        Bundle bundle = new Bundle();
        if (arguments.containsKey("callSettingType")) {
            CallSettingType callSettingType = (CallSettingType) arguments.get("callSettingType");
            // Parcelable takes priority over Serializable. A null value also takes this branch,
            // because Parcelable.class.cast(null) yields null, which is stored under the key.
            if (Parcelable.class.isAssignableFrom(CallSettingType.class) || callSettingType == null) {
                bundle.putParcelable(
                        "callSettingType",
                        (Parcelable) Parcelable.class.cast(callSettingType)
                );
            } else if (Serializable.class.isAssignableFrom(CallSettingType.class)) {
                bundle.putSerializable(
                        "callSettingType",
                        (Serializable) Serializable.class.cast(callSettingType)
                );
            } else {
                throw new UnsupportedOperationException(CallSettingType.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // If the key were absent, the bundle would be returned with no entry for it.
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {

        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("callSettingType")) {
            CallSettingType callSettingType = (CallSettingType) arguments.get("callSettingType");
            if (Parcelable.class.isAssignableFrom(CallSettingType.class) || callSettingType == null) {
                savedStateHandle.set(
                        "callSettingType",
                        (Parcelable) Parcelable.class.cast(callSettingType)
                );
            } else if (Serializable.class.isAssignableFrom(CallSettingType.class)) {
                savedStateHandle.set(
                        "callSettingType",
                        (Serializable) Serializable.class.cast(callSettingType)
                );
            } else {
                throw new UnsupportedOperationException(CallSettingType.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CallSettingsFragmentArgs that = (CallSettingsFragmentArgs) object;
        // The key is always present after a factory or the Builder, so equality in practice rests
        // on CallSettingType.equals.
        if (arguments.containsKey("callSettingType") != that.arguments.containsKey("callSettingType")) {
            return false;
        }
        if (getCallSettingType() != null ? !getCallSettingType().equals(that.getCallSettingType())
                : that.getCallSettingType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        int result = 1;
        // 31*1 plus the value's hash; for example, a hash of 5 gives 36.
        result = 31 * result + (getCallSettingType() != null ? getCallSettingType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return "CallSettingsFragmentArgs{"
                + "callSettingType="
                + getCallSettingType()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * This is the Builder's only constructor that starts fresh, so a value is required from
         * the outset and the built instance always has the key.
         */
        public Builder(CallSettingType callSettingType) {

            if (callSettingType == null) {
                throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("callSettingType", callSettingType);
        }

        public Builder(CallSettingsFragmentArgs callSettingsFragmentArgs) {

            // Copies without a null check; the source instance already holds a non-null value,
            // because every path that fills it checks for null.
            this.arguments.putAll(callSettingsFragmentArgs.arguments);
        }

        public CallSettingsFragmentArgs build() {

            CallSettingsFragmentArgs result = new CallSettingsFragmentArgs(arguments);
            return result;
        }

        public Builder setCallSettingType(CallSettingType callSettingType) {

            // Throwing before the put leaves the earlier value in place when null is passed.
            if (callSettingType == null) {
                throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("callSettingType", callSettingType);
            return this;
        }

        public CallSettingType getCallSettingType() {

            return (CallSettingType) arguments.get("callSettingType");
        }
    }
}
