/*
 * Builds three navigation requests for the media-player screens: one carrying a container UUID and
 * an optional recording id string, and two carrying the same trio of recording video, transcript
 * and participants payload objects to different actions. Callers get each request from a static
 * factory, may override arguments with setters that return the same instance, and the navigation
 * library then reads getActionId and getArguments. Each request keeps its arguments in its own map
 * keyed by argument name; getArguments turns that map into a Bundle, choosing Parcelable or
 * Serializable storage from the argument's declared class. equals, hashCode and toString derive
 * from the same map plus the action id.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;
import com.daltadex.teams.ui.messages.nativeplayer.ParticipantsInfoPayload;
import com.daltadex.teams.ui.messages.nativeplayer.TranscriptInfoPayload;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only the three static factories; the private constructor keeps the class itself from being
 * instantiated.
 */
public class NavNativeMediaPlayerDirections {
    private NavNativeMediaPlayerDirections() {
    }

    /**
     * recordingId is not a parameter, so it stays absent from the map until setRecordingId is
     * called; getArguments still writes a null string for it.
     */
    public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(@NonNull UUID containerId) {
        return new ActionGlobalMeetingRecordingFragment(containerId);
    }

    /**
     * The constructor checks the payloads in parameter order, so when more than one is null the
     * exception names the earliest.
     */
    public static ActionGlobalRecordingTranscriptFragment actionGlobalRecordingTranscriptFragment(@NonNull RecordingVideoPlayerPayload recordingVideoPayload, @NonNull TranscriptInfoPayload transcriptInfoPayload, @NonNull ParticipantsInfoPayload participantsInfoPayload) {
        return new ActionGlobalRecordingTranscriptFragment(recordingVideoPayload, transcriptInfoPayload, participantsInfoPayload);
    }

    /**
     * Takes the same three payloads as the transcript factory; because equals first requires the
     * same runtime class, a participants request never equals a transcript request even with
     * identical payloads.
     */
    public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(@NonNull RecordingVideoPlayerPayload recordingVideoPayload, @NonNull TranscriptInfoPayload transcriptInfoPayload, @NonNull ParticipantsInfoPayload participantsInfoPayload) {
        return new ActionGlobalRecordingParticipantsFragment(recordingVideoPayload, transcriptInfoPayload, participantsInfoPayload);
    }

    /**
     * Request whose arguments are three required payload objects; all three keys are set at
     * construction and can only be replaced, never removed.
     */
    public static class ActionGlobalRecordingTranscriptFragment implements NavDirections {
        /**
         * Maps each argument name to its value; these strings are also the Bundle keys written by
         * getArguments.
         */
        private final HashMap arguments = new HashMap();

        /**
         * A failed check throws after any earlier payloads were put, but the half-filled instance
         * is never returned to the caller.
         */
        private ActionGlobalRecordingTranscriptFragment(@NonNull RecordingVideoPlayerPayload recordingVideoPayload, @NonNull TranscriptInfoPayload transcriptInfoPayload, @NonNull ParticipantsInfoPayload participantsInfoPayload) {
            if (recordingVideoPayload == null) {
                throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recordingVideoPayload", recordingVideoPayload);
                if (transcriptInfoPayload == null) {
                    throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
                    if (participantsInfoPayload == null) {
                        throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("participantsInfoPayload", participantsInfoPayload);
                    }
                }
            }
        }

        /**
         * Replaces the payload and returns this for chaining; a null argument throws and keeps the
         * previous value.
         */
        @NonNull
        public NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment setRecordingVideoPayload(@NonNull RecordingVideoPlayerPayload recordingVideoPayload) {
            if (recordingVideoPayload == null) {
                throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recordingVideoPayload", recordingVideoPayload);
                return this;
            }
        }

        @NonNull
        public NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment setTranscriptInfoPayload(@NonNull TranscriptInfoPayload transcriptInfoPayload) {
            if (transcriptInfoPayload == null) {
                throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
                return this;
            }
        }

        @NonNull
        public NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment setParticipantsInfoPayload(@NonNull ParticipantsInfoPayload participantsInfoPayload) {
            if (participantsInfoPayload == null) {
                throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("participantsInfoPayload", participantsInfoPayload);
                return this;
            }
        }

