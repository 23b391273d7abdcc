package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Actions from the meeting content screen to its detail screens and to the in-meeting content.
 */
public class MeetingContentFragmentDirections {
    private MeetingContentFragmentDirections() {
    }

    @NonNull
    public static ActionMeetingContentFragmentToMeetingContainerParticipantsFragment actionMeetingContentFragmentToMeetingContainerParticipantsFragment(@NonNull String meetingTitle, @NonNull String tabTitle, @NonNull UUID containerId) {
        return new ActionMeetingContentFragmentToMeetingContainerParticipantsFragment(meetingTitle, tabTitle, containerId);
    }

    @NonNull
    public static ActionMeetingContentFragmentToMeetingContainerInformationFragment actionMeetingContentFragmentToMeetingContainerInformationFragment(@NonNull String meetingTitle, @NonNull UUID conversationId, @NonNull UUID meetingContainerId) {
        return new ActionMeetingContentFragmentToMeetingContainerInformationFragment(meetingTitle, conversationId, meetingContainerId);
    }

    @NonNull
    public static ActionMeetingContentFragmentToMeetingContainerDescriptionFragment actionMeetingContentFragmentToMeetingContainerDescriptionFragment(@NonNull String title, @NonNull UUID containerId, @NonNull UUID conversationId) {
        return new ActionMeetingContentFragmentToMeetingContainerDescriptionFragment(title, containerId, conversationId);
    }

    @NonNull
    public static ActionMeetingContentFragmentToMeetingContainerRecordingsFragment actionMeetingContentFragmentToMeetingContainerRecordingsFragment(@NonNull String meetingTitle, @NonNull UUID containerId, @NonNull UUID conversationId) {
        return new ActionMeetingContentFragmentToMeetingContainerRecordingsFragment(meetingTitle, containerId, conversationId);
    }

    @NonNull
    public static ActionMeetingContentFragmentToInMeetingContentFragment actionMeetingContentFragmentToInMeetingContentFragment(@NonNull UUID callId) {
        return new ActionMeetingContentFragmentToInMeetingContentFragment(callId);
    }

