/*
 * Holds the arguments for the in-meeting content screen: a required UUID callId and a boolean
 * isInBottomSheet that defaults to true. Instances are read from a Bundle or a SavedStateHandle,
 * or built with the nested Builder. They are written back out with toBundle or toSavedStateHandle,
 * and all four conversions use the same key names, so a value written by one side is read by the
 * other. A missing or null callId fails fast with IllegalArgumentException, while a missing
 * isInBottomSheet falls back to true.
 */
package com.daltadex.teams.ui.calls.content;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class InMeetingContentFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value: callId holds a UUID and isInBottomSheet a boxed
     * Boolean, and every construction path below stores both keys.
     */
    private final HashMap arguments = new HashMap();

    private InMeetingContentFragmentArgs() {
    }

    /**
     * Copies the entries, so a Builder that keeps changing its own map after build does not alter
     * instances it already produced.
     */
    private InMeetingContentFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static InMeetingContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InMeetingContentFragmentArgs __result = new InMeetingContentFragmentArgs();
        // Setting the class loader before reading lets the bundle unmarshal the UUID with the
        // app's classes.
        bundle.setClassLoader(InMeetingContentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("callId")) {
            // java.util.UUID implements Serializable, so this test passes and the value is read
            // from the bundle and cast.
            if (Parcelable.class.isAssignableFrom(UUID.class)
                    || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID callId = (UUID) bundle.get("callId");
                // A key that is present but mapped to null is rejected the same way as a missing
                // key.
                if (callId == null) {
                    throw new IllegalArgumentException(
                            "Argument \"callId\" is marked as non-null but was passed a "
                                    + "null value.");
                }
                __result.arguments.put("callId", callId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and "
                    + "does not have an android:defaultValue");
        }
        if (bundle.containsKey("isInBottomSheet")) {
            boolean isInBottomSheet = bundle.getBoolean("isInBottomSheet");
            __result.arguments.put("isInBottomSheet", isInBottomSheet);
        } else {
            // An absent flag defaults to true, matching the default used by the Builder and by
            // toBundle.
            __result.arguments.put("isInBottomSheet", true);
        }
        return __result;
    }

    @NonNull
    public static InMeetingContentFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        InMeetingContentFragmentArgs __result = new InMeetingContentFragmentArgs();
        // Mirrors fromBundle but reads from the SavedStateHandle, with the same rules: callId is
        // required and the flag defaults to true.
        if (savedStateHandle.contains("callId")) {
            UUID callId = (UUID) savedStateHandle.get("callId");
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a "
                                + "null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and "
                    + "does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isInBottomSheet")) {
            boolean isInBottomSheet = savedStateHandle.get("isInBottomSheet");
            __result.arguments.put("isInBottomSheet", isInBottomSheet);
        } else {
            __result.arguments.put("isInBottomSheet", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getCallId() {
        return (UUID) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInBottomSheet() {
        // Unboxes the stored Boolean; every way of building an instance puts this key, so the
        // lookup does not come back empty.
        return (boolean) arguments.get("isInBottomSheet");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("callId")) {
            UUID callId = (UUID) arguments.get("callId");
            // UUID is not Parcelable, and the null checks above keep the stored callId non-null,
            // so a real UUID takes the Serializable branch and is stored with putSerializable.
            if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __result.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isInBottomSheet")) {
            boolean isInBottomSheet = (boolean) arguments.get("isInBottomSheet");
            __result.putBoolean("isInBottomSheet", isInBottomSheet);
        } else {
            __result.putBoolean("isInBottomSheet", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Uses the same keys as toBundle, so calling fromSavedStateHandle on the result yields
        // equal arguments.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("callId")) {
            UUID callId = (UUID) arguments.get("callId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __result.set("callId", (Parcelable) Parcelable.class.cast(callId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("callId", (Serializable) Serializable.class.cast(callId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isInBottomSheet")) {
            boolean isInBottomSheet = (boolean) arguments.get("isInBottomSheet");
            __result.set("isInBottomSheet", isInBottomSheet);
        } else {
            __result.set("isInBottomSheet", true);
        }
        return __result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        InMeetingContentFragmentArgs that = (InMeetingContentFragmentArgs) object;
        // Instances compare first by key presence and then by value, so two instances built from
        // the same callId and flag are equal.
        if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null ? !getCallId().equals(that.getCallId())
                : that.getCallId() != null) {
            return false;
        }
        if (arguments.containsKey("isInBottomSheet")
                != that.arguments.containsKey("isInBottomSheet")) {
            return false;
        }
        return getIsInBottomSheet() == that.getIsInBottomSheet();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a callId with hash h and isInBottomSheet true, the result is (31 + h) * 31 + 1; with
        // false, the final term is 0.
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        result = 31 * result + (getIsInBottomSheet() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces text like InMeetingContentFragmentArgs{callId=<uuid>, isInBottomSheet=true}.
        return "InMeetingContentFragmentArgs{"
                + "callId=" + getCallId()
                + ", isInBottomSheet=" + getIsInBottomSheet()
                + "}";
    }

    /**
     * Collects arguments in its own map; build hands that map to the private constructor, which
     * copies it, so one Builder can produce several independent instances.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's entries, so the setters change only the
         * Builder, never the original.
         */
        public Builder(@NonNull InMeetingContentFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull UUID callId) {
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            // Writes the default explicitly so getIsInBottomSheet works before any setter is
            // called.
            this.arguments.put("isInBottomSheet", true);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public InMeetingContentFragmentArgs build() {
            InMeetingContentFragmentArgs result = new InMeetingContentFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCallId(@NonNull UUID callId) {
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public Builder setIsInBottomSheet(boolean isInBottomSheet) {
            // A primitive boolean needs no null check, unlike setCallId.
            this.arguments.put("isInBottomSheet", isInBottomSheet);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getCallId() {
            return (UUID) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsInBottomSheet() {
            // Unboxes the stored flag, which both constructors make sure is present.
            return (boolean) arguments.get("isInBottomSheet");
        }
    }
}