        /**
         * Storage is chosen per argument from its declared class alone: a class implementing
         * Parcelable always uses putParcelable, while any other class sends a non-null value
         * through putSerializable, and a class that is neither throws
         * UnsupportedOperationException here, when the Bundle is built, not at construction.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("recordingVideoPayload")) {
                RecordingVideoPlayerPayload recordingVideoPayload = (RecordingVideoPlayerPayload)this.arguments.get("recordingVideoPayload");
                // When the value is null the condition is false, so the Serializable check is
                // skipped and putParcelable receives null, which Class.cast allows.
                if (!Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) && recordingVideoPayload != null) {
                    if (!Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
                        throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("recordingVideoPayload", (Serializable)Serializable.class.cast(recordingVideoPayload));
                } else {
                    __result.putParcelable("recordingVideoPayload", (Parcelable)Parcelable.class.cast(recordingVideoPayload));
                }
            }

            // Same per-type choice as above, applied to the transcript payload under its own key.
            if (this.arguments.containsKey("transcriptInfoPayload")) {
                TranscriptInfoPayload transcriptInfoPayload = (TranscriptInfoPayload)this.arguments.get("transcriptInfoPayload");
                if (!Parcelable.class.isAssignableFrom(TranscriptInfoPayload.class) && transcriptInfoPayload != null) {
                    if (!Serializable.class.isAssignableFrom(TranscriptInfoPayload.class)) {
                        throw new UnsupportedOperationException(TranscriptInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("transcriptInfoPayload", (Serializable)Serializable.class.cast(transcriptInfoPayload));
                } else {
                    __result.putParcelable("transcriptInfoPayload", (Parcelable)Parcelable.class.cast(transcriptInfoPayload));
                }
            }

            // Same per-type choice again for the participants payload; the three blocks are
            // independent, so a failure in one throws away the whole Bundle.
            if (this.arguments.containsKey("participantsInfoPayload")) {
                ParticipantsInfoPayload participantsInfoPayload = (ParticipantsInfoPayload)this.arguments.get("participantsInfoPayload");
                if (!Parcelable.class.isAssignableFrom(ParticipantsInfoPayload.class) && participantsInfoPayload != null) {
                    if (!Serializable.class.isAssignableFrom(ParticipantsInfoPayload.class)) {
                        throw new UnsupportedOperationException(ParticipantsInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("participantsInfoPayload", (Serializable)Serializable.class.cast(participantsInfoPayload));
                } else {
                    __result.putParcelable("participantsInfoPayload", (Parcelable)Parcelable.class.cast(participantsInfoPayload));
                }
            }

            return __result;
        }

        /**
         * Returns the map value directly; since construction and the setters refuse null, this and
         * the two getters below return non-null values.
         */
        @NonNull
        public RecordingVideoPlayerPayload getRecordingVideoPayload() {
            return (RecordingVideoPlayerPayload)this.arguments.get("recordingVideoPayload");
        }

        @NonNull
        public TranscriptInfoPayload getTranscriptInfoPayload() {
            return (TranscriptInfoPayload)this.arguments.get("transcriptInfoPayload");
        }

        @NonNull
        public ParticipantsInfoPayload getParticipantsInfoPayload() {
            return (ParticipantsInfoPayload)this.arguments.get("participantsInfoPayload");
        }

