/*
 * Builds the navigation requests that leave the conversation info screen, with one static factory
 * per destination. Every factory but the first wraps its single required argument in a nested
 * NavDirections class. That class stores the argument in a name-keyed HashMap, rejects null when
 * built and when set, and turns the map into a Bundle only when getArguments is called. The caller
 * hands the returned object to the navigation controller, which reads getActionId to pick the
 * graph action and getArguments for the destination's inputs. Equality and hashing go by argument
 * value and action id, so two requests built from the same input compare and hash alike.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories and nested direction classes; no state is kept between calls, and
 * each factory returns a new object.
 */
public class ConversationInfoFragmentDirections {
    /**
     * Private, so the class is reached only through its static factories.
     */
    private ConversationInfoFragmentDirections() {
    }

    /**
     * The space list action takes no arguments, so the shared ActionOnlyNavDirections type carries
     * just the action id with an empty argument Bundle.
     */
    public static NavDirections actionConversationInfoFragmentToSpaceListFragment() {
        return new ActionOnlyNavDirections(R.id.action_conversationInfoFragment_to_spaceListFragment);
    }

    /**
     * A null conversationId is rejected by the nested constructor with IllegalArgumentException,
     * so the caller sees the failure here, before any navigation starts.
     */
    public static ActionConversationInfoFragmentToConversationNotificationUpdateFragment actionConversationInfoFragmentToConversationNotificationUpdateFragment(
            String conversationId) {
        return new ActionConversationInfoFragmentToConversationNotificationUpdateFragment(conversationId);
    }

    /**
     * Same pattern with a participant id; the value reaches the destination only under the Bundle
     * key participantId.
     */
    public static ActionConversationInfoFragmentToContactCardFragment actionConversationInfoFragmentToContactCardFragment(
            String participantId) {
        return new ActionConversationInfoFragmentToContactCardFragment(participantId);
    }

    public static ActionConversationInfoFragmentToEditSpaceFragment actionConversationInfoFragmentToEditSpaceFragment(
            String conversationId) {
        return new ActionConversationInfoFragmentToEditSpaceFragment(conversationId);
    }

    /**
     * Takes a team id rather than a conversation id, and its Bundle key is teamId.
     */
    public static ActionConversationInfoFragmentToTeamPagerFragment actionConversationInfoFragmentToTeamPagerFragment(
            String teamId) {
        return new ActionConversationInfoFragmentToTeamPagerFragment(teamId);
    }

    public static ActionConversationInfoFragmentToTeamSelectedFragment actionConversationInfoFragmentToTeamSelectedFragment(
            String conversationId) {
        return new ActionConversationInfoFragmentToTeamSelectedFragment(conversationId);
    }

    /**
     * Unlike the string-based factories, this one takes a UUID, which getArguments writes as a
     * Serializable rather than as a string.
     */
    public static ActionConversationInfoFragmentToSelectGroupFragment actionConversationInfoFragmentToSelectGroupFragment(
            UUID conversationId) {
        return new ActionConversationInfoFragmentToSelectGroupFragment(conversationId);
    }

    /**
     * Passes a whole RenderedEntity object. How it is written to the Bundle depends on whether
     * that class implements Parcelable or Serializable, which getArguments checks.
     */
    public static ActionConversationInfoFragmentToSpaceOwnershipAndRetentionFragment actionConversationInfoFragmentToSpaceOwnershipAndRetentionFragment(
            RenderedEntity renderedEntity) {
        return new ActionConversationInfoFragmentToSpaceOwnershipAndRetentionFragment(renderedEntity);
    }

