/*
 * Records one person's membership in a team: team and contact ids, display name, external email,
 * and flags for being a moderator and for being the current user. Instances cross Android
 * components as six Parcel values, written in a fixed order and read back in that order by the
 * Parcel constructor, which CREATOR invokes. Equality and hashing use every field. toString prints
 * only teamId, so its output does not tell apart two members of the same team.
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
 * DTO object that stores information about a team member.
 *
 * Example Json:
 * {
 *   "teamId": "cc419ccc-dcde-44c3-b379-ecf748f38455",
 *   "contactId": "cc419ccc-dcde-44c3-b379-ecf748f38455",
 *   "name" : <member name>,
 *   "externalEmail" : <member email>,
 *   "isModerator" : true,
 *   "isSelfContact" : true
 * }
 */
public class TeamMember implements Parcelable {
    /**
     * id of the team
     */
    @NonNull
    public UUID teamId;

    /**
     * id of the team member
     */
    @NonNull
    public UUID contactId;

    /**
     * name of the team member
     */
    @NonNull
    public String name = "";

    /**
     * External email of the team member
     */
    @NonNull
    public String externalEmail = "";

    /**
     * Whether the member is a moderator of the team
     */
    public boolean isModerator = false;

    /**
     * Whether the team member is the user
     */
    public boolean isSelfContact = false;

    public TeamMember(@NonNull Parcel in) {
        // UUIDs pass through writeValue as Serializable values, so readValue uses this loader when
        // deserializing them. Keep the read order identical to writeToParcel.
        ClassLoader classLoader = getClass().getClassLoader();
        this.teamId = (UUID)in.readValue(classLoader);
        this.contactId = (UUID)in.readValue(classLoader);
        this.name = (String)in.readValue(classLoader);
        this.externalEmail = (String)in.readValue(classLoader);
        // The flags come back as Boolean objects, since they were boxed when written from the
        // primitive fields.
        this.isModerator = (Boolean)in.readValue(classLoader);
        this.isSelfContact = (Boolean)in.readValue(classLoader);
    }

    public TeamMember(boolean defaultInit) {
        // Both ids get ModelConstants.EMPTY_UUID. With false they stay null, while name and email
        // keep their empty initializers and the flags stay false.
        if (defaultInit) {
            this.teamId = ModelConstants.EMPTY_UUID;
            this.contactId = ModelConstants.EMPTY_UUID;
            this.name = "";
            this.externalEmail = "";
            }
    }

    /** Default constructor, does all 'default' initialization. */
    public TeamMember() {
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
        TeamMember otherValue = (TeamMember)other;
        // A member is equal only if team, contact, name, email and both flags all match, so the
        // same contact in two teams counts as two different members.
        return Objects.equals(this.teamId, otherValue.teamId)
            && Objects.equals(this.contactId, otherValue.contactId)
            && Objects.equals(this.name, otherValue.name)
            && Objects.equals(this.externalEmail, otherValue.externalEmail)
            && Objects.equals(this.isModerator, otherValue.isModerator)
            && Objects.equals(this.isSelfContact, otherValue.isSelfContact);
    }

    @Override
    public int hashCode() {
        int h = 7;
        // From h = 7, the first fold gives 31*7 + Objects.hash(teamId) = 217 + 31 +
        // teamId.hashCode() = 248 + teamId.hashCode().
        h = 31 * h + Objects.hash(this.teamId);
        h = 31 * h + Objects.hash(this.contactId);
        h = 31 * h + Objects.hash(this.name);
        h = 31 * h + Objects.hash(this.externalEmail);
        h = 31 * h + Objects.hash(this.isModerator);
        h = 31 * h + Objects.hash(this.isSelfContact);
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("TeamMember{teamId=%s}",
            LogHelper.debugStringValue("teamId", this.teamId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six values go out in the order the Parcel constructor expects: two UUIDs, two strings,
        // two booleans.
        dest.writeValue(this.teamId);
        dest.writeValue(this.contactId);
        dest.writeValue(this.name);
        dest.writeValue(this.externalEmail);
        dest.writeValue(this.isModerator);
        dest.writeValue(this.isSelfContact);
    }

    public static final Creator<TeamMember> CREATOR = new Creator<TeamMember>() {
        @NonNull
        @Override
        public TeamMember createFromParcel(@NonNull Parcel in) {
            return new TeamMember(in);
        }

        @NonNull
        @Override
        public TeamMember[] newArray(int size) {
            return new TeamMember[size];
        }
    };
}