        /**
         * containsKey is compared before the values so that an absent key and a key mapped to null
         * are told apart; here all three keys are always present, so only value equality of each
         * payload and the action id decide the result.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment that = (NavNativeMediaPlayerDirections.ActionGlobalRecordingTranscriptFragment)object;
                if (this.arguments.containsKey("recordingVideoPayload") != that.arguments.containsKey("recordingVideoPayload")) {
                    return false;
                } else if (this.getRecordingVideoPayload() != null) {
                    // Delegates to the payload's own equals, so two distinct payload objects count
                    // as equal only if their class defines value equality.
                    if (!this.getRecordingVideoPayload().equals(that.getRecordingVideoPayload())) {
                        return false;
                    }
                } else if (that.getRecordingVideoPayload() != null) {
                    return false;
                }

                if (this.arguments.containsKey("transcriptInfoPayload") != that.arguments.containsKey("transcriptInfoPayload")) {
                    return false;
                } else if (this.getTranscriptInfoPayload() != null) {
                    if (!this.getTranscriptInfoPayload().equals(that.getTranscriptInfoPayload())) {
                        return false;
                    }
                } else if (that.getTranscriptInfoPayload() != null) {
                    return false;
                }

                if (this.arguments.containsKey("participantsInfoPayload") != that.arguments.containsKey("participantsInfoPayload")) {
                    return false;
                } else if (this.getParticipantsInfoPayload() != null) {
                    if (!this.getParticipantsInfoPayload().equals(that.getParticipantsInfoPayload())) {
                        return false;
                    }
                } else if (that.getParticipantsInfoPayload() != null) {
                    return false;
                }

                // Both objects are of this class at this point, so getActionId returns the same
                // constant and this comparison always holds.
                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Starting from 1 and multiplying by 31 before each addition gives 923521 +
         * 29791*h(recordingVideoPayload) + 961*h(transcriptInfoPayload) +
         * 31*h(participantsInfoPayload) + actionId, with int overflow wrapping.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getRecordingVideoPayload() != null ? this.getRecordingVideoPayload().hashCode() : 0);
            result = 31 * result + (this.getTranscriptInfoPayload() != null ? this.getTranscriptInfoPayload().hashCode() : 0);
            result = 31 * result + (this.getParticipantsInfoPayload() != null ? this.getParticipantsInfoPayload().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Output depends on each payload's own toString.
         */
        public String toString() {
            return "ActionGlobalRecordingTranscriptFragment(actionId=" + this.getActionId() + "){recordingVideoPayload=" + this.getRecordingVideoPayload() + ", transcriptInfoPayload=" + this.getTranscriptInfoPayload() + ", participantsInfoPayload=" + this.getParticipantsInfoPayload() + "}";
        }

        /**
         * Resource id of the transcript action; this constant is what separates this request from
         * the participants request built from the same payloads.
         */
        public int getActionId() {
            return R.id.action_global_recordingTranscriptFragment;
        }
    }

    /**
     * Holds the same three required payloads with the same checks, Bundle keys and storage rules
     * as the transcript request; only the class and action id differ.
     */
    public static class ActionGlobalRecordingParticipantsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores the payloads in parameter order; the first null one throws.
         */
        private ActionGlobalRecordingParticipantsFragment(@NonNull RecordingVideoPlayerPayload recordingVideoPayload, @NonNull TranscriptInfoPayload transcriptInfoPayload, @NonNull ParticipantsInfoPayload participantsInfoPayload) {
            if (recordingVideoPayload == null) {
                throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recordingVideoPayload", recordingVideoPayload);
                if (transcriptInfoPayload == null) {
                    throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
                    if (participantsInfoPayload == null) {
                        throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("participantsInfoPayload", participantsInfoPayload);
                    }
                }
            }
        }

        /**
         * Replaces the payload and returns this for chaining; a null argument throws and keeps the
         * previous value.
         */
        @NonNull
        public NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment setRecordingVideoPayload(@NonNull RecordingVideoPlayerPayload recordingVideoPayload) {
            if (recordingVideoPayload == null) {
                throw new IllegalArgumentException("Argument \"recordingVideoPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recordingVideoPayload", recordingVideoPayload);
                return this;
            }
        }