    /**
     * Carries one required conversationId string for the notification update action. Instances
     * come only from the outer factory, because the constructor is private.
     */
    public static class ActionConversationInfoFragmentToConversationNotificationUpdateFragment
            implements NavDirections {
        /**
         * Maps argument name to value. It is a raw map, so each getter casts back to the declared
         * type, and the keys here double as the Bundle keys in getArguments.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Null is refused up front, so once built the map always holds a non-null conversationId.
         */
        private ActionConversationInfoFragmentToConversationNotificationUpdateFragment(String conversationId) {
            if (conversationId != null) {
                arguments.put("conversationId", conversationId);
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Overwrites the stored id and returns this, so calls can be chained after the factory. A
         * null throws and leaves the earlier value in place.
         */
        public ActionConversationInfoFragmentToConversationNotificationUpdateFragment setConversationId(String conversationId) {
            if (conversationId != null) {
                arguments.put("conversationId", conversationId);
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a setter call made after an earlier
            // getArguments shows up in the next one. The id is copied as a plain string under the
            // key conversationId.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("conversationId")) {
                String conversationId = (String) arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Fixed for the class; the navigation controller looks this id up in the graph to find
            // the target.
            return R.id.action_conversationInfoFragment_to_ConversationNotificationUpdateFragment;
        }

        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            // Compares, in order: identity, exact class, presence of the key, the stored value by
            // equals (null matches null), and last the action id.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationInfoFragmentToConversationNotificationUpdateFragment that = (ActionConversationInfoFragmentToConversationNotificationUpdateFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments.containsKey(
                    "conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) :
                    that.getConversationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the argument hash with the action id in the usual multiply-by-31 form,
            // counting a null value as 0. For example, an argument hash of 5 and an action id of 7
            // give 31*1+5 = 36, then 36*31+7 = 1123. Large values simply wrap in int arithmetic.
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and argument value for logging; nothing in this file parses the
            // output.
            return "ActionConversationInfoFragmentToConversationNotificationUpdateFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + "}";
        }
    }

    /**
     * Carries the participant id for the contact card action, with the same null checks and map
     * storage as the notification class above.
     */
    public static class ActionConversationInfoFragmentToContactCardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Throws IllegalArgumentException on null, so getParticipantId never returns null for an
         * instance built through the factory.
         */
        private ActionConversationInfoFragmentToContactCardFragment(String participantId) {
            if (participantId != null) {
                arguments.put("participantId", participantId);
            } else {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Replaces the participant id and returns this for chaining; a null throws without
         * changing the map.
         */
        public ActionConversationInfoFragmentToContactCardFragment setParticipantId(String participantId) {
            if (participantId != null) {
                arguments.put("participantId", participantId);
            } else {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Writes the participant id as a string under participantId.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("participantId")) {
                String participantId = (String) arguments.get("participantId");
                __outBundle.putString("participantId", participantId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_conversationInfoFragment_to_ContactCardFragment;
        }

        public String getParticipantId() {
            return (String) arguments.get("participantId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationInfoFragmentToContactCardFragment that = (ActionConversationInfoFragmentToContactCardFragment) object;
            // Every instance holds the key, because the constructor always stores it, so this
            // check passes and the string comparison below decides.
            if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
                return false;
            }
            if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) :
                    that.getParticipantId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Equal participant ids give equal hashes, which keeps hashCode consistent with
            // equals; a null id would count as 0.
            result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionConversationInfoFragmentToContactCardFragment(actionId=" + getActionId() + "){"
                    + "participantId=" + getParticipantId()
                    + "}";
        }
    }

    /**
     * Same shape as the notification action but aimed at the edit space destination. Two such
     * objects with the same id are equal to each other, yet never equal to a notification object,
     * because equals checks the exact class.
     */
    public static class ActionConversationInfoFragmentToEditSpaceFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionConversationInfoFragmentToEditSpaceFragment(String conversationId) {
            if (conversationId != null) {
                arguments.put("conversationId", conversationId);
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
        }

        public ActionConversationInfoFragmentToEditSpaceFragment setConversationId(String conversationId) {
            if (conversationId != null) {
                arguments.put("conversationId", conversationId);
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("conversationId")) {
                // Copied as a string under conversationId, the same key the other conversationId
                // carriers use.
                String conversationId = (String) arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of the edit space action; this is what separates this class from the
            // other conversationId carriers.
            return R.id.action_conversationInfoFragment_to_EditSpaceFragment;
        }

        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationInfoFragmentToEditSpaceFragment that = (ActionConversationInfoFragmentToEditSpaceFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments.containsKey(
                    "conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) :
                    that.getConversationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionConversationInfoFragmentToEditSpaceFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + "}";
        }
    }

    /**
     * Carries a team id; the Bundle key is teamId, not conversationId.
     */
    public static class ActionConversationInfoFragmentToTeamPagerFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Null team ids are refused, which keeps the key present for getArguments and equals.
         */
        private ActionConversationInfoFragmentToTeamPagerFragment(String teamId) {
            if (teamId != null) {
                arguments.put("teamId", teamId);
            } else {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Replaces the team id and returns this for chaining; null throws.
         */
        public ActionConversationInfoFragmentToTeamPagerFragment setTeamId(String teamId) {
            if (teamId != null) {
                arguments.put("teamId", teamId);
            } else {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("teamId")) {
                String teamId = (String) arguments.get("teamId");
                __outBundle.putString("teamId", teamId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_conversationInfoFragment_to_TeamPagerFragment;
        }

        public String getTeamId() {
            return (String) arguments.get("teamId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationInfoFragmentToTeamPagerFragment that = (ActionConversationInfoFragmentToTeamPagerFragment) object;
            if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                return false;
            }
            // Null-safe comparison: two nulls match, but a null and a value do not.
            if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the same formula as the other classes, so the team id together with the team
            // pager action id fixes the hash.
            result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionConversationInfoFragmentToTeamPagerFragment(actionId=" + getActionId() + "){"
                    + "teamId=" + getTeamId()
                    + "}";
        }
    }

    /**
     * Carries the conversation id for the team selected action, stored and written the same way as
     * the other string carriers.
     */
    public static class ActionConversationInfoFragmentToTeamSelectedFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionConversationInfoFragmentToTeamSelectedFragment(String conversationId) {
            if (conversationId != null) {
                arguments.put("conversationId", conversationId);
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Chainable replacement of the id; a null throws and keeps the previous one.
         */
        public ActionConversationInfoFragmentToTeamSelectedFragment setConversationId(String conversationId) {
            if (conversationId != null) {
                arguments.put("conversationId", conversationId);
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("conversationId")) {
                String conversationId = (String) arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of the team selected action, fixed for the class.
            return R.id.action_conversationInfoFragment_to_TeamSelectedFragment;
        }

        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationInfoFragmentToTeamSelectedFragment that = (ActionConversationInfoFragmentToTeamSelectedFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments.containsKey(
                    "conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) :
                    that.getConversationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionConversationInfoFragmentToTeamSelectedFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + "}";
        }
    }

    /**
     * Carries the conversation id as a UUID object, not a string, for the select group action.
     */
    public static class ActionConversationInfoFragmentToSelectGroupFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Stores the UUID reference itself; a null throws.
         */
        private ActionConversationInfoFragmentToSelectGroupFragment(UUID conversationId) {
            if (conversationId != null) {
                arguments.put("conversationId", conversationId);
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
        }

        public ActionConversationInfoFragmentToSelectGroupFragment setConversationId(UUID conversationId) {
            if (conversationId != null) {
                arguments.put("conversationId", conversationId);
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Chooses the Bundle write by the argument's declared type instead of a fixed
            // putString.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID) arguments.get("conversationId");
                // UUID implements Serializable but not Parcelable, so for a non-null id the first
                // test fails and the value goes through putSerializable. The destination therefore
                // gets it back as a Serializable under conversationId.
                if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                    __outBundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __outBundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
                } else {
                    // Reached only for a type that implements neither interface; the error
                    // surfaces when getArguments runs, not when the object is built.
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_conversationInfoFragment_to_SelectGroupFragment;
        }

        @SuppressWarnings("unchecked")
        public UUID getConversationId() {
            // Returns the stored UUID reference, cast from the raw map.
            return (UUID) arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationInfoFragmentToSelectGroupFragment that = (ActionConversationInfoFragmentToSelectGroupFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments.containsKey(
                    "conversationId")) {
                return false;
            }
            // UUID equality compares the 128-bit value, so two separately created UUIDs with the
            // same value make equal requests.
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) :
                    that.getConversationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // UUID.hashCode depends on the value, which keeps the hash consistent with equals.
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionConversationInfoFragmentToSelectGroupFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + "}";
        }
    }

    /**
     * Carries a whole RenderedEntity to the space ownership and retention action.
     */
    public static class ActionConversationInfoFragmentToSpaceOwnershipAndRetentionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The entity reference is stored as given; null throws.
         */
        private ActionConversationInfoFragmentToSpaceOwnershipAndRetentionFragment(RenderedEntity renderedEntity) {
            if (renderedEntity != null) {
                arguments.put("renderedEntity", renderedEntity);
            } else {
                throw new IllegalArgumentException("Argument \"renderedEntity\" is marked as non-null but was passed a null value.");
            }
        }

        public ActionConversationInfoFragmentToSpaceOwnershipAndRetentionFragment setRenderedEntity(RenderedEntity renderedEntity) {
            if (renderedEntity != null) {
                arguments.put("renderedEntity", renderedEntity);
            } else {
                throw new IllegalArgumentException("Argument \"renderedEntity\" is marked as non-null but was passed a null value.");
            }
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("renderedEntity")) {
                RenderedEntity renderedEntity = (RenderedEntity) arguments.get("renderedEntity");
                // Parcelable is tried first, then Serializable, so the write depends on which
                // interface RenderedEntity implements. If it implements neither, getArguments
                // throws UnsupportedOperationException, so the failure appears at navigation time.
                if (Parcelable.class.isAssignableFrom(RenderedEntity.class) || renderedEntity == null) {
                    __outBundle.putParcelable("renderedEntity", (Parcelable) Parcelable.class.cast(renderedEntity));
                } else if (Serializable.class.isAssignableFrom(RenderedEntity.class)) {
                    __outBundle.putSerializable("renderedEntity", (Serializable) Serializable.class.cast(renderedEntity));
                } else {
                    throw new UnsupportedOperationException(RenderedEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_conversationInfoFragment_to_spaceOwnershipAndRetentionFragment;
        }

        @SuppressWarnings("unchecked")
        public RenderedEntity getRenderedEntity() {
            return (RenderedEntity) arguments.get("renderedEntity");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationInfoFragmentToSpaceOwnershipAndRetentionFragment that = (ActionConversationInfoFragmentToSpaceOwnershipAndRetentionFragment) object;
            if (arguments.containsKey("renderedEntity") != that.arguments.containsKey(
                    "renderedEntity")) {
                return false;
            }
            // Relies on RenderedEntity.equals, so whatever that class defines decides whether two
            // requests match.
            if (getRenderedEntity() != null ? !getRenderedEntity().equals(that.getRenderedEntity()) :
                    that.getRenderedEntity() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The hash follows RenderedEntity.hashCode, combined with the action id.
            result = 31 * result + (getRenderedEntity() != null ? getRenderedEntity().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the entity through its own toString.
            return "ActionConversationInfoFragmentToSpaceOwnershipAndRetentionFragment(actionId=" + getActionId() + "){"
                    + "renderedEntity=" + getRenderedEntity()
                    + "}";
        }
    }
}
