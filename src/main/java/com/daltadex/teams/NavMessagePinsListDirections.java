/*
 * Builds the navigation request that moves from the pinned-message list to one message, carrying a
 * conversation UUID and an activity UUID. A caller gets an instance from the static factory, may
 * replace either id through the chaining setters, and passes it to the navigation library, which
 * reads getActionId for the action and getArguments for the Bundle. Both ids live in one
 * per-instance map keyed by argument name, and equals, hashCode and toString are all computed from
 * that map plus the action id.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only the static factory; the private constructor keeps the class itself from being
 * instantiated.
 */
public class NavMessagePinsListDirections {
    private NavMessagePinsListDirections() {
    }

    /**
     * Throws IllegalArgumentException when either id is null, checking conversationId first.
     */
    public static ActionMessagePinListFragmentToMessageFragment actionMessagePinListFragmentToMessageFragment(@NonNull UUID conversationId, @NonNull UUID activityId) {
        return new ActionMessagePinListFragmentToMessageFragment(conversationId, activityId);
    }

    public static class ActionMessagePinListFragmentToMessageFragment implements NavDirections {
        /**
         * Maps each argument name to its value; the same strings are the keys written into the
         * Bundle by getArguments, so a key renamed here must be renamed there too.
         */
        private final HashMap arguments = new HashMap();

        private ActionMessagePinListFragmentToMessageFragment(@NonNull UUID conversationId, @NonNull UUID activityId) {
            // Each null check runs before its put, so a null conversationId throws before anything
            // is stored, and activityId is checked only after conversationId is in the map.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (activityId == null) {
                    throw new IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("activityId", activityId);
                }
            }
        }

        /**
         * Replaces the stored id and returns this so calls can be chained; a null argument throws
         * and leaves the previous value in place.
         */
        @NonNull
        public NavMessagePinsListDirections.ActionMessagePinListFragmentToMessageFragment setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @NonNull
        public NavMessagePinsListDirections.ActionMessagePinListFragmentToMessageFragment setActivityId(@NonNull UUID activityId) {
            if (activityId == null) {
                throw new IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("activityId", activityId);
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // java.util.UUID is Serializable but does not implement android.os.Parcelable, so each
            // non-null id takes the putSerializable branch; the putParcelable branch is reached
            // only for a null value and stores a null entry under the key.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID)this.arguments.get("conversationId");
                if (!Parcelable.class.isAssignableFrom(UUID.class) && conversationId != null) {
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("conversationId", (Serializable)Serializable.class.cast(conversationId));
                } else {
                    __result.putParcelable("conversationId", (Parcelable)Parcelable.class.cast(conversationId));
                }
            }

            if (this.arguments.containsKey("activityId")) {
                UUID activityId = (UUID)this.arguments.get("activityId");
                if (!Parcelable.class.isAssignableFrom(UUID.class) && activityId != null) {
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("activityId", (Serializable)Serializable.class.cast(activityId));
                } else {
                    __result.putParcelable("activityId", (Parcelable)Parcelable.class.cast(activityId));
                }
            }

            return __result;
        }

        @NonNull
        public UUID getConversationId() {
            // Every constructor path stores both ids and the setters refuse null, so this getter
            // and getActivityId return non-null values.
            return (UUID)this.arguments.get("conversationId");
        }

        @NonNull
        public UUID getActivityId() {
            return (UUID)this.arguments.get("activityId");
        }

        /**
         * Two requests match when each key is present in both or in neither, the values are equal
         * or both null, and the action ids agree; an object of any other runtime class is never
         * equal.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessagePinsListDirections.ActionMessagePinListFragmentToMessageFragment that = (NavMessagePinsListDirections.ActionMessagePinListFragmentToMessageFragment)object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null) {
                    if (!this.getConversationId().equals(that.getConversationId())) {
                        return false;
                    }
                } else if (that.getConversationId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
                    return false;
                } else if (this.getActivityId() != null) {
                    if (!this.getActivityId().equals(that.getActivityId())) {
                        return false;
                    }
                } else if (that.getActivityId() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Starting from 1 and multiplying by 31 before each addition gives 29791 +
            // 961*h(conversationId) + 31*h(activityId) + actionId, with int overflow wrapping;
            // equal requests therefore hash equal.
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getActivityId() != null ? this.getActivityId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionMessagePinListFragmentToMessageFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", activityId=" + this.getActivityId() + "}";
        }

        /**
         * Returns the resource id of the navigation action; equals, hashCode and toString all
         * include it.
         */
        public int getActionId() {
            return R.id.action_messagePinListFragment_to_MessageFragment;
        }
    }
}
