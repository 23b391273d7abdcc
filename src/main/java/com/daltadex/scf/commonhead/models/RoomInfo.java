/*
 * Carries what a conversation info screen shows: team and in-meeting chat details, the
 * notification setting, assignable teams, public, announcement and lock state, permission flags
 * and three buttons. It passes all of this between Android components as a Parcelable. Data goes
 * out through writeToParcel, which writes 23 fields in a fixed order, and comes back through
 * CREATOR and the Parcel constructor, which read them in that same order. That order is not the
 * declaration order, because two of the buttons sit in the middle, so a new field must be added at
 * the same position in both methods. equals and hashCode compare every field, while toString
 * reports only isTeamRoom.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The model sending to UI to display conversation info view
 */

public class RoomInfo implements Parcelable {
    /**
     * Whether conversation is a team
     */
    public boolean isTeamRoom = false;

    /**
     * Team room info
     */
    @Nullable public TeamRoomInfo teamRoomInfo;

    /**
     * Whether this conversation is an in-meeting chat
     */
    public boolean isInMeetingChat = false;

    /**
     * Room info for in-meeting chat
     */
    @Nullable public ImcRoomInfo imcRoomInfo;

    /**
     * Different types of room notification types
     */
    @Nullable public ConversationInfoRoomNotificationType roomNotificationType;

    /**
     * Description of global notification settings
     */
    @NonNull public String globalNotificationSettingDescription = "";

    /**
     * A listing of teams to where the current group space can be moved
     */
    @NonNull public List<ConversationAssignableTeam> assignableTeams;

    /**
     * Whether the conversation is a public space
     */
    public boolean isPublicSpace = false;

    /**
     * The label to display to users when the space is public
     */
    @NonNull public String publicSpaceLabel = "";

    /**
     * The room title
     */
    @NonNull public String title = "";

    /**
     * SIP URL of the room
     */
    @NonNull public String sipURL = "";

    /**
     * Conversation space invitation link
     */
    @NonNull public String conversationLink = "";

    /**
     * Represent whether this conversation is an announcement space
     */
    public boolean isAnnouncementSpace = false;

    /**
     * Whether the conversation is locked
     */
    public boolean isLocked = false;

    /**
     * Represent whether this conversation is group mention disabled
     */
    public boolean isGroupMentionDisabled = false;

    /**
     * Whether the disable group mention option should be shown
     */
    public boolean showDisableGroupMentionCheckbox = false;

    /**
     * Whether the announcement space settings option should be shown
     */
    public boolean showEditAnnouncementSpace = false;

    /**
     * Whether the view space settings option should be shown
     */
    public boolean showViewSpaceSettings = false;

    /**
     * Whether current user can edit room avatar
     */
    public boolean canEditRoomAvatar = false;

    /**
     * Whether current user can edit room name
     */
    public boolean canEditRoomName = false;

    /**
     * Button to moveRoomToTeam
     */
    @NonNull public Button moveRoomToTeamButton;

    /**
     * Button to toggle lock the room
     */
    @NonNull public ButtonWithAlerts toggleLockRoomButton;

    /**
     * Button to leave the room
     */
    @NonNull public ButtonWithAlerts leaveButton;

    /**
     * Create a default object
     */
    public RoomInfo() {
        this(true);
    }

