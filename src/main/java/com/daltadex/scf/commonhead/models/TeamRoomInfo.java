/*
 * Describes how a room relates to its team: whether it is the team's general room, the team id,
 * name and color string, and three flags that say which archive and removal actions to show. The
 * seven fields are written to a Parcel in a fixed order, starting with isGeneralTeamRoom. The
 * Parcel constructor reads them back in that order when CREATOR rebuilds an instance. Equality and
 * hashing use all fields; toString shows only isGeneralTeamRoom.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * DTO object that stores information about the team of a room.
 */
public class TeamRoomInfo implements Parcelable {
    /**
     * True if room is a team general room
     */
    public boolean isGeneralTeamRoom = false;

    /**
     * id of the team
     */
    @NonNull
    public UUID teamId;

    /**
     * name of the team
     */
    @NonNull
    public String teamName = "";

    /**
     * hex string of team's color
     */
    @NonNull
    public String teamHexColor = "";

    /**
     * whether the archive team room action should be shown or not
     */
    public boolean showArchiveTeamRoom = false;

    /**
     * whether the archive team action should be shown or not
     */
    public boolean showArchiveTeam = false;

    /**
     * whether the remove room from team action should be shown or not
     */
    public boolean showRemoveRoomFromTeam = false;

    public TeamRoomInfo(@NonNull Parcel in) {
        // Reads start with the boolean because writeToParcel writes isGeneralTeamRoom before
        // teamId. A mismatch in order would put a Boolean where a UUID is cast and fail at
        // runtime.
        ClassLoader classLoader = getClass().getClassLoader();
        this.isGeneralTeamRoom = (Boolean)in.readValue(classLoader);
        this.teamId = (UUID)in.readValue(classLoader);
        this.teamName = (String)in.readValue(classLoader);
        this.teamHexColor = (String)in.readValue(classLoader);
        this.showArchiveTeamRoom = (Boolean)in.readValue(classLoader);
        this.showArchiveTeam = (Boolean)in.readValue(classLoader);
        this.showRemoveRoomFromTeam = (Boolean)in.readValue(classLoader);
    }

    public TeamRoomInfo(boolean defaultInit) {
        // The three show flags and isGeneralTeamRoom keep their false initializers. With false,
        // teamId stays null while the name and color strings remain empty.
        if (defaultInit) {
            this.teamId = ModelConstants.EMPTY_UUID;
            this.teamName = "";
            this.teamHexColor = "";
            }
    }

    /** Default constructor, does all 'default' initialization. */
    public TeamRoomInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        TeamRoomInfo otherValue = (TeamRoomInfo)other;
        // Two infos for the same team differ if any show flag differs, since every field takes
        // part.
        return Objects.equals(this.isGeneralTeamRoom, otherValue.isGeneralTeamRoom)
            && Objects.equals(this.teamId, otherValue.teamId)
            && Objects.equals(this.teamName, otherValue.teamName)
            && Objects.equals(this.teamHexColor, otherValue.teamHexColor)
            && Objects.equals(this.showArchiveTeamRoom, otherValue.showArchiveTeamRoom)
            && Objects.equals(this.showArchiveTeam, otherValue.showArchiveTeam)
            && Objects.equals(this.showRemoveRoomFromTeam, otherValue.showRemoveRoomFromTeam);
    }

    @Override
    public int hashCode() {
        int h = 7;
        // Boolean fields hash through Objects.hash as 31 + 1231 for true or 31 + 1237 for false.
        // Flipping one flag changes its term by 6 before the later multiplications.
        h = 31 * h + Objects.hash(this.isGeneralTeamRoom);
        h = 31 * h + Objects.hash(this.teamId);
        h = 31 * h + Objects.hash(this.teamName);
        h = 31 * h + Objects.hash(this.teamHexColor);
        h = 31 * h + Objects.hash(this.showArchiveTeamRoom);
        h = 31 * h + Objects.hash(this.showArchiveTeam);
        h = 31 * h + Objects.hash(this.showRemoveRoomFromTeam);
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("TeamRoomInfo{isGeneralTeamRoom=%s}",
            LogHelper.debugStringValue("isGeneralTeamRoom", this.isGeneralTeamRoom));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the Parcel layout and must stay in step with the Parcel constructor
        // above.
        dest.writeValue(this.isGeneralTeamRoom);
        dest.writeValue(this.teamId);
        dest.writeValue(this.teamName);
        dest.writeValue(this.teamHexColor);
        dest.writeValue(this.showArchiveTeamRoom);
        dest.writeValue(this.showArchiveTeam);
        dest.writeValue(this.showRemoveRoomFromTeam);
    }

    /**
     * The Android Parcelable framework looks up this field to rebuild instances and to create
     * typed arrays.
     */
    public static final Creator<TeamRoomInfo> CREATOR = new Creator<TeamRoomInfo>() {
        @NonNull
        @Override
        public TeamRoomInfo createFromParcel(@NonNull Parcel in) {
            return new TeamRoomInfo(in);
        }

        @NonNull
        @Override
        public TeamRoomInfo[] newArray(int size) {
            return new TeamRoomInfo[size];
        }
    };
}
