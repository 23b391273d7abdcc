/*
 * Holds the one required argument of the calls preference web view screen, a
 * CallSettingsWebviewType value, and converts it to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read the value, throw IllegalArgumentException if the key is
 * missing or null, and store it in a private map. toBundle and toSavedStateHandle write it back
 * under the same key, choosing Parcelable or Serializable storage from the declared class. The
 * Builder fills its own map, and build copies that map into a new instance, so later builder
 * changes never reach objects already built.
 */
package com.daltadex.teams.ui.settings.calls;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CallsPreferenceWebViewFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Every public way of creating an instance leaves this key set to a
     * non-null value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty; the two factory methods fill the map before they return.
     */
    @SuppressWarnings("unchecked")
    private CallsPreferenceWebViewFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the builder's map, so the new instance is independent
     * of the builder.
     */
    @SuppressWarnings("unchecked")
    private CallsPreferenceWebViewFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CallsPreferenceWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CallsPreferenceWebViewFragmentArgs __result = new CallsPreferenceWebViewFragmentArgs();
        // The class loader is set before any read, so that Parcelable values of app classes can be
        // unmarshalled from the bundle.
        bundle.setClassLoader(CallsPreferenceWebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("callSettingsWebviewType")) {
            CallSettingsWebviewType callSettingsWebviewType;
            // The test uses the declared class, not the stored value. If the type implements
            // neither interface, even a present key fails with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CallSettingsWebviewType.class) || Serializable.class.isAssignableFrom(CallSettingsWebviewType.class)) {
                callSettingsWebviewType = (CallSettingsWebviewType) bundle.get("callSettingsWebviewType");
            } else {
                throw new UnsupportedOperationException(CallSettingsWebviewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but maps to null fails the same way a missing key does, only
            // with a different message.
            if (callSettingsWebviewType == null) {
                throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
        } else {
            throw new IllegalArgumentException("Required argument \"callSettingsWebviewType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Applies the same required and non-null rules as fromBundle, but reads through
     * SavedStateHandle.get with no Parcelable or Serializable test and no class loader step.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static CallsPreferenceWebViewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CallsPreferenceWebViewFragmentArgs __result = new CallsPreferenceWebViewFragmentArgs();
        if (savedStateHandle.contains("callSettingsWebviewType")) {
            CallSettingsWebviewType callSettingsWebviewType;
            callSettingsWebviewType = savedStateHandle.get("callSettingsWebviewType");
            if (callSettingsWebviewType == null) {
                throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
        } else {
            throw new IllegalArgumentException("Required argument \"callSettingsWebviewType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallSettingsWebviewType getCallSettingsWebviewType() {
        return (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("callSettingsWebviewType")) {
            CallSettingsWebviewType callSettingsWebviewType = (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
            // Parcelable is tested first, so a type that implements both interfaces is written
            // with putParcelable.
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

    /**
     * Uses the same branching as toBundle but writes into a new SavedStateHandle through set.
     * Reading the result back with fromSavedStateHandle gives an object equal to this one, since
     * equality depends only on this value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("callSettingsWebviewType")) {
            CallSettingsWebviewType callSettingsWebviewType = (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
            if (Parcelable.class.isAssignableFrom(CallSettingsWebviewType.class) || callSettingsWebviewType == null) {
                __result.set("callSettingsWebviewType", (Parcelable) Parcelable.class.cast(callSettingsWebviewType));
            } else if (Serializable.class.isAssignableFrom(CallSettingsWebviewType.class)) {
                __result.set("callSettingsWebviewType", (Serializable) Serializable.class.cast(callSettingsWebviewType));
            } else {
                throw new UnsupportedOperationException(CallSettingsWebviewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * There is no action id here, unlike the directions classes. Two instances are equal exactly
     * when their web view type values are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CallsPreferenceWebViewFragmentArgs that = (CallsPreferenceWebViewFragmentArgs) object;
        if (arguments.containsKey("callSettingsWebviewType") != that.arguments.containsKey("callSettingsWebviewType")) {
            return false;
        }
        if (getCallSettingsWebviewType() != null ? !getCallSettingsWebviewType().equals(that.getCallSettingsWebviewType()) : that.getCallSettingsWebviewType() != null) {
            return false;
        }
        return true;
    }

    /**
     * Equals 31 + h for the value's hash h; for example, a hash of 5 gives 36.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCallSettingsWebviewType() != null ? getCallSettingsWebviewType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CallsPreferenceWebViewFragmentArgs{"
            + "callSettingsWebviewType=" + getCallSettingsWebviewType()
            + "}";
    }

    /**
     * Lets a caller start from a value or from an existing instance, change the value, and then
     * build a new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CallSettingsWebviewType callSettingsWebviewType) {
            if (callSettingsWebviewType == null) {
                throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
        }

        /**
         * Copies the original's entries, so setting a new value on this builder leaves the
         * original unchanged.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull CallsPreferenceWebViewFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call creates a new instance holding a copy of the current entries. Calling build
         * twice gives two separate objects that are equal.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public CallsPreferenceWebViewFragmentArgs build() {
            CallsPreferenceWebViewFragmentArgs result = new CallsPreferenceWebViewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCallSettingsWebviewType(@NonNull CallSettingsWebviewType callSettingsWebviewType) {
            if (callSettingsWebviewType == null) {
                throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CallSettingsWebviewType getCallSettingsWebviewType() {
            return (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
        }
    }
}
