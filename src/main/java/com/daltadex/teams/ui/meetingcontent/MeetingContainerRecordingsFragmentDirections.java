/*
 * Provides the navigation actions that start from the meeting-container recordings screen. Five
 * static methods forward directly to the matching global actions in NavMeetingsDirections. The
 * sixth builds a local action object that carries meeting-content arguments. That object stores
 * its arguments in a name-to-value map, lets callers chain optional setters after construction,
 * and turns the map into a Bundle only when getArguments is called. Its keys are the same strings
 * MeetingContentFragmentArgs reads, so renaming a key means changing it in both files.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingContainerRecordingsFragmentDirections {
    /**
     * The constructor is private, so this type is used only through its static factory methods.
     */
    private MeetingContainerRecordingsFragmentDirections() {
    }

    /**
     * This only delegates. Both ids may be null, as the annotations allow, and they are passed on
     * unchanged.
     */
    public static NavMeetingsDirections.ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(@Nullable String sessionIdUri, @Nullable String newCallId) {
        return NavMeetingsDirections.actionMeetingsGlobalCallingInterstitialFragment(sessionIdUri, newCallId);
    }

    /**
     * This only delegates. The identifier is annotated non-null, but nothing here checks it.
     */
    public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String personUierifier) {
        return NavMeetingsDirections.actionGlobalContactCardFragment(personUierifier);
    }

    /**
     * Returns the global variant. For the action bound to this screen, with its own action id, use
     * actionMeetingContainerRecordingsFragmentToMeetingContentFragment.
     */
    public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(@NonNull UUID conversationId, @NonNull UUID containerId) {
        return NavMeetingsDirections.actionGlobalMeetingContentFragment(conversationId, containerId);
    }

    /**
     * Differs from the meetings-global variant above only in which NavMeetingsDirections factory
     * it calls.
     */
    public static NavMeetingsDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(@Nullable String sessionIdUri, @Nullable String newCallId) {
        return NavMeetingsDirections.actionGlobalCallingInterstitialFragment(sessionIdUri, newCallId);
    }

    /**
     * The disclaimer may be null and is handed on unchanged.
     */
    public static NavMeetingsDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            @Nullable DisclaimerInfo disclaimerInfo) {
        return NavMeetingsDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Entry point for the local action. Both ids are required and checked at construction.
     * shouldHaveBackNavigation and callId can be added by chaining setters on the returned object.
     */
    public static ActionMeetingContainerRecordingsFragmentToMeetingContentFragment actionMeetingContainerRecordingsFragmentToMeetingContentFragment(@NonNull UUID conversationId, @NonNull UUID containerId) {
        return new ActionMeetingContainerRecordingsFragmentToMeetingContentFragment(conversationId, containerId);
    }

    /**
     * A navigation action that pairs a fixed action id with a mutable set of arguments. Equality
     * covers both the id and the arguments.
     */
    public static class ActionMeetingContainerRecordingsFragmentToMeetingContentFragment implements NavDirections {
        /**
         * Maps argument name to value. A key is absent until the constructor or a setter puts it
         * there. getArguments, equals and hashCode all read from this map.
         */
        private final HashMap arguments = new HashMap();

        private ActionMeetingContainerRecordingsFragmentToMeetingContentFragment(@NonNull UUID conversationId, @NonNull UUID containerId) {
            // The checks run in order, so a null conversationId throws before containerId is
            // examined or stored.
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
        public ActionMeetingContainerRecordingsFragmentToMeetingContentFragment setConversationId(@NonNull UUID conversationId) {
            // Applies the same null rule as the constructor, so a later call cannot clear a
            // required id.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @NonNull
        public ActionMeetingContainerRecordingsFragmentToMeetingContentFragment setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("containerId", containerId);
                return this;
            }
        }

        @NonNull
        public ActionMeetingContainerRecordingsFragmentToMeetingContentFragment setShouldHaveBackNavigation(boolean shouldHaveBackNavigation) {
            // The flag is autoboxed to Boolean in the map. getArguments later casts and unboxes
            // it.
            this.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
            return this;
        }

        @NonNull
        public ActionMeetingContainerRecordingsFragmentToMeetingContentFragment setCallId(@Nullable UUID callId) {
            // A null is stored as a real entry. containsKey then reports true, and getArguments
            // writes the null through the putParcelable branch.
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * Copies the map into a new Bundle under the same keys. Required ids are written only if
         * present. The flag and callId are always written, with false and null used when they were
         * never set.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID) this.arguments.get("conversationId");
                // UUID implements Serializable but not Parcelable. A non-null id therefore goes to
                // putSerializable, and only a null value takes the putParcelable branch, where
                // casting null succeeds.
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

            // An unset flag is still written as false, so the bundle holds this key whether or not
            // the setter was called.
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
                // An unset callId is written as an explicit null so that the key exists in the
                // bundle.
                __outBundle.putSerializable("callId", null);
            }

            return __outBundle;
        }

        @Nullable
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        @Nullable
        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }

        /**
         * Boolean.TRUE.equals turns both a missing entry and false into false, so this getter does
         * not unbox a null.
         */
        public boolean getShouldHaveBackNavigation() {
            return Boolean.TRUE.equals(this.arguments.get("shouldHaveBackNavigation"));
        }

        @Nullable
        public UUID getCallId() {
            return (UUID) this.arguments.get("callId");
        }

        /**
         * Equal only when each key is present in both maps or in neither, the values match (a null
         * matches only a null), and the action ids agree. For example, an action given
         * setShouldHaveBackNavigation(false) is not equal to one where the flag was never set,
         * even though both produce the same Bundle.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionMeetingContainerRecordingsFragmentToMeetingContentFragment that = (ActionMeetingContainerRecordingsFragmentToMeetingContentFragment) object;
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

                    if (this.getActionId() != that.getActionId()) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Folds the four values and the action id with a multiplier of 31. Key presence is
         * ignored, so an unset flag and an explicit false hash the same, which still gives equal
         * objects equal hashes.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getContainerId() != null ? this.getContainerId().hashCode() : 0);
            result = 31 * result + (this.getShouldHaveBackNavigation() ? 1 : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionMeetingContainerRecordingsFragmentToMeetingContentFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", containerId=" + this.getContainerId() + ", shouldHaveBackNavigation=" + this.getShouldHaveBackNavigation() + ", callId=" + this.getCallId() + "}";
        }

        @Override
        public int getActionId() {
            // The resource id of this action in the navigation graph. equals, hashCode and
            // toString all include it.
            return R.id.action_meetingContainerRecordingsFragment_to_meetingContentFragment;
        }
    }
}
