/*
 * Carries three navigation arguments (recordingId, containerId and recordingStartTime) and
 * converts them to and from a Bundle or a SavedStateHandle. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of those paths stores all three keys or throws
 * IllegalArgumentException, so every instance holds a complete set. The nested Builder keeps its
 * own map and copies it into a new instance on build, so the built object does not change with
 * later builder calls. equals, hashCode and toString all read values through the getters.
 */
package com.daltadex.teams.ui.messages.nativeplayer.participants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecordingParticipantsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the strings "recordingId", "containerId" and "recordingStartTime", holding
     * a String, a String and a Long. The getters cast on read, so a value of another type would
     * surface there as ClassCastException.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; only the two static factories use it, and they fill the map before
     * returning.
     */
    private RecordingParticipantsFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this object's own map, so setters called on the builder
     * after build() do not change this instance.
     */
    private RecordingParticipantsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the keys in a fixed order: recordingId, then containerId, then recordingStartTime. It
     * throws IllegalArgumentException at the first key that is absent or, for the two strings,
     * present but null, so no partially filled object is ever returned.
     */
    @NonNull
    public static RecordingParticipantsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RecordingParticipantsFragmentArgs recordingParticipantsFragmentArgs =
                new RecordingParticipantsFragmentArgs();
        // Setting the class loader lets the bundle unparcel its contents with this class's loader
        // before any value is read.
        bundle.setClassLoader(RecordingParticipantsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("recordingId")) {
            String recordingId = bundle.getString("recordingId");
            if (recordingId != null) {
                recordingParticipantsFragmentArgs.arguments.put("recordingId", recordingId);
                if (bundle.containsKey("containerId")) {
                    String containerId = bundle.getString("containerId");
                    if (containerId != null) {
                        recordingParticipantsFragmentArgs.arguments.put("containerId", containerId);
                        // Only presence is checked here. Bundle.getLong returns 0 when the stored
                        // value is not a long, so a wrongly typed entry yields a start time of 0
                        // rather than an error.
                        if (bundle.containsKey("recordingStartTime")) {
                            recordingParticipantsFragmentArgs.arguments.put(
                                    "recordingStartTime", Long.valueOf(
                                            bundle.getLong("recordingStartTime")));
                            return recordingParticipantsFragmentArgs;
                        }
                        throw new IllegalArgumentException(
                                "Required argument \"recordingStartTime\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"containerId\" is marked as " +
                            "non-null but was passed a null value.");
                }
                throw new IllegalArgumentException(
                        "Required argument \"containerId\" is missing and does not have an " +
                                "android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"recordingId\" is marked as non-null " +
                    "but was passed a null value.");
        }
        throw new IllegalArgumentException(
                "Required argument \"recordingId\" is missing and does not have an " +
                        "android:defaultValue");
    }

    /**
     * Same checks, order and exceptions as fromBundle, but reading from a SavedStateHandle.
     */
    @NonNull
    public static RecordingParticipantsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RecordingParticipantsFragmentArgs recordingParticipantsFragmentArgs =
                new RecordingParticipantsFragmentArgs();
        if (savedStateHandle.contains("recordingId")) {
            String recordingId = (String) savedStateHandle.get("recordingId");
            if (recordingId != null) {
                recordingParticipantsFragmentArgs.arguments.put("recordingId", recordingId);
                if (savedStateHandle.contains("containerId")) {
                    String containerId = (String) savedStateHandle.get("containerId");
                    if (containerId != null) {
                        recordingParticipantsFragmentArgs.arguments.put("containerId", containerId);
                        if (savedStateHandle.contains("recordingStartTime")) {
                            // Because of the cast and unboxing, a recordingStartTime entry stored
                            // as null throws NullPointerException, and one stored as another type
                            // throws ClassCastException. Neither case raises the
                            // IllegalArgumentException used for the string keys.
                            recordingParticipantsFragmentArgs.arguments.put(
                                    "recordingStartTime",
                                    Long.valueOf(((Long) savedStateHandle.get("recordingStartTime")).longValue()));
                            return recordingParticipantsFragmentArgs;
                        }
                        throw new IllegalArgumentException(
                                "Required argument \"recordingStartTime\" is missing and does " +
                                        "not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"containerId\" is marked as " +
                            "non-null but was passed a null value.");
                }
                throw new IllegalArgumentException(
                        "Required argument \"containerId\" is missing and does not have an " +
                                "android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"recordingId\" is marked as non-null " +
                    "but was passed a null value.");
        }
        throw new IllegalArgumentException(
                "Required argument \"recordingId\" is missing and does not have an " +
                        "android:defaultValue");
    }

    /**
     * Marked nullable, but every instance built through the factories or the Builder holds a
     * non-null recordingId.
     */
    @Nullable
    public String getRecordingId() {
        return (String) this.arguments.get("recordingId");
    }

    @Nullable
    public String getContainerId() {
        return (String) this.arguments.get("containerId");
    }

    /**
     * Unboxes directly; this never meets a missing entry, because every instance holds this key.
     */
    public long getRecordingStartTime() {
        return ((Long) this.arguments.get("recordingStartTime")).longValue();
    }

    /**
     * Writes each key only if present, using the same key names that fromBundle reads, so
     * fromBundle(args.toBundle()) yields an equal object.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("recordingId")) {
            bundle.putString("recordingId", (String) this.arguments.get("recordingId"));
        }
        if (this.arguments.containsKey("containerId")) {
            bundle.putString("containerId", (String) this.arguments.get("containerId"));
        }
        if (this.arguments.containsKey("recordingStartTime")) {
            bundle.putLong("recordingStartTime",
                    ((Long) this.arguments.get("recordingStartTime")).longValue());
        }
        return bundle;
    }

    /**
     * Mirrors toBundle for SavedStateHandle. The start time is autoboxed to Long, which matches
     * the cast in fromSavedStateHandle.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("recordingId")) {
            savedStateHandle.set("recordingId", (String) this.arguments.get("recordingId"));
        }
        if (this.arguments.containsKey("containerId")) {
            savedStateHandle.set("containerId", (String) this.arguments.get("containerId"));
        }
        if (this.arguments.containsKey("recordingStartTime")) {
            savedStateHandle.set("recordingStartTime",
                    ((Long) this.arguments.get("recordingStartTime")).longValue());
        }
        return savedStateHandle;
    }

    /**
     * Two instances are equal when, for each of the three keys, both have it or both lack it, and
     * the values match. Strings compare with equals, and null matches only null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RecordingParticipantsFragmentArgs recordingParticipantsFragmentArgs =
                (RecordingParticipantsFragmentArgs) obj;
        if (this.arguments.containsKey("recordingId") ==
                recordingParticipantsFragmentArgs.arguments.containsKey("recordingId") &&
                (getRecordingId() == null ?
                        recordingParticipantsFragmentArgs.getRecordingId() == null :
                        getRecordingId().equals(
                                recordingParticipantsFragmentArgs.getRecordingId())) &&
                this.arguments.containsKey("containerId") ==
                recordingParticipantsFragmentArgs.arguments.containsKey(
                        "containerId") && (getContainerId() == null ?
                recordingParticipantsFragmentArgs.getContainerId() == null :
                getContainerId().equals(recordingParticipantsFragmentArgs.getContainerId())) &&
                this.arguments.containsKey("recordingStartTime") ==
                recordingParticipantsFragmentArgs.arguments.containsKey(
                        "recordingStartTime") && getRecordingStartTime() ==
                recordingParticipantsFragmentArgs.getRecordingStartTime()) {
            return true;
        }
        return false;
    }

    /**
     * Combines the fields with multiplier 31, starting from 1. The 64-bit start time is folded
     * into an int by XOR of its high and low halves; for example, 0x100000001L gives
     * (int)(0x100000001 ^ 0x1) = 0. It uses the same three fields as equals, so equal instances
     * hash alike.
     */
    public int hashCode() {
        return ((((31 + (getRecordingId() != null ?
                getRecordingId().hashCode() :
                0)) * 31) + (getContainerId() != null ? getContainerId().hashCode() : 0)) * 31) +
                ((int) (getRecordingStartTime() ^ (getRecordingStartTime() >>> 32)));
    }

    public String toString() {
        return "RecordingParticipantsFragmentArgs{" +
                "recordingId=" + getRecordingId() +
                ", containerId=" + getContainerId() +
                ", recordingStartTime=" + getRecordingStartTime() +
                "}";
    }

    /**
     * Mutable counterpart used to build or edit arguments. It checks the string values as they are
     * set and hands its map to the private constructor on build.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's entries, so setters here never alter that
         * instance.
         */
        public Builder(@NonNull RecordingParticipantsFragmentArgs recordingParticipantsFragmentArgs) {
            this.arguments.putAll(recordingParticipantsFragmentArgs.arguments);
        }

        public Builder(@NonNull String recordingId, @NonNull String containerId, long recordingStartTime) {
            if (recordingId != null) {
                this.arguments.put("recordingId", recordingId);
                if (containerId != null) {
                    this.arguments.put("containerId", containerId);
                    this.arguments.put("recordingStartTime", Long.valueOf(recordingStartTime));
                    return;
                }
                throw new IllegalArgumentException(
                        "Argument \"containerId\" is marked as non-null but was passed a null " +
                                "value.");
            }
            throw new IllegalArgumentException(
                    "Argument \"recordingId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call returns a new instance with its own copy of the current entries, so one
         * builder can produce several independent objects.
         */
        @NonNull
        public RecordingParticipantsFragmentArgs build() {
            return new RecordingParticipantsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setRecordingId(@NonNull String recordingId) {
            if (recordingId != null) {
                this.arguments.put("recordingId", recordingId);
                return this;
            }
            throw new IllegalArgumentException(
                    "Argument \"recordingId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setContainerId(@NonNull String containerId) {
            if (containerId != null) {
                this.arguments.put("containerId", containerId);
                return this;
            }
            throw new IllegalArgumentException(
                    "Argument \"containerId\" is marked as non-null but was passed a null value.");
        }

        /**
         * A primitive long cannot be null, so no check is needed; any value, including 0 or a
         * negative number, is stored.
         */
        @NonNull
        public Builder setRecordingStartTime(long recordingStartTime) {
            this.arguments.put("recordingStartTime", Long.valueOf(recordingStartTime));
            return this;
        }

        @Nullable
        public String getRecordingId() {
            return (String) this.arguments.get("recordingId");
        }

        @Nullable
        public String getContainerId() {
            return (String) this.arguments.get("containerId");
        }

        /**
         * Every builder constructor stores this key, so the unboxing here never meets a missing
         * entry.
         */
        public long getRecordingStartTime() {
            return ((Long) this.arguments.get("recordingStartTime")).longValue();
        }
    }
}
