/*
 * Provides static factories for navigation actions leaving the meeting-details screen, each
 * pairing an R.id action id with the arguments its destination expects. Three of the actions are
 * defined here as nested classes. The other five factories forward to NavMeetingsDirections and
 * return its types unchanged. Each nested action keeps its arguments in a private map keyed by
 * argument name, and its setters overwrite entries and return this for chaining. getArguments
 * converts that map into a fresh Bundle when the action is used, and equals and hashCode cover
 * both the arguments and the action id.
 */
package com.daltadex.teams.ui.meetings.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.TimezoneItem;
import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class MeetingDetailsFragmentDirections {
    /**
     * Private so the class can only be used through its static factories.
     */
    private MeetingDetailsFragmentDirections() {
    }

    @NonNull
    public static ActionToMessageFragment actionToMessageFragment(@Nullable String conversationId) {
        return new ActionToMessageFragment(conversationId);
    }

    @NonNull
    public static ActionToMeetingSchedulerFragment actionToMeetingSchedulerFragment(
            @NonNull UUID meetingId, @NonNull String eventId) {
        return new ActionToMeetingSchedulerFragment(meetingId, eventId);
    }

    @NonNull
    public static ActionToAddRoomFragment actionToAddRoomFragment(
            @NonNull MeetingInvitee[] roomSelected, @NonNull MeetingInvitee[] inviteesSelected) {
        return new ActionToAddRoomFragment(roomSelected, inviteesSelected);
    }

    @NonNull
    public static NavMeetingsDirections.ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(
            String conversationId, String meetingId) {
        return NavMeetingsDirections.actionMeetingsGlobalCallingInterstitialFragment(conversationId, meetingId);
    }

    @NonNull
    public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @Nullable String personId) {
        return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
    }

    @NonNull
    public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
            @NonNull UUID meetingId, @NonNull UUID conversationId) {
        return NavMeetingsDirections.actionGlobalMeetingContentFragment(meetingId, conversationId);
    }

    @NonNull
    public static NavMeetingsDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
            String conversationId, String meetingId) {
        return NavMeetingsDirections.actionGlobalCallingInterstitialFragment(conversationId, meetingId);
    }

    @NonNull
    public static NavMeetingsDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
            @Nullable DisclaimerInfo disclaimerInfo) {
        return NavMeetingsDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    /**
     * Holds one required String, conversationId. Its action id is fixed to
     * R.id.action_to_messageFragment.
     */
    public static class ActionToMessageFragment implements NavDirections {
        @NonNull
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToMessageFragment(@Nullable String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToMessageFragment setConversationId(@Nullable String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so changing the action later does not alter a
            // Bundle already handed out.
            Bundle __result = new Bundle();
            if (arguments.containsKey("conversationId")) {
                String conversationId = (String) arguments.get("conversationId");
                __result.putString("conversationId", conversationId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_to_messageFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getConversationId() {
            return (String) arguments.get("conversationId");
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
            ActionToMessageFragment that = (ActionToMessageFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the conversationId hash and the action id, multiplying by 31 at each step, in
            // the same order as equals.
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToMessageFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + "}";
        }
    }

    /**
     * Carries a required UUID meetingId and a required String eventId. The constructor and both
     * setters reject null.
     */
    public static class ActionToMeetingSchedulerFragment implements NavDirections {
        @NonNull
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToMeetingSchedulerFragment(@NonNull UUID meetingId, @NonNull String eventId) {
            if (meetingId == null) {
                throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
            }
            if (eventId == null) {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingId", meetingId);
            this.arguments.put("eventId", eventId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToMeetingSchedulerFragment setMeetingId(@NonNull UUID meetingId) {
            if (meetingId == null) {
                throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingId", meetingId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToMeetingSchedulerFragment setEventId(@NonNull String eventId) {
            if (eventId == null) {
                throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("eventId", eventId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("meetingId")) {
                UUID meetingId = (UUID) arguments.get("meetingId");
                // The check runs on the UUID class, not the value. UUID is not Parcelable, so a
                // non-null meetingId falls through to putSerializable, since java.util.UUID
                // implements Serializable. Only a null value takes the putParcelable branch, where
                // casting null succeeds.
                if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
                    __result.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __result.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
                } else {
                    // Cannot be reached for UUID, which implements Serializable.
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("eventId")) {
                String eventId = (String) arguments.get("eventId");
                __result.putString("eventId", eventId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_to_meetingSchedulerFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getMeetingId() {
            return (UUID) arguments.get("meetingId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEventId() {
            return (String) arguments.get("eventId");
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
            ActionToMeetingSchedulerFragment that = (ActionToMeetingSchedulerFragment) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds meetingId, eventId and the action id in the order equals uses, so equal
            // actions hash the same.
            int result = 1;
            result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
            result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToMeetingSchedulerFragment(actionId=" + getActionId() + "){"
                    + "meetingId=" + getMeetingId()
                    + ", eventId=" + getEventId()
                    + "}";
        }
    }

    /**
     * Holds two required invitee arrays plus six optional values: conversationId, meetingId,
     * eventId, startTime, endTime and timeZone. The optional values stay absent until their
     * setters are called.
     */
    public static class ActionToAddRoomFragment implements NavDirections {
        @NonNull
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToAddRoomFragment(@NonNull MeetingInvitee[] roomSelected,
                @NonNull MeetingInvitee[] inviteesSelected) {
            this.arguments.put("roomSelected", roomSelected);
            this.arguments.put("inviteesSelected", inviteesSelected);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToAddRoomFragment setRoomSelected(@NonNull MeetingInvitee[] roomSelected) {
            this.arguments.put("roomSelected", roomSelected);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToAddRoomFragment setInviteesSelected(
                @NonNull MeetingInvitee[] inviteesSelected) {
            this.arguments.put("inviteesSelected", inviteesSelected);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToAddRoomFragment setConversationId(@NonNull UUID conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToAddRoomFragment setMeetingId(@NonNull UUID meetingId) {
            this.arguments.put("meetingId", meetingId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToAddRoomFragment setEventId(@NonNull String eventId) {
            this.arguments.put("eventId", eventId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToAddRoomFragment setStartTime(long startTime) {
            this.arguments.put("startTime", startTime);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToAddRoomFragment setEndTime(long endTime) {
            this.arguments.put("endTime", endTime);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToAddRoomFragment setTimeZone(@NonNull TimezoneItem timeZone) {
            this.arguments.put("timeZone", timeZone);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("roomSelected")) {
                MeetingInvitee[] roomSelected = (MeetingInvitee[]) arguments.get("roomSelected");
                // This call compiles only because MeetingInvitee implements Parcelable, so its
                // array fits putParcelableArray.
                __result.putParcelableArray("roomSelected", roomSelected);
            }
            if (arguments.containsKey("inviteesSelected")) {
                MeetingInvitee[] inviteesSelected = (MeetingInvitee[]) arguments.get("inviteesSelected");
                __result.putParcelableArray("inviteesSelected", inviteesSelected);
            }
            if (arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID) arguments.get("conversationId");
                // Handles UUID as the scheduler action does: a non-null value goes to
                // putSerializable, and a null value goes to putParcelable.
                if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                    __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset conversationId is still written as a key holding null, so the receiving
                // side sees the key with a null value rather than no key.
                __result.putSerializable("conversationId", null);
            }
            if (arguments.containsKey("meetingId")) {
                UUID meetingId = (UUID) arguments.get("meetingId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
                    __result.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __result.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("meetingId", null);
            }
            if (arguments.containsKey("eventId")) {
                String eventId = (String) arguments.get("eventId");
                __result.putString("eventId", eventId);
            } else {
                __result.putString("eventId", null);
            }
            if (arguments.containsKey("startTime")) {
                // Unboxes the stored Long. setStartTime takes a primitive, so the entry cannot be
                // null here.
                long startTime = (long) arguments.get("startTime");
                __result.putLong("startTime", startTime);
            } else {
                // Uses 0L when startTime was never set, matching the default getStartTime reports.
                __result.putLong("startTime", 0L);
            }
            if (arguments.containsKey("endTime")) {
                long endTime = (long) arguments.get("endTime");
                __result.putLong("endTime", endTime);
            } else {
                __result.putLong("endTime", 0L);
            }
            if (arguments.containsKey("timeZone")) {
                TimezoneItem timeZone = (TimezoneItem) arguments.get("timeZone");
                // Picks the branch from what the TimezoneItem class implements, not from the
                // value. A null timeZone always takes the putParcelable branch.
                if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
                    __result.putParcelable("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
                } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                    __result.putSerializable("timeZone", (Serializable) Serializable.class.cast(timeZone));
                } else {
                    throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("timeZone", null);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_to_addRoomFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MeetingInvitee[] getRoomSelected() {
            return (MeetingInvitee[]) arguments.get("roomSelected");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MeetingInvitee[] getInviteesSelected() {
            return (MeetingInvitee[]) arguments.get("inviteesSelected");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public UUID getConversationId() {
            return (UUID) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public UUID getMeetingId() {
            return (UUID) arguments.get("meetingId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getEventId() {
            return (String) arguments.get("eventId");
        }

        @SuppressWarnings("unchecked")
        public long getStartTime() {
            return arguments.containsKey("startTime") ? (long) arguments.get("startTime") : 0L;
        }

        @SuppressWarnings("unchecked")
        public long getEndTime() {
            return arguments.containsKey("endTime") ? (long) arguments.get("endTime") : 0L;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public TimezoneItem getTimeZone() {
            return (TimezoneItem) arguments.get("timeZone");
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
            ActionToAddRoomFragment that = (ActionToAddRoomFragment) object;
            if (arguments.containsKey("roomSelected") != that.arguments.containsKey("roomSelected")) {
                return false;
            }
            if (getRoomSelected() != null ? !getRoomSelected().equals(that.getRoomSelected()) : that.getRoomSelected() != null) {
                return false;
            }
            if (arguments.containsKey("inviteesSelected") != that.arguments.containsKey("inviteesSelected")) {
                return false;
            }
            if (getInviteesSelected() != null ? !getInviteesSelected().equals(that.getInviteesSelected()) : that.getInviteesSelected() != null) {
                return false;
            }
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
            if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
                return false;
            }
            if (getStartTime() != that.getStartTime()) {
                return false;
            }
            if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
                return false;
            }
            if (getEndTime() != that.getEndTime()) {
                return false;
            }
            if (arguments.containsKey("timeZone") != that.arguments.containsKey("timeZone")) {
                return false;
            }
            if (getTimeZone() != null ? !getTimeZone().equals(that.getTimeZone()) : that.getTimeZone() != null) {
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
            result = 31 * result + Arrays.hashCode(getRoomSelected());
            result = 31 * result + Arrays.hashCode(getInviteesSelected());
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
            result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
            result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
            result = 31 * result + (int) (getEndTime() ^ (getEndTime() >>> 32));
            result = 31 * result + (getTimeZone() != null ? getTimeZone().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToAddRoomFragment(actionId=" + getActionId() + "){"
                    + "roomSelected=" + getRoomSelected()
                    + ", inviteesSelected=" + getInviteesSelected()
                    + ", conversationId=" + getConversationId()
                    + ", meetingId=" + getMeetingId()
                    + ", eventId=" + getEventId()
                    + ", startTime=" + getStartTime()
                    + ", endTime=" + getEndTime()
                    + ", timeZone=" + getTimeZone()
                    + "}";
        }
    }
}