        @NonNull
        public NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment setTranscriptInfoPayload(@NonNull TranscriptInfoPayload transcriptInfoPayload) {
            if (transcriptInfoPayload == null) {
                throw new IllegalArgumentException("Argument \"transcriptInfoPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("transcriptInfoPayload", transcriptInfoPayload);
                return this;
            }
        }

        @NonNull
        public NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment setParticipantsInfoPayload(@NonNull ParticipantsInfoPayload participantsInfoPayload) {
            if (participantsInfoPayload == null) {
                throw new IllegalArgumentException("Argument \"participantsInfoPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("participantsInfoPayload", participantsInfoPayload);
                return this;
            }
        }

        /**
         * A payload class that implements neither Parcelable nor Serializable throws
         * UnsupportedOperationException only here, when the Bundle is built.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("recordingVideoPayload")) {
                RecordingVideoPlayerPayload recordingVideoPayload = (RecordingVideoPlayerPayload)this.arguments.get("recordingVideoPayload");
                // A null value makes this condition false, so putParcelable is called with null
                // and Class.cast accepts it.
                if (!Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) && recordingVideoPayload != null) {
                    if (!Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
                        throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("recordingVideoPayload", (Serializable)Serializable.class.cast(recordingVideoPayload));
                } else {
                    __result.putParcelable("recordingVideoPayload", (Parcelable)Parcelable.class.cast(recordingVideoPayload));
                }
            }

            if (this.arguments.containsKey("transcriptInfoPayload")) {
                TranscriptInfoPayload transcriptInfoPayload = (TranscriptInfoPayload)this.arguments.get("transcriptInfoPayload");
                if (!Parcelable.class.isAssignableFrom(TranscriptInfoPayload.class) && transcriptInfoPayload != null) {
                    if (!Serializable.class.isAssignableFrom(TranscriptInfoPayload.class)) {
                        throw new UnsupportedOperationException(TranscriptInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("transcriptInfoPayload", (Serializable)Serializable.class.cast(transcriptInfoPayload));
                } else {
                    __result.putParcelable("transcriptInfoPayload", (Parcelable)Parcelable.class.cast(transcriptInfoPayload));
                }
            }

            if (this.arguments.containsKey("participantsInfoPayload")) {
                ParticipantsInfoPayload participantsInfoPayload = (ParticipantsInfoPayload)this.arguments.get("participantsInfoPayload");
                if (!Parcelable.class.isAssignableFrom(ParticipantsInfoPayload.class) && participantsInfoPayload != null) {
                    if (!Serializable.class.isAssignableFrom(ParticipantsInfoPayload.class)) {
                        throw new UnsupportedOperationException(ParticipantsInfoPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("participantsInfoPayload", (Serializable)Serializable.class.cast(participantsInfoPayload));
                } else {
                    __result.putParcelable("participantsInfoPayload", (Parcelable)Parcelable.class.cast(participantsInfoPayload));
                }
            }

            return __result;
        }

        /**
         * Non-null because every path that stores this key refuses null.
         */
        @NonNull
        public RecordingVideoPlayerPayload getRecordingVideoPayload() {
            return (RecordingVideoPlayerPayload)this.arguments.get("recordingVideoPayload");
        }

        @NonNull
        public TranscriptInfoPayload getTranscriptInfoPayload() {
            return (TranscriptInfoPayload)this.arguments.get("transcriptInfoPayload");
        }

        @NonNull
        public ParticipantsInfoPayload getParticipantsInfoPayload() {
            return (ParticipantsInfoPayload)this.arguments.get("participantsInfoPayload");
        }

        /**
         * All three keys are always present, so the containsKey comparisons never fail here and
         * the result rests on payload equality and the action id.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment that = (NavNativeMediaPlayerDirections.ActionGlobalRecordingParticipantsFragment)object;
                if (this.arguments.containsKey("recordingVideoPayload") != that.arguments.containsKey("recordingVideoPayload")) {
                    return false;
                } else if (this.getRecordingVideoPayload() != null) {
                    if (!this.getRecordingVideoPayload().equals(that.getRecordingVideoPayload())) {
                        return false;
                    }
                } else if (that.getRecordingVideoPayload() != null) {
                    return false;
                }

                if (this.arguments.containsKey("transcriptInfoPayload") != that.arguments.containsKey("transcriptInfoPayload")) {
                    return false;
                } else if (this.getTranscriptInfoPayload() != null) {
                    if (!this.getTranscriptInfoPayload().equals(that.getTranscriptInfoPayload())) {
                        return false;
                    }
                } else if (that.getTranscriptInfoPayload() != null) {
                    return false;
                }

                if (this.arguments.containsKey("participantsInfoPayload") != that.arguments.containsKey("participantsInfoPayload")) {
                    return false;
                } else if (this.getParticipantsInfoPayload() != null) {
                    if (!this.getParticipantsInfoPayload().equals(that.getParticipantsInfoPayload())) {
                        return false;
                    }
                } else if (that.getParticipantsInfoPayload() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Same 31-based mix as the transcript request; with identical payloads the two classes'
         * hashes differ only by their action ids.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getRecordingVideoPayload() != null ? this.getRecordingVideoPayload().hashCode() : 0);
            result = 31 * result + (this.getTranscriptInfoPayload() != null ? this.getTranscriptInfoPayload().hashCode() : 0);
            result = 31 * result + (this.getParticipantsInfoPayload() != null ? this.getParticipantsInfoPayload().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalRecordingParticipantsFragment(actionId=" + this.getActionId() + "){recordingVideoPayload=" + this.getRecordingVideoPayload() + ", transcriptInfoPayload=" + this.getTranscriptInfoPayload() + ", participantsInfoPayload=" + this.getParticipantsInfoPayload() + "}";
        }

        /**
         * Resource id of the participants action.
         */
        public int getActionId() {
            return R.id.action_global_recordingParticipantsFragment;
        }
    }

    /**
     * Request carrying a required container UUID and an optional recording id string that may be
     * left unset or set to null.
     */
    public static class ActionGlobalMeetingRecordingFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Only containerId is stored here; the recordingId key stays absent until setRecordingId
         * is called.
         */
        private ActionGlobalMeetingRecordingFragment(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("containerId", containerId);
            }
        }

