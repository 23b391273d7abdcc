/*
 * Mutable record of twelve public fields (three UUIDs, two strings, six flags and a notification
 * state) that can be passed between Android components as a Parcel. The no-argument constructor
 * fills every reference field with a non-null default. equals and hashCode compare and mix all
 * twelve fields. The Parcel constructor rebuilds an instance by reading values back in exactly the
 * order writeToParcel wrote them, and CREATOR is the hook Android calls to run it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class TeamSpace implements Parcelable {
    public UUID teamId;
    public UUID conversationId;
    public UUID oldConversationId;
    public String title = "";
    public String teamColor = "";
    public boolean isGeneralSpace = false;
    public boolean isRead = false;
    public boolean isJoined = false;
    public boolean isArchived = false;
    public boolean isSelfModerator = false;
    public boolean isLocked = false;
    public UiNotificationState uiNotificationState;

    /**
     * With init false, the three UUID fields and uiNotificationState stay null and only the string
     * and boolean initializers apply. With init true, the UUIDs get ModelConstants.EMPTY_UUID and
     * the state gets the first declared UiNotificationState constant, so reordering that enum
     * changes the default.
     */
    public TeamSpace(boolean init) {
        if (init) {
            teamId = ModelConstants.EMPTY_UUID;
            conversationId = ModelConstants.EMPTY_UUID;
            oldConversationId = ModelConstants.EMPTY_UUID;
            title = "";
            teamColor = "";
            uiNotificationState = UiNotificationState.values()[0];
        }
    }

    public TeamSpace() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TeamSpace teamSpace = (TeamSpace) o;
        // The booleans are boxed for Objects.equals, which also treats two null UUIDs or states as
        // equal, so two instances built with init false compare equal.
        return Objects.equals(teamId, teamSpace.teamId)
                &&  Objects.equals(conversationId, teamSpace.conversationId)
                &&  Objects.equals(oldConversationId, teamSpace.oldConversationId)
                &&  Objects.equals(title, teamSpace.title)
                &&  Objects.equals(teamColor, teamSpace.teamColor)
                &&  Objects.equals(isGeneralSpace, teamSpace.isGeneralSpace)
                &&  Objects.equals(isRead, teamSpace.isRead)
                &&  Objects.equals(isJoined, teamSpace.isJoined)
                &&  Objects.equals(isArchived, teamSpace.isArchived)
                &&  Objects.equals(isSelfModerator, teamSpace.isSelfModerator)
                &&  Objects.equals(isLocked, teamSpace.isLocked)
                &&  Objects.equals(uiNotificationState, teamSpace.uiNotificationState)
                ;

    }

    @Override
    public int hashCode() {
        // Each field folds in as 31 * result + Objects.hash(field), where Objects.hash of one
        // value is 31 plus that value's hash, or 31 for null. Every field compared in equals is
        // mixed here, which keeps equal instances on equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(teamId);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(oldConversationId);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(teamColor);
        result = 31 * result + Objects.hash(isGeneralSpace);
        result = 31 * result + Objects.hash(isRead);
        result = 31 * result + Objects.hash(isJoined);
        result = 31 * result + Objects.hash(isArchived);
        result = 31 * result + Objects.hash(isSelfModerator);
        result = 31 * result + Objects.hash(isLocked);
        result = 31 * result + Objects.hash(uiNotificationState);
        return result;
    }

    @Override
    public String toString() {
        // Only teamId goes into the string, passed through LogHelper.debugStringValue; the other
        // eleven fields are left out.
        return String.format("TeamSpace{teamId=%s}",
               LogHelper.debugStringValue("teamId", teamId));
    }

    public TeamSpace(Parcel in) {
        // The class's own loader lets readValue resolve classes from this package, such as
        // UiNotificationState, stored in the parcel.
        ClassLoader loader = getClass().getClassLoader();
        // Reads must match writeToParcel's order and types one for one. Adding, removing or
        // reordering a field on only one side shifts every later read and breaks the casts.
        teamId = (UUID) in.readValue(loader);
        conversationId = (UUID) in.readValue(loader);
        oldConversationId = (UUID) in.readValue(loader);
        title = (String) in.readValue(loader);
        teamColor = (String) in.readValue(loader);
        isGeneralSpace = (Boolean) in.readValue(loader);
        isRead = (Boolean) in.readValue(loader);
        isJoined = (Boolean) in.readValue(loader);
        isArchived = (Boolean) in.readValue(loader);
        isSelfModerator = (Boolean) in.readValue(loader);
        isLocked = (Boolean) in.readValue(loader);
        uiNotificationState = (UiNotificationState) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not used. Each field goes through writeValue, which tags the
        // value's type so the reading side can cast it back.
        parcel.writeValue(teamId);
        parcel.writeValue(conversationId);
        parcel.writeValue(oldConversationId);
        parcel.writeValue(title);
        parcel.writeValue(teamColor);
        parcel.writeValue(isGeneralSpace);
        parcel.writeValue(isRead);
        parcel.writeValue(isJoined);
        parcel.writeValue(isArchived);
        parcel.writeValue(isSelfModerator);
        parcel.writeValue(isLocked);
        parcel.writeValue(uiNotificationState);
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate a typed array
     * of the given size, whose slots start as null.
     */
    public static final Parcelable.Creator<TeamSpace> CREATOR = new Parcelable.Creator<TeamSpace>() {
        public TeamSpace createFromParcel(Parcel in) {
            return new TeamSpace(in);
        }
        public TeamSpace[] newArray(int size) {
            return new TeamSpace[size];
        }
    };
}
