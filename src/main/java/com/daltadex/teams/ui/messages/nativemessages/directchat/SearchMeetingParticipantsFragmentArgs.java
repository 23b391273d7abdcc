/*
 * Carries the arguments for a participant-search screen: three required UUIDs (call, container,
 * current conversation) and an isRestrictedParticipant flag that defaults to false. The values
 * live in a string-keyed HashMap, which is filled in one of three ways: fromBundle or
 * fromSavedStateHandle when the screen reads its incoming arguments, or Builder when a caller
 * prepares them. toBundle and toSavedStateHandle write the same four keys back out, so a round
 * trip keeps every value. Each way in rejects a missing or null UUID with
 * IllegalArgumentException, so a built instance holds non-null ids.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Implements NavArgs, so navigation code can treat it as the argument holder for a destination;
 * equality and hashing cover all four keys.
 */
public class SearchMeetingParticipantsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the argument names "callId", "containerId", "currentConversationId" and
     * "isRestrictedParticipant"; getters cast its values back to UUID or boolean.
     */
    private final HashMap arguments;

    /**
     * Copies the given map rather than keeping it, so a Builder that goes on calling setters after
     * build() cannot change an instance it already produced.
     */
    @SuppressWarnings("unchecked")
    private SearchMeetingParticipantsFragmentArgs(HashMap argumentsMap) {
        HashMap tmpArguments = new HashMap();
        tmpArguments.putAll(argumentsMap);
        arguments = tmpArguments;
    }

    /**
     * Starts empty; the static factories fill the map key by key after validating each value.
     */
    private SearchMeetingParticipantsFragmentArgs() {
        arguments = new HashMap();
    }

    /**
     * Reads the three required UUIDs in order and fails on the first one that is absent or null,
     * so a bundle lacking both callId and containerId reports only callId. The flag is optional
     * and becomes false when its key is absent.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static SearchMeetingParticipantsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchMeetingParticipantsFragmentArgs __result = new SearchMeetingParticipantsFragmentArgs();
        // Setting the class loader before any get lets the bundle deserialize its stored values
        // with the classes this app can load.
        bundle.setClassLoader(SearchMeetingParticipantsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("callId")) {
            // UUID implements Serializable, so this check passes and the value is read; a stored
            // value of another type makes the cast below throw ClassCastException.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID callId = (UUID) UUID.class.cast(bundle.get("callId"));
                if (callId == null) {
                    throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("callId", callId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("containerId")) {
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID containerId = (UUID) UUID.class.cast(bundle.get("containerId"));
                if (containerId == null) {
                    throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("containerId", containerId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("currentConversationId")) {
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID currentConversationId = (UUID) UUID.class.cast(bundle.get("currentConversationId"));
                if (currentConversationId == null) {
                    throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("currentConversationId", currentConversationId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"currentConversationId\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getBoolean returns false when the key holds something other than a boolean, so
        // this branch never throws.
        if (bundle.containsKey("isRestrictedParticipant")) {
            boolean isRestrictedParticipant = bundle.getBoolean("isRestrictedParticipant");
            __result.arguments.put("isRestrictedParticipant", isRestrictedParticipant);
        } else {
            __result.arguments.put("isRestrictedParticipant", false);
        }
        return __result;
    }

    /**
     * Applies the same rules as fromBundle to a SavedStateHandle: the three UUIDs are required and
     * non-null, and isRestrictedParticipant falls back to false.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static SearchMeetingParticipantsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SearchMeetingParticipantsFragmentArgs __result = new SearchMeetingParticipantsFragmentArgs();
        if (savedStateHandle.contains("callId")) {
            // The generic get is assigned to a UUID variable, so a stored value of another type
            // fails here with ClassCastException.
            UUID callId = savedStateHandle.get("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("containerId")) {
            UUID containerId = savedStateHandle.get("containerId");
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("currentConversationId")) {
            UUID currentConversationId = savedStateHandle.get("currentConversationId");
            if (currentConversationId == null) {
                throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currentConversationId", currentConversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"currentConversationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isRestrictedParticipant")) {
            // The value is cast to Boolean and then unboxed, so a stored value of another type
            // throws ClassCastException.
            boolean isRestrictedParticipant = (Boolean) savedStateHandle.get("isRestrictedParticipant");
            __result.arguments.put("isRestrictedParticipant", isRestrictedParticipant);
        } else {
            __result.arguments.put("isRestrictedParticipant", false);
        }
        return __result;
    }

    /**
     * Casts the stored value straight back to UUID; instances made by the factories or by build()
     * after the three-UUID Builder constructor always hold this key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getCallId() {
        return (UUID) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getContainerId() {
        return (UUID) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getCurrentConversationId() {
        return (UUID) arguments.get("currentConversationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRestrictedParticipant() {
        return (boolean) arguments.get("isRestrictedParticipant");
    }

    /**
     * Writes each key that is present in the map. Because UUID implements Serializable but not
     * Parcelable, a non-null id goes through putSerializable, while putParcelable is used only
     * when the value is null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("callId")) {
            UUID callId = (UUID) arguments.get("callId");
            // For a non-null UUID both parts of this condition are false, so control falls through
            // to the Serializable branch.
            if (android.os.Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __result.putParcelable("callId", Parcelable.class.cast(callId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("callId", Serializable.class.cast(callId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("containerId")) {
            UUID containerId = (UUID) arguments.get("containerId");
            if (android.os.Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.putParcelable("containerId", Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("containerId", Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("currentConversationId")) {
            UUID currentConversationId = (UUID) arguments.get("currentConversationId");
            if (android.os.Parcelable.class.isAssignableFrom(UUID.class) || currentConversationId == null) {
                __result.putParcelable("currentConversationId", Parcelable.class.cast(currentConversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("currentConversationId", Serializable.class.cast(currentConversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // A missing flag is written as false, so the bundle always carries all four keys when the
        // ids are present and can be read back by fromBundle.
        if (arguments.containsKey("isRestrictedParticipant")) {
            boolean isRestrictedParticipant = (boolean) arguments.get("isRestrictedParticipant");
            __result.putBoolean("isRestrictedParticipant", isRestrictedParticipant);
        } else {
            __result.putBoolean("isRestrictedParticipant", false);
        }
        return __result;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle accepts the result; for a
     * non-null UUID the Serializable branch is the one that runs.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("callId")) {
            UUID callId = (UUID) arguments.get("callId");
            if (android.os.Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __result.set("callId", Parcelable.class.cast(callId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("callId", Serializable.class.cast(callId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("containerId")) {
            UUID containerId = (UUID) arguments.get("containerId");
            if (android.os.Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.set("containerId", Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("containerId", Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("currentConversationId")) {
            UUID currentConversationId = (UUID) arguments.get("currentConversationId");
            if (android.os.Parcelable.class.isAssignableFrom(UUID.class) || currentConversationId == null) {
                __result.set("currentConversationId", Parcelable.class.cast(currentConversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("currentConversationId", Serializable.class.cast(currentConversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isRestrictedParticipant")) {
            boolean isRestrictedParticipant = (boolean) arguments.get("isRestrictedParticipant");
            __result.set("isRestrictedParticipant", isRestrictedParticipant);
        } else {
            __result.set("isRestrictedParticipant", false);
        }
        return __result;
    }

    /**
     * Two instances are equal when, for each of the four keys, both maps either have it or lack it
     * and the values match; a different class, including a subclass, is never equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchMeetingParticipantsFragmentArgs that = (SearchMeetingParticipantsFragmentArgs) object;
        // Comparing key presence first keeps an instance that lacks a key from equalling one that
        // holds it.
        if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
            return false;
        }
        if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
            return false;
        }
        if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
            return false;
        }
        if (arguments.containsKey("currentConversationId") != that.arguments.containsKey("currentConversationId")) {
            return false;
        }
        if (getCurrentConversationId() != null ? !getCurrentConversationId().equals(that.getCurrentConversationId()) : that.getCurrentConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("isRestrictedParticipant") != that.arguments.containsKey("isRestrictedParticipant")) {
            return false;
        }
        // Both flags are unboxed here, so this compares plain boolean values.
        if (getIsRestrictedParticipant() != that.getIsRestrictedParticipant()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same four values that equals compares, starting from 1 and multiplying by 31 at
     * each step, with int overflow wrapping. With UUID hashes 1, 2, 3 and the flag true, the steps
     * give 32, 994, 30817 and 955328. Key presence is not part of the hash, which stays consistent
     * with equals because equal instances also hold equal values.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
        result = 31 * result + (getCurrentConversationId() != null ? getCurrentConversationId().hashCode() : 0);
        result = 31 * result + (getIsRestrictedParticipant() ? 1 : 0);
        return result;
    }

    /**
     * Builds the text from the getters, so a null UUID prints as "null".
     */
    @Override
    public String toString() {
        return "SearchMeetingParticipantsFragmentArgs{"
                + "callId=" + getCallId()
                + ", containerId=" + getContainerId()
                + ", currentConversationId=" + getCurrentConversationId()
                + ", isRestrictedParticipant=" + getIsRestrictedParticipant()
                + "}";
    }

    /**
     * Holds its own mutable copy of the argument map; setters change it and return the builder so
     * calls can be chained, and build() hands a copy to the outer class.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from an existing instance by copying its map, so later setter calls leave that
         * instance unchanged.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull SearchMeetingParticipantsFragmentArgs original) {
            HashMap tmpArguments = new HashMap();
            tmpArguments.putAll(original.arguments);
            arguments = tmpArguments;
        }

        /**
         * Takes the three required ids up front and checks each one in order, so a null
         * containerId fails only after callId has been accepted. isRestrictedParticipant is left
         * unset until setIsRestrictedParticipant is called.
         */
        public Builder(@NonNull UUID callId, @NonNull UUID containerId,
                @NonNull UUID currentConversationId) {
            this.arguments = new HashMap();
            // The @NonNull annotation is not enforced at runtime, so the explicit null check is
            // what keeps a null id out of the map.
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            if (currentConversationId == null) {
                throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("currentConversationId", currentConversationId);
        }

        /**
         * The private constructor copies the map, so the builder can be reused and changed after
         * this call without affecting the returned instance.
         */
        @NonNull
        public SearchMeetingParticipantsFragmentArgs build() {
            SearchMeetingParticipantsFragmentArgs result = new SearchMeetingParticipantsFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored id and rejects null, keeping the same rule as the constructor.
         */
        @NonNull
        public Builder setCallId(@NonNull UUID callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public Builder setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("containerId", containerId);
            return this;
        }

        @NonNull
        public Builder setCurrentConversationId(@NonNull UUID currentConversationId) {
            if (currentConversationId == null) {
                throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("currentConversationId", currentConversationId);
            return this;
        }

        /**
         * Stores the flag as a boxed Boolean, which the getters and toBundle later unbox.
         */
        @NonNull
        public Builder setIsRestrictedParticipant(boolean isRestrictedParticipant) {
            arguments.put("isRestrictedParticipant", isRestrictedParticipant);
            return this;
        }

        /**
         * Reads from the builder's current map, so it reflects any setter calls made so far.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getCallId() {
            return (UUID) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getContainerId() {
            return (UUID) arguments.get("containerId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getCurrentConversationId() {
            return (UUID) arguments.get("currentConversationId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsRestrictedParticipant() {
            return (boolean) arguments.get("isRestrictedParticipant");
        }
    }
}
