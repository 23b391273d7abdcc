/*
 * Carries three required String arguments, conversationId, meetingId and eventId, for a
 * meeting-details screen, kept in a private map keyed by those names. fromBundle and
 * fromSavedStateHandle read the arguments and reject a missing or null value with
 * IllegalArgumentException, so an instance they return holds all three keys. toBundle and
 * toSavedStateHandle write the present keys back under the same names, so reading the result again
 * gives an equal object. The nested Builder seeds or copies the same kind of map and passes it to
 * the private copying constructor.
 */
package com.daltadex.teams.ui.meetings.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingDetailsFragmentArgs implements NavArgs {
    /**
     * Backing store for every getter and writer. Keys are the argument names. Values are non-null
     * Strings when the instance comes from the factories or the Builder's three-argument
     * constructor.
     */
    @NonNull
    private final HashMap arguments;

    /**
     * Starts empty. Only the two factory methods use it, and they fill all three keys before
     * returning or else throw.
     */
    private MeetingDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private MeetingDetailsFragmentArgs(@NonNull HashMap hashMap) {
        this.arguments = new HashMap();
        arguments.putAll(hashMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MeetingDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingDetailsFragmentArgs __result = new MeetingDetailsFragmentArgs();
        // Gives the Bundle this class's loader before any get call, which the platform uses if the
        // Bundle still has to unparcel its contents.
        bundle.setClassLoader(MeetingDetailsFragmentArgs.class.getClassLoader());
        // Arguments are checked one at a time. A missing key and a key mapped to null each throw,
        // with different messages, and the first failure stops the read. Example: a Bundle holding
        // only conversationId fails on meetingId, and eventId is never looked at.
        if (bundle.containsKey("conversationId")) {
            String conversationId;
            conversationId = bundle.getString("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("meetingId")) {
            String meetingId;
            meetingId = bundle.getString("meetingId");
            if (meetingId == null) {
                throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("meetingId", meetingId);
        } else {
            throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("eventId")) {
            String eventId;
            eventId = bundle.getString("eventId");
            if (eventId == null) {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("eventId", eventId);
        } else {
            throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Applies the same three checks as fromBundle. The generic SavedStateHandle.get result is
     * assigned to a String, so a non-String value stored under one of these keys would throw
     * ClassCastException at that assignment.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static MeetingDetailsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MeetingDetailsFragmentArgs __result = new MeetingDetailsFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            String conversationId;
            conversationId = savedStateHandle.get("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("meetingId")) {
            String meetingId;
            meetingId = savedStateHandle.get("meetingId");
            if (meetingId == null) {
                throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("meetingId", meetingId);
        } else {
            throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("eventId")) {
            String eventId;
            eventId = savedStateHandle.get("eventId");
            if (eventId == null) {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("eventId", eventId);
        } else {
            throw new IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Casts the stored value to String. On instances from the factories or the Builder's
     * three-argument constructor, this value is never null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
        return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingId() {
        return (String) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventId() {
        return (String) arguments.get("eventId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.putString("conversationId", conversationId);
        }
        if (arguments.containsKey("meetingId")) {
            String meetingId = (String) arguments.get("meetingId");
            __result.putString("meetingId", meetingId);
        }
        if (arguments.containsKey("eventId")) {
            String eventId = (String) arguments.get("eventId");
            __result.putString("eventId", eventId);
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
        }
        if (arguments.containsKey("meetingId")) {
            String meetingId = (String) arguments.get("meetingId");
            __result.set("meetingId", meetingId);
        }
        if (arguments.containsKey("eventId")) {
            String eventId = (String) arguments.get("eventId");
            __result.set("eventId", eventId);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MeetingDetailsFragmentArgs that = (MeetingDetailsFragmentArgs) object;
        if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
            return false;
        }
        if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
            return false;
        }
        if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
            return false;
        }
        if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
        result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MeetingDetailsFragmentArgs{"
                + "conversationId=" + getConversationId()
                + ", meetingId=" + getMeetingId()
                + ", eventId=" + getEventId()
                + "}";
    }

    /**
     * Mutable staging map for creating or editing an args object. build may be called repeatedly,
     * and each result gets its own copy of the current entries.
     */
    public static final class Builder {
        @NonNull
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull MeetingDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String conversationId, @NonNull String meetingId,
                @NonNull String eventId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            if (meetingId == null) {
                throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
            }
            if (eventId == null) {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            this.arguments.put("meetingId", meetingId);
            this.arguments.put("eventId", eventId);
        }

        @NonNull
        public MeetingDetailsFragmentArgs build() {
            MeetingDetailsFragmentArgs result = new MeetingDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setMeetingId(@NonNull String meetingId) {
            if (meetingId == null) {
                throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingId", meetingId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setEventId(@NonNull String eventId) {
            if (eventId == null) {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("eventId", eventId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMeetingId() {
            return (String) arguments.get("meetingId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEventId() {
            return (String) arguments.get("eventId");
        }
    }
}
