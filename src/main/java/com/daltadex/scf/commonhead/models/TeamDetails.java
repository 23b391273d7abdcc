/*
 * Carries the data for one team card: identity, title, summary, color string, the self-user's
 * moderator and archived flags, two action buttons and two backing-group sections. It crosses
 * Android components by writing all ten fields to a Parcel through writeValue in a fixed order.
 * The Parcel constructor, called by CREATOR, reads them back in that same order. Equality and
 * hashing cover every field, and the nested objects' own equals and hashCode decide those parts;
 * toString shows only teamId.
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
 * DTO object that stores the details of a Team Card.
 *
 * Example Json:
 * {
 *   "teamId": "cc419ccc-dcde-44c3-b379-ecf748f38455",
 *   "title": "Blue Team",
 *   "summary": "Summary of blue team",
 *   "teamColor": "0000FF",
 *   "isSelfModerator": true,
 *   "isArchived": false,
 *   "leaveTeamButton": { <TeamDetailsButton> },
 *   "archiveTeamButton": { <TeamDetailsButton> },
 *   "backingGroupModeratorSection": { <BackingGroupInfo> },
 *   "backingGroupMemberSection": { <BackingGroupInfo> }
 * }
 */
public class TeamDetails implements Parcelable {
    /**
     * ID of the team.
     */
    @NonNull
    public UUID teamId;

    /**
     * Name of the team (e.g. "Blue Team")
     */
    @NonNull
    public String title = "";

    /**
     * Summary of the team (e.g. "Summary of blue team")
     */
    @NonNull
    public String summary = "";

    /**
     * Hex string of team's color (e.g. '0000FF')
     */
    @NonNull
    public String teamColor = "";

    /**
     * Whether the self-user is the team's moderator.
     */
    public boolean isSelfModerator = false;

    /**
     * If team is archived, else false
     */
    public boolean isArchived = false;

    /**
     * Button for the "Leave Team" action.
     */
    @NonNull
    public TeamDetailsButton leaveTeamButton;

    /**
     * Button for the "Archive Team" action.
     */
    @NonNull
    public TeamDetailsButton archiveTeamButton;

    /**
     * Backing group info for the moderator section.
     */
    @NonNull
    public BackingGroupInfo backingGroupModeratorSection;

    /**
     * Backing group info for the member section.
     */
    @NonNull
    public BackingGroupInfo backingGroupMemberSection;

    public TeamDetails(@NonNull Parcel in) {
        // readValue uses this loader to locate app classes such as TeamDetailsButton when
        // rebuilding nested values. Every line below must mirror the write order in writeToParcel,
        // since the Parcel holds no field names.
        ClassLoader classLoader = getClass().getClassLoader();
        this.teamId = (UUID)in.readValue(classLoader);
        this.title = (String)in.readValue(classLoader);
        this.summary = (String)in.readValue(classLoader);
        this.teamColor = (String)in.readValue(classLoader);
        // The booleans arrive boxed because writeValue stores them as Boolean objects; the cast
        // unboxes them into the primitive fields.
        this.isSelfModerator = (Boolean)in.readValue(classLoader);
        this.isArchived = (Boolean)in.readValue(classLoader);
        this.leaveTeamButton = (TeamDetailsButton)in.readValue(classLoader);
        this.archiveTeamButton = (TeamDetailsButton)in.readValue(classLoader);
        this.backingGroupModeratorSection = (BackingGroupInfo)in.readValue(classLoader);
        this.backingGroupMemberSection = (BackingGroupInfo)in.readValue(classLoader);
    }

    public TeamDetails(boolean defaultInit) {
        // When false, only the initializers apply: the three strings start empty and the flags
        // false, but teamId, both buttons and both sections stay null until the caller sets them.
        if (defaultInit) {
            // A new card gets ModelConstants.EMPTY_UUID as its id, and default-built buttons and
            // sections below, so every @NonNull field holds a value.
            this.teamId = ModelConstants.EMPTY_UUID;
            this.title = "";
            this.summary = "";
            this.teamColor = "";
            this.leaveTeamButton = new TeamDetailsButton();
            this.archiveTeamButton = new TeamDetailsButton();
            this.backingGroupModeratorSection = new BackingGroupInfo();
            this.backingGroupMemberSection = new BackingGroupInfo();
            }
    }

    /** Default constructor, does all 'default' initialization. */
    public TeamDetails() {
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
        TeamDetails otherValue = (TeamDetails)other;
        // Compares by exact class, then every field. The two booleans are autoboxed by
        // Objects.equals, which here behaves like ==.
        return Objects.equals(this.teamId, otherValue.teamId)
            && Objects.equals(this.title, otherValue.title)
            && Objects.equals(this.summary, otherValue.summary)
            && Objects.equals(this.teamColor, otherValue.teamColor)
            && Objects.equals(this.isSelfModerator, otherValue.isSelfModerator)
            && Objects.equals(this.isArchived, otherValue.isArchived)
            && Objects.equals(this.leaveTeamButton, otherValue.leaveTeamButton)
            && Objects.equals(this.archiveTeamButton, otherValue.archiveTeamButton)
            && Objects.equals(this.backingGroupModeratorSection, otherValue.backingGroupModeratorSection)
            && Objects.equals(this.backingGroupMemberSection, otherValue.backingGroupMemberSection);
    }

    @Override
    public int hashCode() {
        // Each field folds in as 31*h + Objects.hash(field), where Objects.hash(x) is 31 +
        // x.hashCode(), or 31 for null. The fields are the same ones equals checks, so equal
        // objects get equal hashes.
        int h = 7;
        h = 31 * h + Objects.hash(this.teamId);
        h = 31 * h + Objects.hash(this.title);
        h = 31 * h + Objects.hash(this.summary);
        h = 31 * h + Objects.hash(this.teamColor);
        h = 31 * h + Objects.hash(this.isSelfModerator);
        h = 31 * h + Objects.hash(this.isArchived);
        h = 31 * h + Objects.hash(this.leaveTeamButton);
        h = 31 * h + Objects.hash(this.archiveTeamButton);
        h = 31 * h + Objects.hash(this.backingGroupModeratorSection);
        h = 31 * h + Objects.hash(this.backingGroupMemberSection);
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        // Only teamId is shown, passed with its field name to LogHelper.debugStringValue; the
        // other fields stay out of the text.
        return String.format("TeamDetails{teamId=%s}",
            LogHelper.debugStringValue("teamId", this.teamId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format. Changing or inserting a field here requires the same
        // change at the same position in the Parcel constructor.
        dest.writeValue(this.teamId);
        dest.writeValue(this.title);
        dest.writeValue(this.summary);
        dest.writeValue(this.teamColor);
        dest.writeValue(this.isSelfModerator);
        dest.writeValue(this.isArchived);
        dest.writeValue(this.leaveTeamButton);
        dest.writeValue(this.archiveTeamButton);
        dest.writeValue(this.backingGroupModeratorSection);
        dest.writeValue(this.backingGroupMemberSection);
    }

    /**
     * Android finds this public static field by name to rebuild TeamDetails from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<TeamDetails> CREATOR = new Creator<TeamDetails>() {
        @NonNull
        @Override
        public TeamDetails createFromParcel(@NonNull Parcel in) {
            return new TeamDetails(in);
        }

        @NonNull
        @Override
        public TeamDetails[] newArray(int size) {
            return new TeamDetails[size];
        }
    };
}