        /**
         * Accepts null and stores it as a present key, so setRecordingId(null) makes the request
         * unequal to one where the setter was never called, even though getArguments writes a null
         * string in both cases.
         */
        @NonNull
        public NavNativeMediaPlayerDirections.ActionGlobalMeetingRecordingFragment setRecordingId(@Nullable String recordingId) {
            this.arguments.put("recordingId", recordingId);
            return this;
        }

        @NonNull
        public NavNativeMediaPlayerDirections.ActionGlobalMeetingRecordingFragment setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("containerId", containerId);
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The else branch writes a null string, so the returned Bundle always holds a
            // recordingId key whether or not it was set.
            if (this.arguments.containsKey("recordingId")) {
                __result.putString("recordingId", (String)this.arguments.get("recordingId"));
            } else {
                __result.putString("recordingId", null);
            }

            // UUID is Serializable and not Parcelable, so a non-null containerId is written with
            // putSerializable.
            if (this.arguments.containsKey("containerId")) {
                UUID containerId = (UUID)this.arguments.get("containerId");
                if (!Parcelable.class.isAssignableFrom(UUID.class) && containerId != null) {
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("containerId", (Serializable)Serializable.class.cast(containerId));
                } else {
                    __result.putParcelable("containerId", (Parcelable)Parcelable.class.cast(containerId));
                }
            }

            return __result;
        }

        /**
         * Returns null both when recordingId was never set and when it was set to null; only the
         * map's containsKey tells the two apart.
         */
        @Nullable
        public String getRecordingId() {
            return (String)this.arguments.get("recordingId");
        }

        @NonNull
        public UUID getContainerId() {
            return (UUID)this.arguments.get("containerId");
        }

        /**
         * For example, two requests with the same containerId, one after setRecordingId(null) and
         * one without it, fail at the first containsKey comparison and are not equal.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavNativeMediaPlayerDirections.ActionGlobalMeetingRecordingFragment that = (NavNativeMediaPlayerDirections.ActionGlobalMeetingRecordingFragment)object;
                if (this.arguments.containsKey("recordingId") != that.arguments.containsKey("recordingId")) {
                    return false;
                } else if (this.getRecordingId() != null) {
                    if (!this.getRecordingId().equals(that.getRecordingId())) {
                        return false;
                    }
                } else if (that.getRecordingId() != null) {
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

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * A missing and a null recordingId both add 0, so with recordingId unset and container
         * hash h the result is 29791 + 31*h + actionId; equal requests still hash equal.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getRecordingId() != null ? this.getRecordingId().hashCode() : 0);
            result = 31 * result + (this.getContainerId() != null ? this.getContainerId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * An unset recordingId prints as null, the same as one set to null.
         */
        public String toString() {
            return "ActionGlobalMeetingRecordingFragment(actionId=" + this.getActionId() + "){recordingId=" + this.getRecordingId() + ", containerId=" + this.getContainerId() + "}";
        }

        /**
         * Resource id of the action to the screen that receives containerId and recordingId.
         */
        public int getActionId() {
            return R.id.action_global_meetingRecordingFragment;
        }
    }
}
