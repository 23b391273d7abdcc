/*
 * Typed navigation arguments for the incoming meeting dialog: a required callId and an optional
 * conversationId that defaults to the empty string. fromBundle and fromSavedStateHandle read and
 * validate both keys into a private map, and toBundle and toSavedStateHandle write them back out.
 * Builder creates a new instance from a callId or copies an existing one. The readers and the
 * Builder setters throw IllegalArgumentException on null values, and the readers also throw when
 * callId is absent.
 */
package com.daltadex.teams.ui.calls;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IncomingMeetingDialogFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the getters cast values back to String, so a key missing
     * from the map makes its getter return null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static readers, which fill the map themselves.
     */
    private IncomingMeetingDialogFragmentArgs() {
    }

    /**
     * Copies the given entries into this instance's own map, so later Builder changes do not reach
     * an instance already built.
     */
    private IncomingMeetingDialogFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static IncomingMeetingDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IncomingMeetingDialogFragmentArgs __result = new IncomingMeetingDialogFragmentArgs();
        // Sets this class's loader before any read so the Bundle unparcels its values with it.
        bundle.setClassLoader(IncomingMeetingDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            String conversationId;
            conversationId = bundle.getString("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            // An absent conversationId falls back to "" instead of failing, unlike callId below.
            __result.arguments.put("conversationId", "");
        }
        if (bundle.containsKey("callId")) {
            String callId;
            callId = bundle.getString("callId");
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            // callId has no default, so a Bundle without it is rejected, just as a present but
            // null callId is.
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static IncomingMeetingDialogFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        IncomingMeetingDialogFragmentArgs __result = new IncomingMeetingDialogFragmentArgs();
        // Same rules as fromBundle, read from a SavedStateHandle; no class loader step is needed
        // here.
        if (savedStateHandle.contains("conversationId")) {
            String conversationId;
            conversationId = savedStateHandle.get("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            __result.arguments.put("conversationId", "");
        }
        if (savedStateHandle.contains("callId")) {
            String callId;
            callId = savedStateHandle.get("callId");
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
        // Returns null for an instance whose map lacks the key, such as one built by a callId
        // Builder whose setConversationId was never called.
        return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
        return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.putString("conversationId", conversationId);
        } else {
            // A missing conversationId is still written as "", so a round trip through fromBundle
            // gives the same value the reader's default would.
            __result.putString("conversationId", "");
        }
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            // Every construction path stores callId (the readers, Builder(String), copies and
            // setCallId), so this branch is taken in practice.
            __result.putString("callId", callId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.set("conversationId", conversationId);
        } else {
            __result.set("conversationId", "");
        }
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.set("callId", callId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        IncomingMeetingDialogFragmentArgs that = (IncomingMeetingDialogFragmentArgs) object;
        // Key presence is compared first, so an instance lacking conversationId differs from one
        // holding ""; the value check after it also handles nulls.
        if (arguments.containsKey("conversationId") != that.arguments.containsKey(
                "conversationId")) {
            return false;
        }
        if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Absent values count as 0. For example, callId "a" with conversationId "" gives 31 * (31
        // * 1 + 0) + 97 = 1058.
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IncomingMeetingDialogFragmentArgs{"
                + "conversationId=" + getConversationId()
                + ", callId=" + getCallId()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so changes made through this Builder leave the original
         * unchanged.
         */
        public Builder(IncomingMeetingDialogFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * The only Builder constructor that starts from scratch requires callId, the one argument
         * without a default.
         */
        public Builder(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public IncomingMeetingDialogFragmentArgs build() {
            // The private constructor copies the current map, so later setter calls on this
            // Builder do not alter instances already built.
            IncomingMeetingDialogFragmentArgs result = new IncomingMeetingDialogFragmentArgs(
                    arguments);
            return result;
        }

        @NonNull
        public Builder setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public Builder setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            // Returns null until setConversationId is called on a Builder started from a callId.
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }
}
