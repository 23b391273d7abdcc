/*
 * Bundles a header with the display state of several participant groups. These are no-result text,
 * an add-participants prompt with its BreakoutActionButton, and lists of unassigned, lobby,
 * not-in-meeting and unsupported BreakoutSessionParticipant entries, each group paired with a
 * boolean show flag and its titles or tips. All 22 fields travel through an Android Parcel in one
 * fixed order shared by writeToParcel and the Parcel constructor. equals and hashCode walk the
 * same fields in the same order. The no-argument constructor fills every object field with empty
 * strings, a fresh header and button, and ModelConstants.EMPTY_LIST, while the flags start false.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MainSessionInfo implements Parcelable {

    /**
     * Null only when built with initializeEmpty false; that null then survives a Parcel round trip
     * as null.
     */
    public MainSessionInfoHeader header;
    /**
     * No constructor except the Parcel one changes the five show flags, so new instances start
     * with all of them false.
     */
    public boolean showNoResult = false;
    public String noResultTitle = "";
    public String noResultContent = "";
    public boolean showAddParticipants = false;
    public String addParticipantsTitle = "";
    public String addParticipantsContent = "";
    public BreakoutActionButton addParticipantsButton;
    public boolean showUnassignedUsersTitle = false;
    public String unassignedUsersTitle = "";
    /**
     * The four participant lists start as the same ModelConstants.EMPTY_LIST object, shared with
     * every other instance built empty.
     */
    public List<BreakoutSessionParticipant> unassignedUsers;
    public boolean showLobbyUsers = false;
    public String lobbyUsersTitle = "";
    public String lobbyUsersTips = "";
    public List<BreakoutSessionParticipant> lobbyUsers;
    public boolean showNotInMeetingUsers = false;
    public String notInMeetingUsersTitle = "";
    public List<BreakoutSessionParticipant> notInMeetingUsers;
    public boolean showUnsupportedUsers = false;
    public String unsupportedUsersTitle = "";
    public String unsupportedUsersTips = "";
    public List<BreakoutSessionParticipant> unsupportedUsers;

    public static final Parcelable.Creator<MainSessionInfo> CREATOR = new Parcelable.Creator<MainSessionInfo>() {
        @Override
        public MainSessionInfo createFromParcel(Parcel source) {
            return new MainSessionInfo(source);
        }

        @Override
        public MainSessionInfo[] newArray(int size) {
            return new MainSessionInfo[size];
        }
    };

    public MainSessionInfo(Parcel in) {
        // The class's own loader lets readValue build the nested Parcelable header, button and
        // participant entries.
        ClassLoader classLoader = getClass().getClassLoader();
        // Each read must match the write at the same position in writeToParcel. If a field is
        // added to one method but not the other, every later value shifts, and mismatched types
        // fail their casts.
        header = (MainSessionInfoHeader) in.readValue(classLoader);
        // The cast unboxes the Boolean written from showNoResult, which is the second value, right
        // after the header.
        showNoResult = (boolean) in.readValue(classLoader);
        noResultTitle = (String) in.readValue(classLoader);
        noResultContent = (String) in.readValue(classLoader);
        showAddParticipants = (boolean) in.readValue(classLoader);
        addParticipantsTitle = (String) in.readValue(classLoader);
        addParticipantsContent = (String) in.readValue(classLoader);
        addParticipantsButton = (BreakoutActionButton) in.readValue(classLoader);
        showUnassignedUsersTitle = (boolean) in.readValue(classLoader);
        unassignedUsersTitle = (String) in.readValue(classLoader);
        // The raw List cast is unchecked; the list holds whatever element types readValue decodes,
        // and the same applies to the other three lists.
        unassignedUsers = (List) in.readValue(classLoader);
        showLobbyUsers = (boolean) in.readValue(classLoader);
        lobbyUsersTitle = (String) in.readValue(classLoader);
        lobbyUsersTips = (String) in.readValue(classLoader);
        lobbyUsers = (List) in.readValue(classLoader);
        showNotInMeetingUsers = (boolean) in.readValue(classLoader);
        notInMeetingUsersTitle = (String) in.readValue(classLoader);
        notInMeetingUsers = (List) in.readValue(classLoader);
        showUnsupportedUsers = (boolean) in.readValue(classLoader);
        unsupportedUsersTitle = (String) in.readValue(classLoader);
        unsupportedUsersTips = (String) in.readValue(classLoader);
        unsupportedUsers = (List) in.readValue(classLoader);
    }

    public MainSessionInfo() {
        this(true);
    }

    /**
     * With false, header, addParticipantsButton and the four lists stay null, the strings keep
     * their empty initializers and the flags stay false.
     */
    public MainSessionInfo(boolean initializeEmpty) {
        if (initializeEmpty) {
            header = new MainSessionInfoHeader();
            noResultTitle = "";
            noResultContent = "";
            addParticipantsTitle = "";
            addParticipantsContent = "";
            addParticipantsButton = new BreakoutActionButton();
            unassignedUsersTitle = "";
            unassignedUsers = ModelConstants.EMPTY_LIST;
            lobbyUsersTitle = "";
            lobbyUsersTips = "";
            lobbyUsers = ModelConstants.EMPTY_LIST;
            notInMeetingUsersTitle = "";
            notInMeetingUsers = ModelConstants.EMPTY_LIST;
            unsupportedUsersTitle = "";
            unsupportedUsersTips = "";
            unsupportedUsers = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MainSessionInfo that = (MainSessionInfo) o;
        // Objects.equals boxes each boolean flag and compares values. Every flag and text must
        // match, and each list must match element by element in order.
        return Objects.equals(header, that.header) &&
                Objects.equals(showNoResult, that.showNoResult) &&
                Objects.equals(noResultTitle, that.noResultTitle) &&
                Objects.equals(noResultContent, that.noResultContent) &&
                Objects.equals(showAddParticipants, that.showAddParticipants) &&
                Objects.equals(addParticipantsTitle, that.addParticipantsTitle) &&
                Objects.equals(addParticipantsContent, that.addParticipantsContent) &&
                Objects.equals(addParticipantsButton, that.addParticipantsButton) &&
                Objects.equals(showUnassignedUsersTitle, that.showUnassignedUsersTitle) &&
                Objects.equals(unassignedUsersTitle, that.unassignedUsersTitle) &&
                Objects.equals(unassignedUsers, that.unassignedUsers) &&
                Objects.equals(showLobbyUsers, that.showLobbyUsers) &&
                Objects.equals(lobbyUsersTitle, that.lobbyUsersTitle) &&
                Objects.equals(lobbyUsersTips, that.lobbyUsersTips) &&
                Objects.equals(lobbyUsers, that.lobbyUsers) &&
                Objects.equals(showNotInMeetingUsers, that.showNotInMeetingUsers) &&
                Objects.equals(notInMeetingUsersTitle, that.notInMeetingUsersTitle) &&
                Objects.equals(notInMeetingUsers, that.notInMeetingUsers) &&
                Objects.equals(showUnsupportedUsers, that.showUnsupportedUsers) &&
                Objects.equals(unsupportedUsersTitle, that.unsupportedUsersTitle) &&
                Objects.equals(unsupportedUsersTips, that.unsupportedUsersTips) &&
                Objects.equals(unsupportedUsers, that.unsupportedUsers);
    }

    @Override
    public int hashCode() {
        // Worked start: a null header gives 7*31 + 31 = 248. Then a false showNoResult adds 31 +
        // 1237, giving 248*31 + 1268 = 8956. Later steps keep multiplying by 31 and wrap on int
        // overflow, which Java does silently; equal objects still produce equal results.
        int result = 7;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(showNoResult);
        result = 31 * result + Objects.hash(noResultTitle);
        result = 31 * result + Objects.hash(noResultContent);
        result = 31 * result + Objects.hash(showAddParticipants);
        result = 31 * result + Objects.hash(addParticipantsTitle);
        result = 31 * result + Objects.hash(addParticipantsContent);
        result = 31 * result + Objects.hash(addParticipantsButton);
        result = 31 * result + Objects.hash(showUnassignedUsersTitle);
        result = 31 * result + Objects.hash(unassignedUsersTitle);
        result = 31 * result + Objects.hash(unassignedUsers);
        result = 31 * result + Objects.hash(showLobbyUsers);
        result = 31 * result + Objects.hash(lobbyUsersTitle);
        result = 31 * result + Objects.hash(lobbyUsersTips);
        result = 31 * result + Objects.hash(lobbyUsers);
        result = 31 * result + Objects.hash(showNotInMeetingUsers);
        result = 31 * result + Objects.hash(notInMeetingUsersTitle);
        result = 31 * result + Objects.hash(notInMeetingUsers);
        result = 31 * result + Objects.hash(showUnsupportedUsers);
        result = 31 * result + Objects.hash(unsupportedUsersTitle);
        result = 31 * result + Objects.hash(unsupportedUsersTips);
        result = 31 * result + Objects.hash(unsupportedUsers);
        return result;
    }

    @Override
    public String toString() {
        // Only header is formatted, through LogHelper.debugStringValue; the flags, texts and
        // participant lists are left out.
        return String.format("MainSessionInfo{header=%s}",
                LogHelper.debugStringValue("header", header));
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added to the class must be written here, read at the same position in the Parcel
        // constructor, and added to equals and hashCode, keeping all four in step.
        dest.writeValue(header);
        dest.writeValue(showNoResult);
        dest.writeValue(noResultTitle);
        dest.writeValue(noResultContent);
        dest.writeValue(showAddParticipants);
        dest.writeValue(addParticipantsTitle);
        dest.writeValue(addParticipantsContent);
        dest.writeValue(addParticipantsButton);
        dest.writeValue(showUnassignedUsersTitle);
        dest.writeValue(unassignedUsersTitle);
        // writeValue encodes a list element by element, so each participant must itself be a type
        // writeValue supports, such as a Parcelable.
        dest.writeValue(unassignedUsers);
        dest.writeValue(showLobbyUsers);
        dest.writeValue(lobbyUsersTitle);
        dest.writeValue(lobbyUsersTips);
        dest.writeValue(lobbyUsers);
        dest.writeValue(showNotInMeetingUsers);
        dest.writeValue(notInMeetingUsersTitle);
        dest.writeValue(notInMeetingUsers);
        dest.writeValue(showUnsupportedUsers);
        dest.writeValue(unsupportedUsersTitle);
        dest.writeValue(unsupportedUsersTips);
        dest.writeValue(unsupportedUsers);
    }
}
