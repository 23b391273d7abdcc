/*
 * Builds navigation requests that leave a messaging screen for other destinations, each pairing a
 * destination action id with the arguments to send there. Routes without arguments are returned as
 * ActionOnlyNavDirections, while routes with arguments get a nested NavDirections class that keeps
 * its values in a HashMap keyed by argument name. Required arguments are checked for null both in
 * the private constructor and in the chained setters, and optional booleans default to false.
 * getArguments turns the map into a new Bundle for the navigation library, and equals, hashCode
 * and toString read the same map through the getters, so all of them agree on argument names.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class DirectChatFragmentDirections
{
    /**
     * Private so that callers can only use the static factory methods.
     */
    private DirectChatFragmentDirections()
    {
    }

    /**
     * The item must be non-null; the optional forward flag can be added by chaining
     * setIsForwardMessageFromIMC on the returned object before navigating.
     */
    public static ActionMessageFragmentToForwardMessageFragment actionMessageFragmentToForwardMessageFragment(
            ForwardMessageItem forwardMessageItem)
    {
        return new ActionMessageFragmentToForwardMessageFragment(forwardMessageItem);
    }

    public static ActionMessageFragmentToContactCardFragment actionMessageFragmentToContactCardFragment(
            String participantId)
    {
        return new ActionMessageFragmentToContactCardFragment(participantId);
    }

    /**
     * No argument travels with this action, so ActionOnlyNavDirections is enough and the
     * destination receives an empty bundle.
     */
    public static NavDirections actionMessageFragmentToGiphyFragment()
    {
        return new ActionOnlyNavDirections(R.id.action_messageFragment_to_giphyFragment);
    }

    public static NavDirections actionMessageFragmentToAcksFragment()
    {
        return new ActionOnlyNavDirections(R.id.action_messageFragment_to_acksFragment);
    }

    /**
     * Like the Giphy and acks routes, this carries only its action id.
     */
    public static NavDirections actionMessageFragmentToMessageFragmentThread()
    {
        return new ActionOnlyNavDirections(R.id.action_messageFragment_to_messageFragment_thread);
    }

    public static NavDirections actionMessageFragmentSelf()
    {
        return new ActionOnlyNavDirections(R.id.action_messageFragment_self);
    }

    /**
     * All three ids must be non-null or the constructor throws IllegalArgumentException;
     * setIsRestrictedParticipant can be chained afterwards.
     */
    public static ActionDirectChatFragmentToSearchMeetingParticipantsFragment
        actionDirectChatFragmentToSearchMeetingParticipantsFragment(UUID callId, UUID containerId, UUID currentConversationId)
    {
        return new ActionDirectChatFragmentToSearchMeetingParticipantsFragment(callId, containerId, currentConversationId);
    }

    /**
     * Values live in a map rather than in fields so that getArguments and equals can tell an
     * argument that was never set from one that was set to a value.
     */
    public static class ActionMessageFragmentToForwardMessageFragment implements NavDirections
    {
        /**
         * Raw map from argument name to value; every key string here must match the one read in
         * getArguments and the getters, or the value silently goes missing.
         */
        private final HashMap arguments = new HashMap();

        private ActionMessageFragmentToForwardMessageFragment(ForwardMessageItem forwardMessageItem)
        {
            // The check runs before the put, so the map never holds a null item.
            if (forwardMessageItem == null) {
                throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("forwardMessageItem", forwardMessageItem);
        }

        /**
         * Replaces the value stored by the constructor and returns this so that calls can be
         * chained.
         */
        public ActionMessageFragmentToForwardMessageFragment setForwardMessageItem(ForwardMessageItem forwardMessageItem)
        {
            if (forwardMessageItem == null) {
                throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        /**
         * The boolean is autoboxed into the map; passing false still marks the key as present,
         * which equals takes into account.
         */
        public ActionMessageFragmentToForwardMessageFragment setIsForwardMessageFromIMC(boolean isForwardMessageFromIMC)
        {
            this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
            return this;
        }

        /**
         * A new Bundle is built on each call, so changes made to the returned bundle do not write
         * back into this object.
         */
        public Bundle getArguments()
        {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                // The test is made against the declared class, not the runtime object. A null
                // value would also go to putParcelable, but the non-null checks keep a null from
                // reaching this point.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    // Reached only when the declared type implements neither Parcelable nor
                    // Serializable, and then only when the bundle is built, not at construction.
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // When the flag was never set, false is written explicitly so the destination always
            // finds the key.
            if (this.arguments.containsKey("isForwardMessageFromIMC")) {
                __result.putBoolean("isForwardMessageFromIMC", ((Boolean) this.arguments.get("isForwardMessageFromIMC")).booleanValue());
            } else {
                __result.putBoolean("isForwardMessageFromIMC", false);
            }
            return __result;
        }

        public ForwardMessageItem getForwardMessageItem()
        {
            // Yields null only when the key is missing, which the constructor rules out.
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        public boolean getIsForwardMessageFromIMC()
        {
            // Defaults to false when the argument was never set, as in getArguments()
            Object value = this.arguments.get("isForwardMessageFromIMC");
            return value != null && ((Boolean) value).booleanValue();
        }

        public boolean equals(Object object)
        {
            if (this == object) {
                return true;
            }
            // Requires the exact same class rather than an instanceof match.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToForwardMessageFragment that = (ActionMessageFragmentToForwardMessageFragment) object;
            // Key presence is compared before values. For example, an object with
            // setIsForwardMessageFromIMC(false) and one never given the flag both read false from
            // the getter, but the presence test at the flag makes them unequal.
            if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("isForwardMessageFromIMC") != that.arguments.containsKey("isForwardMessageFromIMC")) {
                return false;
            }
            if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
                return false;
            }
            // getActionId returns a fixed resource id, so this test always passes for two objects
            // of this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode()
        {
            // Uses the usual fold with a multiplier of 31. With an item hash of 0, the flag set to
            // true and action id a, the result is ((31 + 0) * 31 + 1) * 31 + a = 962 * 31 + a =
            // 29822 + a. Key presence is not hashed, so two objects that equals separates only by
            // presence share a hash, which the hashCode contract allows.
            return ((((31 * 1) + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0)) * 31) + (getIsForwardMessageFromIMC() ? 1 : 0)) * 31 + getActionId();
        }

        public String toString()
        {
            // Prints the getter values, so an unset flag shows as false.
            return "ActionMessageFragmentToForwardMessageFragment(actionId=" + getActionId() + "){forwardMessageItem=" + getForwardMessageItem() + ", isForwardMessageFromIMC=" + getIsForwardMessageFromIMC() + "}";
        }

        public int getActionId()
        {
            return R.id.action_messageFragment_to_forwardMessageFragment;
        }
    }

    /**
     * Carries one required string and no optional arguments, so the map only ever holds
     * participantId.
     */
    public static class ActionMessageFragmentToContactCardFragment implements NavDirections
    {
        private final HashMap arguments = new HashMap();

        private ActionMessageFragmentToContactCardFragment(String participantId)
        {
            // Done before storing, so the map never maps participantId to null.
            if (participantId == null) {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("participantId", participantId);
        }

        /**
         * Overwrites the constructor's value; null is rejected just as in the constructor.
         */
        public ActionMessageFragmentToContactCardFragment setParticipantId(String participantId)
        {
            if (participantId == null) {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("participantId", participantId);
            return this;
        }

        public Bundle getArguments()
        {
            Bundle __result = new Bundle();
            // A String goes straight into the bundle with putString, so no Parcelable or
            // Serializable branching is needed.
            if (this.arguments.containsKey("participantId")) {
                __result.putString("participantId", (String) this.arguments.get("participantId"));
            }
            return __result;
        }

        public String getParticipantId()
        {
            return (String) this.arguments.get("participantId");
        }

        public boolean equals(Object object)
        {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageFragmentToContactCardFragment that = (ActionMessageFragmentToContactCardFragment) object;
            if (this.arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
                return false;
            }
            // Compares the strings by value; the null branch cannot be taken while the checks
            // above keep null out.
            if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode()
        {
            // For a participantId hash of 10 and action id a, the result is (31 + 10) * 31 + a =
            // 1271 + a.
            return ((31 * 1) + (getParticipantId() != null ? getParticipantId().hashCode() : 0)) * 31 + getActionId();
        }

        public String toString()
        {
            return "ActionMessageFragmentToContactCardFragment(actionId=" + getActionId() + "){participantId=" + getParticipantId() + "}";
        }

        public int getActionId()
        {
            return R.id.action_messageFragment_to_contactCardFragment;
        }
    }

    /**
     * Carries three required UUIDs and one optional boolean that defaults to false.
     */
    public static class ActionDirectChatFragmentToSearchMeetingParticipantsFragment implements NavDirections
    {
        private final HashMap arguments = new HashMap();

        /**
         * Each id is checked and stored in turn, so a null containerId throws after callId is
         * already in the map, but the half-filled object is never handed out.
         */
        private ActionDirectChatFragmentToSearchMeetingParticipantsFragment(UUID callId, UUID containerId, UUID currentConversationId)
        {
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
         * Like the other setters, it rejects null and returns this for chaining.
         */
        public ActionDirectChatFragmentToSearchMeetingParticipantsFragment setCallId(UUID callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        public ActionDirectChatFragmentToSearchMeetingParticipantsFragment setContainerId(UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            return this;
        }

        public ActionDirectChatFragmentToSearchMeetingParticipantsFragment setCurrentConversationId(UUID currentConversationId) {
            if (currentConversationId == null) {
                throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("currentConversationId", currentConversationId);
            return this;
        }

        /**
         * Storing false still marks the key as present, so equals treats the result as different
         * from an object that never called this.
         */
        public ActionDirectChatFragmentToSearchMeetingParticipantsFragment setIsRestrictedParticipant(boolean isRestrictedParticipant) {
            this.arguments.put("isRestrictedParticipant", isRestrictedParticipant);
            return this;
        }

        /**
         * Each stored value is written under the same key used in the map.
         */
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("callId")) {
                UUID callId = (UUID) this.arguments.get("callId");
                // java.util.UUID implements Serializable but not Parcelable, so every id takes the
                // putSerializable branch, and the receiving side has to read it as a Serializable.
                if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                    __result.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __result.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("containerId")) {
                UUID containerId = (UUID) this.arguments.get("containerId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                    __result.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __result.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("currentConversationId")) {
                UUID currentConversationId = (UUID) this.arguments.get("currentConversationId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || currentConversationId == null) {
                    __result.putParcelable("currentConversationId", (Parcelable) Parcelable.class.cast(currentConversationId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __result.putSerializable("currentConversationId", (Serializable) Serializable.class.cast(currentConversationId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // An unset flag is written as false, so the key is always present in the bundle.
            if (this.arguments.containsKey("isRestrictedParticipant")) {
                __result.putBoolean("isRestrictedParticipant", ((Boolean) this.arguments.get("isRestrictedParticipant")).booleanValue());
            } else {
                __result.putBoolean("isRestrictedParticipant", false);
            }
            return __result;
        }

        public UUID getCallId() {
            // The UUID getters return the stored object itself, without reading it back from a
            // Bundle.
            return (UUID) this.arguments.get("callId");
        }

        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }

        public UUID getCurrentConversationId() {
            return (UUID) this.arguments.get("currentConversationId");
        }

        public boolean getIsRestrictedParticipant() {
            // Defaults to false when the argument was never set, as in getArguments()
            Object value = this.arguments.get("isRestrictedParticipant");
            return value != null && ((Boolean) value).booleanValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDirectChatFragmentToSearchMeetingParticipantsFragment that = (ActionDirectChatFragmentToSearchMeetingParticipantsFragment) object;
            // The three ids are compared in the same order in which they are stored, each first by
            // key presence and then by value.
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            }
            if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                return false;
            }
            if (this.arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
                return false;
            }
            if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
                return false;
            }
            if (this.arguments.containsKey("currentConversationId") != that.arguments.containsKey("currentConversationId")) {
                return false;
            }
            if (getCurrentConversationId() != null ? !getCurrentConversationId().equals(that.getCurrentConversationId()) : that.getCurrentConversationId() != null) {
                return false;
            }
            // Separates an explicit false from an unset flag, although both read false through the
            // getter.
            if (this.arguments.containsKey("isRestrictedParticipant") != that.arguments.containsKey("isRestrictedParticipant")) {
                return false;
            }
            if (getIsRestrictedParticipant() != that.getIsRestrictedParticipant()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Starts the fold with the callId hash; the remaining fields are folded in order
            // below.
            int result = (31 * 1) + (getCallId() != null ? getCallId().hashCode() : 0);
            // Each step multiplies by 31 and adds the next field. The flag adds 1 when true and 0
            // when false, and the action id is added last.
            return ((((31 * result) + (getContainerId() != null ? getContainerId().hashCode() : 0)) * 31 + (getCurrentConversationId() != null ? getCurrentConversationId().hashCode() : 0)) * 31 + (getIsRestrictedParticipant() ? 1 : 0)) * 31 + getActionId();
        }

        public String toString() {
            // The ids print through UUID.toString, so the output shows their standard string form.
            return "ActionDirectChatFragmentToSearchMeetingParticipantsFragment(actionId=" + getActionId() + "){" +
                "callId=" + getCallId() + ", " +
                "containerId=" + getContainerId() + ", " +
                "currentConversationId=" + getCurrentConversationId() + ", " +
                "isRestrictedParticipant=" + getIsRestrictedParticipant() + "}";
        }

        public int getActionId() {
            // Fixed for this class; this is why equals can compare action ids without reading the
            // map.
            return R.id.action_directChatFragment_to_searchMeetingParticipantsFragment;
        }
    }
}