    /**
     * With false, only the declaration initializers apply. teamRoomInfo, imcRoomInfo,
     * roomNotificationType, assignableTeams and the three buttons have no initializer, so they
     * stay null until the caller fills them, as the Parcel constructor does.
     */
    public RoomInfo(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.isTeamRoom = false;
            this.teamRoomInfo = new TeamRoomInfo();
            this.isInMeetingChat = false;
            this.imcRoomInfo = new ImcRoomInfo();
            // Picks the enum's first declared constant, so reordering
            // ConversationInfoRoomNotificationType changes the default. An enum with no constants
            // would throw ArrayIndexOutOfBoundsException here.
            this.roomNotificationType = ConversationInfoRoomNotificationType.values()[0];
            this.globalNotificationSettingDescription = "";
            // Every default instance refers to the same list object held in ModelConstants, not to
            // a list of its own.
            this.assignableTeams = ModelConstants.EMPTY_LIST;
            this.isPublicSpace = false;
            this.publicSpaceLabel = "";
            this.title = "";
            this.sipURL = "";
            this.conversationLink = "";
            this.isAnnouncementSpace = false;
            this.isLocked = false;
            this.isGroupMentionDisabled = false;
            this.showDisableGroupMentionCheckbox = false;
            this.showEditAnnouncementSpace = false;
            this.showViewSpaceSettings = false;
            this.canEditRoomAvatar = false;
            this.canEditRoomName = false;
            // moveRoomToTeamButton likewise shares one ModelConstants object across default
            // instances, while the two alert buttons below get a fresh object each time.
            this.moveRoomToTeamButton = ModelConstants.EMPTY_BUTTON;
            this.toggleLockRoomButton = new ButtonWithAlerts();
            this.leaveButton = new ButtonWithAlerts();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoomInfo that = (RoomInfo) o;
        // Objects.equals autoboxes the boolean fields and compares the Boolean values. Nested
        // models such as teamRoomInfo and the buttons count as equal only through their own
        // equals.
        return Objects.equals(isTeamRoom, that.isTeamRoom) &&
                Objects.equals(teamRoomInfo, that.teamRoomInfo) &&
                Objects.equals(isInMeetingChat, that.isInMeetingChat) &&
                Objects.equals(imcRoomInfo, that.imcRoomInfo) &&
                Objects.equals(roomNotificationType, that.roomNotificationType) &&
                Objects.equals(globalNotificationSettingDescription, that.globalNotificationSettingDescription) &&
                Objects.equals(assignableTeams, that.assignableTeams) &&
                Objects.equals(isPublicSpace, that.isPublicSpace) &&
                Objects.equals(publicSpaceLabel, that.publicSpaceLabel) &&
                Objects.equals(title, that.title) &&
                Objects.equals(sipURL, that.sipURL) &&
                Objects.equals(conversationLink, that.conversationLink) &&
                Objects.equals(moveRoomToTeamButton, that.moveRoomToTeamButton) &&
                Objects.equals(toggleLockRoomButton, that.toggleLockRoomButton) &&
                Objects.equals(isAnnouncementSpace, that.isAnnouncementSpace) &&
                Objects.equals(isLocked, that.isLocked) &&
                Objects.equals(isGroupMentionDisabled, that.isGroupMentionDisabled) &&
                Objects.equals(showDisableGroupMentionCheckbox, that.showDisableGroupMentionCheckbox) &&
                Objects.equals(showEditAnnouncementSpace, that.showEditAnnouncementSpace) &&
                Objects.equals(showViewSpaceSettings, that.showViewSpaceSettings) &&
                Objects.equals(canEditRoomAvatar, that.canEditRoomAvatar) &&
                Objects.equals(canEditRoomName, that.canEditRoomName) &&
                Objects.equals(leaveButton, that.leaveButton);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each step multiplies the running value by 31 and adds Objects.hash of one field, which
        // for a single argument is 31 plus that field's hash, or 31 for null. For the default
        // false isTeamRoom this gives 31 * 7 + (31 + 1237) = 1485.
        hash = 31 * hash + Objects.hash(isTeamRoom);
        hash = 31 * hash + Objects.hash(teamRoomInfo);
        hash = 31 * hash + Objects.hash(isInMeetingChat);
        hash = 31 * hash + Objects.hash(imcRoomInfo);
        hash = 31 * hash + Objects.hash(roomNotificationType);
        hash = 31 * hash + Objects.hash(globalNotificationSettingDescription);
        // A list's hash is built from its elements, so lists with equal elements in the same order
        // add the same term.
        hash = 31 * hash + Objects.hash(assignableTeams);
        hash = 31 * hash + Objects.hash(isPublicSpace);
        hash = 31 * hash + Objects.hash(publicSpaceLabel);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(sipURL);
        hash = 31 * hash + Objects.hash(conversationLink);
        hash = 31 * hash + Objects.hash(moveRoomToTeamButton);
        hash = 31 * hash + Objects.hash(toggleLockRoomButton);
        hash = 31 * hash + Objects.hash(isAnnouncementSpace);
        hash = 31 * hash + Objects.hash(isLocked);
        hash = 31 * hash + Objects.hash(isGroupMentionDisabled);
        hash = 31 * hash + Objects.hash(showDisableGroupMentionCheckbox);
        hash = 31 * hash + Objects.hash(showEditAnnouncementSpace);
        hash = 31 * hash + Objects.hash(showViewSpaceSettings);
        hash = 31 * hash + Objects.hash(canEditRoomAvatar);
        hash = 31 * hash + Objects.hash(canEditRoomName);
        hash = 31 * hash + Objects.hash(leaveButton);
        return hash;
    }

    @Override
    public String toString() {
        // Only isTeamRoom goes into the string, passed through LogHelper.debugStringValue. Titles,
        // links and every other field stay out of it.
        return String.format("RoomInfo{" +
                        "isTeamRoom=%s}",
                LogHelper.debugStringValue("isTeamRoom", isTeamRoom));
    }