    public static class ActionMeetingContentFragmentToMeetingContainerParticipantsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMeetingContentFragmentToMeetingContainerParticipantsFragment(@NonNull String meetingTitle, @NonNull String tabTitle, @NonNull UUID containerId) {
            if (meetingTitle == null) {
                throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingTitle", meetingTitle);
            if (tabTitle == null) {
                throw new IllegalArgumentException("Argument \"tabTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tabTitle", tabTitle);
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("meetingTitle")) {
                __outBundle.putString("meetingTitle", (String) arguments.get("meetingTitle"));
            }
            if (arguments.containsKey("tabTitle")) {
                __outBundle.putString("tabTitle", (String) arguments.get("tabTitle"));
            }
            if (arguments.containsKey("containerId")) {
                UUID containerId = (UUID) arguments.get("containerId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                    __outBundle.putParcelable("containerId", Parcelable.class.cast(containerId));
                } else {
                    __outBundle.putSerializable("containerId", Serializable.class.cast(containerId));
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_meetingContentFragment_to_meetingContainerParticipantsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMeetingTitle() {
            return (String) arguments.get("meetingTitle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTabTitle() {
            return (String) arguments.get("tabTitle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getContainerId() {
            return (UUID) arguments.get("containerId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMeetingContentFragmentToMeetingContainerParticipantsFragment that = (ActionMeetingContentFragmentToMeetingContainerParticipantsFragment) object;
            return arguments.equals(that.arguments) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            return 31 * arguments.hashCode() + getActionId();
        }

        @Override
        public String toString() {
            return "ActionMeetingContentFragmentToMeetingContainerParticipantsFragment(actionId=" + getActionId() + "){" + arguments + "}";
        }
    }

    public static class ActionMeetingContentFragmentToMeetingContainerInformationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMeetingContentFragmentToMeetingContainerInformationFragment(@NonNull String meetingTitle, @NonNull UUID conversationId, @NonNull UUID meetingContainerId) {
            if (meetingTitle == null) {
                throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingTitle", meetingTitle);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (meetingContainerId == null) {
                throw new IllegalArgumentException("Argument \"meetingContainerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingContainerId", meetingContainerId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("meetingTitle")) {
                __outBundle.putString("meetingTitle", (String) arguments.get("meetingTitle"));
            }
            if (arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID) arguments.get("conversationId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                    __outBundle.putParcelable("conversationId", Parcelable.class.cast(conversationId));
                } else {
                    __outBundle.putSerializable("conversationId", Serializable.class.cast(conversationId));
                }
            }
            if (arguments.containsKey("meetingContainerId")) {
                UUID meetingContainerId = (UUID) arguments.get("meetingContainerId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || meetingContainerId == null) {
                    __outBundle.putParcelable("meetingContainerId", Parcelable.class.cast(meetingContainerId));
                } else {
                    __outBundle.putSerializable("meetingContainerId", Serializable.class.cast(meetingContainerId));
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_meetingContentFragment_to_meetingContainerInformationFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMeetingTitle() {
            return (String) arguments.get("meetingTitle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getConversationId() {
            return (UUID) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getMeetingContainerId() {
            return (UUID) arguments.get("meetingContainerId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMeetingContentFragmentToMeetingContainerInformationFragment that = (ActionMeetingContentFragmentToMeetingContainerInformationFragment) object;
            return arguments.equals(that.arguments) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            return 31 * arguments.hashCode() + getActionId();
        }

        @Override
        public String toString() {
            return "ActionMeetingContentFragmentToMeetingContainerInformationFragment(actionId=" + getActionId() + "){" + arguments + "}";
        }
    }

    public static class ActionMeetingContentFragmentToMeetingContainerDescriptionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMeetingContentFragmentToMeetingContainerDescriptionFragment(@NonNull String title, @NonNull UUID containerId, @NonNull UUID conversationId) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("title")) {
                __outBundle.putString("title", (String) arguments.get("title"));
            }
            if (arguments.containsKey("containerId")) {
                UUID containerId = (UUID) arguments.get("containerId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                    __outBundle.putParcelable("containerId", Parcelable.class.cast(containerId));
                } else {
                    __outBundle.putSerializable("containerId", Serializable.class.cast(containerId));
                }
            }
            if (arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID) arguments.get("conversationId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                    __outBundle.putParcelable("conversationId", Parcelable.class.cast(conversationId));
                } else {
                    __outBundle.putSerializable("conversationId", Serializable.class.cast(conversationId));
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_meetingContentFragment_to_meetingContainerDescriptionFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getContainerId() {
            return (UUID) arguments.get("containerId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getConversationId() {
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
            ActionMeetingContentFragmentToMeetingContainerDescriptionFragment that = (ActionMeetingContentFragmentToMeetingContainerDescriptionFragment) object;
            return arguments.equals(that.arguments) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            return 31 * arguments.hashCode() + getActionId();
        }

        @Override
        public String toString() {
            return "ActionMeetingContentFragmentToMeetingContainerDescriptionFragment(actionId=" + getActionId() + "){" + arguments + "}";
        }
    }

    public static class ActionMeetingContentFragmentToMeetingContainerRecordingsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMeetingContentFragmentToMeetingContainerRecordingsFragment(@NonNull String meetingTitle, @NonNull UUID containerId, @NonNull UUID conversationId) {
            if (meetingTitle == null) {
                throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingTitle", meetingTitle);
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("meetingTitle")) {
                __outBundle.putString("meetingTitle", (String) arguments.get("meetingTitle"));
            }
            if (arguments.containsKey("containerId")) {
                UUID containerId = (UUID) arguments.get("containerId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                    __outBundle.putParcelable("containerId", Parcelable.class.cast(containerId));
                } else {
                    __outBundle.putSerializable("containerId", Serializable.class.cast(containerId));
                }
            }
            if (arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID) arguments.get("conversationId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                    __outBundle.putParcelable("conversationId", Parcelable.class.cast(conversationId));
                } else {
                    __outBundle.putSerializable("conversationId", Serializable.class.cast(conversationId));
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_meetingContentFragment_to_meetingContainerRecordingsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMeetingTitle() {
            return (String) arguments.get("meetingTitle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getContainerId() {
            return (UUID) arguments.get("containerId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getConversationId() {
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
            ActionMeetingContentFragmentToMeetingContainerRecordingsFragment that = (ActionMeetingContentFragmentToMeetingContainerRecordingsFragment) object;
            return arguments.equals(that.arguments) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            return 31 * arguments.hashCode() + getActionId();
        }

        @Override
        public String toString() {
            return "ActionMeetingContentFragmentToMeetingContainerRecordingsFragment(actionId=" + getActionId() + "){" + arguments + "}";
        }
    }

    public static class ActionMeetingContentFragmentToInMeetingContentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMeetingContentFragmentToInMeetingContentFragment(@NonNull UUID callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("callId")) {
                UUID callId = (UUID) arguments.get("callId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                    __outBundle.putParcelable("callId", Parcelable.class.cast(callId));
                } else {
                    __outBundle.putSerializable("callId", Serializable.class.cast(callId));
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_meetingContentFragment_to_inMeetingContentFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getCallId() {
            return (UUID) arguments.get("callId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMeetingContentFragmentToInMeetingContentFragment that = (ActionMeetingContentFragmentToInMeetingContentFragment) object;
            return arguments.equals(that.arguments) && getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            return 31 * arguments.hashCode() + getActionId();
        }

        @Override
        public String toString() {
            return "ActionMeetingContentFragmentToInMeetingContentFragment(actionId=" + getActionId() + "){" + arguments + "}";
        }
    }
}
