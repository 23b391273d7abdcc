/*
 * Holds the arguments for the meeting-content screen. These are two required UUIDs, conversationId
 * and containerId, an optional shouldHaveBackNavigation flag that defaults to false, and an
 * optional callId that defaults to null. Instances come from fromBundle or fromSavedStateHandle,
 * which check the required keys and fill in defaults. They can also come from Builder, whose map
 * is copied into a new instance by build. toBundle and toSavedStateHandle write the same four keys
 * back out. Those keys match the ones written by the recordings-screen navigation action.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingContentFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value. After fromBundle or fromSavedStateHandle, all four keys are
     * present. An instance from Builder holds only the keys that builder set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Creates an empty instance that the static factories then fill key by key.
     */
    private MeetingContentFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this object's own map, so later builder changes do not
     * reach the built instance.
     */
    private MeetingContentFragmentArgs(@NonNull HashMap args) {
        this.arguments.putAll(args);
    }

    /**
     * Reads each key in a fixed order. A missing or null conversationId or containerId throws
     * IllegalArgumentException, with conversationId checked first. A missing flag becomes false,
     * and a missing callId becomes null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static MeetingContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingContentFragmentArgs __result = new MeetingContentFragmentArgs();
        // Sets the class loader before any get, so any values unparcelled from the bundle are
        // loaded with this class's loader.
        bundle.setClassLoader(MeetingContentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // Uses an untyped get followed by a cast, so a value of another type under this key
            // throws ClassCastException here.
            UUID conversationId = (UUID) bundle.get("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("containerId")) {
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            UUID containerId = (UUID) bundle.get("containerId");
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("shouldHaveBackNavigation")) {
            // Bundle.getBoolean returns false if the stored value is not a boolean, so a wrong
            // type becomes false instead of throwing.
            boolean shouldHaveBackNavigation = bundle.getBoolean("shouldHaveBackNavigation");
            __result.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
        } else {
            __result.arguments.put("shouldHaveBackNavigation", false);
        }

        if (bundle.containsKey("callId")) {
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // Unlike the two ids, a stored null is accepted and kept as null.
            UUID callId = (UUID) bundle.get("callId");
            __result.arguments.put("callId", callId);
        } else {
            __result.arguments.put("callId", null);
        }

        return __result;
    }

    /**
     * Follows the same required-key, null and default rules as fromBundle but reads from a
     * SavedStateHandle. It needs no class loader and makes no Parcelable or Serializable check.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static MeetingContentFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MeetingContentFragmentArgs __result = new MeetingContentFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            UUID conversationId = (UUID) savedStateHandle.get("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("containerId")) {
            UUID containerId = (UUID) savedStateHandle.get("containerId");
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("shouldHaveBackNavigation")) {
            boolean shouldHaveBackNavigation = (Boolean) savedStateHandle.get("shouldHaveBackNavigation");
            __result.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
        } else {
            __result.arguments.put("shouldHaveBackNavigation", false);
        }

        if (savedStateHandle.contains("callId")) {
            UUID callId = (UUID) savedStateHandle.get("callId");
            __result.arguments.put("callId", callId);
        } else {
            __result.arguments.put("callId", null);
        }

        return __result;
    }

    /**
     * The annotation holds because every factory and every Builder constructor and setter rejects
     * a null id.
     */
    @NonNull
    public UUID getConversationId() {
        return (UUID) this.arguments.get("conversationId");
    }

    @NonNull
    public UUID getContainerId() {
        return (UUID) this.arguments.get("containerId");
    }

    public boolean getShouldHaveBackNavigation() {
        return Boolean.TRUE.equals(this.arguments.get("shouldHaveBackNavigation"));
    }

    @Nullable
    public UUID getCallId() {
        return (UUID) this.arguments.get("callId");
    }

    /**
     * Writes the map into a new Bundle. A non-null id goes through putSerializable because UUID is
     * Serializable and not Parcelable. The flag defaults to false, and an absent callId is written
     * as an explicit null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Required ids are written only when present. An instance from a factory always has them.
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __outBundle.putParcelable("conversationId", Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __outBundle.putSerializable("conversationId", Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (this.arguments.containsKey("containerId")) {
            UUID containerId = (UUID) this.arguments.get("containerId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __outBundle.putParcelable("containerId", Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __outBundle.putSerializable("containerId", Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (this.arguments.containsKey("shouldHaveBackNavigation")) {
            boolean shouldHaveBackNavigation = (Boolean) this.arguments.get("shouldHaveBackNavigation");
            __outBundle.putBoolean("shouldHaveBackNavigation", shouldHaveBackNavigation);
        } else {
            __outBundle.putBoolean("shouldHaveBackNavigation", false);
        }

        if (this.arguments.containsKey("callId")) {
            UUID callId = (UUID) this.arguments.get("callId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __outBundle.putParcelable("callId", Parcelable.class.cast(callId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __outBundle.putSerializable("callId", Serializable.class.cast(callId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The explicit null keeps the key present, so fromBundle reads a null callId instead
            // of taking its missing-key branch.
            __outBundle.putSerializable("callId", null);
        }

        return __outBundle;
    }

    /**
     * Applies the same key and default rules as toBundle but stores each value with set into a new
     * SavedStateHandle, in the form fromSavedStateHandle reads back.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __outSavedStateHandle.set("conversationId", Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __outSavedStateHandle.set("conversationId", Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (this.arguments.containsKey("containerId")) {
            UUID containerId = (UUID) this.arguments.get("containerId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __outSavedStateHandle.set("containerId", Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __outSavedStateHandle.set("containerId", Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (this.arguments.containsKey("shouldHaveBackNavigation")) {
            boolean shouldHaveBackNavigation = (Boolean) this.arguments.get("shouldHaveBackNavigation");
            __outSavedStateHandle.set("shouldHaveBackNavigation", shouldHaveBackNavigation);
        } else {
            __outSavedStateHandle.set("shouldHaveBackNavigation", false);
        }

        if (this.arguments.containsKey("callId")) {
            UUID callId = (UUID) this.arguments.get("callId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __outSavedStateHandle.set("callId", Parcelable.class.cast(callId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __outSavedStateHandle.set("callId", Serializable.class.cast(callId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The explicit null means contains reports true for callId when the handle is read
            // back.
            __outSavedStateHandle.set("callId", null);
        }

        return __outSavedStateHandle;
    }

    /**
     * Compares key presence first, then values with null-safe equality. Unlike the navigation
     * action, there is no action id to compare. Example: new Builder(a, b).build() lacks the flag
     * key, while passing it through toBundle and then fromBundle gives the flag as false, so the
     * two are not equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            MeetingContentFragmentArgs that = (MeetingContentFragmentArgs) object;
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            } else if (this.getConversationId() != null) {
                if (!this.getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }

            if (this.arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
                return false;
            } else if (this.getContainerId() != null) {
                if (!this.getContainerId().equals(that.getContainerId())) {
                    return false;
                }
            } else if (that.getContainerId() != null) {
                return false;
            }

            if (this.arguments.containsKey("shouldHaveBackNavigation") != that.arguments.containsKey("shouldHaveBackNavigation")) {
                return false;
            } else if (this.getShouldHaveBackNavigation() != that.getShouldHaveBackNavigation()) {
                return false;
            } else if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            } else {
                if (this.getCallId() != null) {
                    if (!this.getCallId().equals(that.getCallId())) {
                        return false;
                    }
                } else if (that.getCallId() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Folds the four values with a multiplier of 31 and ignores key presence. The pair in the
     * equals example therefore hashes the same while differing under equals, which is allowed.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
        result = 31 * result + (this.getContainerId() != null ? this.getContainerId().hashCode() : 0);
        result = 31 * result + (this.getShouldHaveBackNavigation() ? 1 : 0);
        result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
        return result;
    }

    /**
     * Reads through the getters, so a missing flag prints false and a missing callId prints null.
     */
    public String toString() {
        return "MeetingContentFragmentArgs{conversationId=" + this.getConversationId() + ", containerId=" + this.getContainerId() + ", shouldHaveBackNavigation=" + this.getShouldHaveBackNavigation() + ", callId=" + this.getCallId() + "}";
    }

    /**
     * A mutable builder backed by a map. build copies the map, so one builder can produce several
     * independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from all entries of an existing instance, including the defaults it was given, to
         * make an edited copy.
         */
        public Builder(@NonNull MeetingContentFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Both ids are required up front and checked in order. The flag and callId stay unset
         * unless their setters are called.
         */
        public Builder(@NonNull UUID conversationId, @NonNull UUID containerId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (containerId == null) {
                    throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("containerId", containerId);
                }
            }
        }

        @NonNull
        public MeetingContentFragmentArgs build() {
            return new MeetingContentFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @NonNull
        public Builder setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("containerId", containerId);
                return this;
            }
        }

        @NonNull
        public Builder setShouldHaveBackNavigation(boolean shouldHaveBackNavigation) {
            this.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
            return this;
        }

        @NonNull
        public Builder setCallId(@Nullable UUID callId) {
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        @NonNull
        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }

        public boolean getShouldHaveBackNavigation() {
            return (Boolean) this.arguments.get("shouldHaveBackNavigation");
        }

        @Nullable
        public UUID getCallId() {
            return (UUID) this.arguments.get("callId");
        }
    }
}