    public RoomInfo(@NonNull Parcel in) {
        // The class's own loader lets readValue find the classes of nested Parcelable values, such
        // as TeamRoomInfo and the buttons, when it rebuilds them.
        ClassLoader classLoader = getClass().getClassLoader();
        // Each read must match the position and type of the corresponding writeToParcel call.
        // readValue takes the next tagged value, so one skipped or swapped line shifts every later
        // field and usually ends in a ClassCastException.
        this.isTeamRoom = (Boolean)in.readValue(classLoader);
        this.teamRoomInfo = (TeamRoomInfo)in.readValue(classLoader);
        this.isInMeetingChat = (Boolean)in.readValue(classLoader);
        this.imcRoomInfo = (ImcRoomInfo)in.readValue(classLoader);
        this.roomNotificationType = (ConversationInfoRoomNotificationType)in.readValue(classLoader);
        this.globalNotificationSettingDescription = (String)in.readValue(classLoader);
        // readValue rebuilds the list by reading each element with the same class loader. The
        // element type in this cast is unchecked, so a wrong element type only fails later, where
        // an element is used.
        this.assignableTeams = (List<ConversationAssignableTeam>)in.readValue(classLoader);
        this.isPublicSpace = (Boolean)in.readValue(classLoader);
        this.publicSpaceLabel = (String)in.readValue(classLoader);
        this.title = (String)in.readValue(classLoader);
        this.sipURL = (String)in.readValue(classLoader);
        this.conversationLink = (String)in.readValue(classLoader);
        // The first two buttons are read here, between conversationLink and isAnnouncementSpace,
        // because writeToParcel writes them at this point. leaveButton comes last.
        this.moveRoomToTeamButton = (Button)in.readValue(classLoader);
        this.toggleLockRoomButton = (ButtonWithAlerts)in.readValue(classLoader);
        this.isAnnouncementSpace = (Boolean)in.readValue(classLoader);
        this.isLocked = (Boolean)in.readValue(classLoader);
        this.isGroupMentionDisabled = (Boolean)in.readValue(classLoader);
        this.showDisableGroupMentionCheckbox = (Boolean)in.readValue(classLoader);
        this.showEditAnnouncementSpace = (Boolean)in.readValue(classLoader);
        this.showViewSpaceSettings = (Boolean)in.readValue(classLoader);
        this.canEditRoomAvatar = (Boolean)in.readValue(classLoader);
        this.canEditRoomName = (Boolean)in.readValue(classLoader);
        this.leaveButton = (ButtonWithAlerts)in.readValue(classLoader);
    }

    /**
     * CREATOR is the static field the Parcelable machinery looks up to rebuild RoomInfo objects
     * and arrays of them.
     */
    public static final Creator<RoomInfo> CREATOR = new Creator<RoomInfo>() {
        @NonNull public RoomInfo createFromParcel(Parcel in) {
            return new RoomInfo(in);
        }

        // newArray only allocates the array. Its slots stay null until createFromParcel results
        // are stored in them.
        @NonNull public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // writeValue tags each value with its type before writing it, which is what lets the
        // Parcel constructor use readValue and then cast. Booleans are boxed to Boolean on the
        // way.
        out.writeValue(this.isTeamRoom);
        out.writeValue(this.teamRoomInfo);
        out.writeValue(this.isInMeetingChat);
        out.writeValue(this.imcRoomInfo);
        out.writeValue(this.roomNotificationType);
        out.writeValue(this.globalNotificationSettingDescription);
        out.writeValue(this.assignableTeams);
        out.writeValue(this.isPublicSpace);
        out.writeValue(this.publicSpaceLabel);
        out.writeValue(this.title);
        out.writeValue(this.sipURL);
        out.writeValue(this.conversationLink);
        // The buttons go here, not at the end, to match the reads in the Parcel constructor.
        out.writeValue(this.moveRoomToTeamButton);
        out.writeValue(this.toggleLockRoomButton);
        out.writeValue(this.isAnnouncementSpace);
        out.writeValue(this.isLocked);
        out.writeValue(this.isGroupMentionDisabled);
        out.writeValue(this.showDisableGroupMentionCheckbox);
        out.writeValue(this.showEditAnnouncementSpace);
        out.writeValue(this.showViewSpaceSettings);
        out.writeValue(this.canEditRoomAvatar);
        out.writeValue(this.canEditRoomName);
        out.writeValue(this.leaveButton);
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the written contents hold no file descriptors.
        return 0;
    }
}
