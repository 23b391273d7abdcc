/*
 * Describes one team entry (id, name, color, summary, five flags and an unread count) as public
 * fields that travel through a Parcel. writeToParcel writes teamId first and then the rest in
 * declaration order, and the Parcel constructor behind CREATOR reads the same sequence. equals and
 * hashCode compare all ten fields by value, while toString shows only teamId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class TeamBricklet implements Parcelable {
    public String teamName = "";
    public String teamColor = "";
    public String teamSummary = "";
    public boolean isArchived = false;
    public boolean isEnabled = false;
    public boolean isVisible = false;
    public boolean newTeamCreatedBySelf = false;
    public boolean isOffice365Team = false;
    /**
     * Because this is a long, the Parcel carries it as a Long and the constructor must cast it
     * back to long, not int.
     */
    public long unreadCount = 0;
    public UUID teamId;


    /**
     * teamId is read first, despite coming last in the field list, because writeToParcel writes it
     * first; the two sequences must change together.
     */
    public TeamBricklet(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.teamId = (UUID) parcel.readValue(classLoader);
        this.teamName = (String) parcel.readValue(classLoader);
        this.teamColor = (String) parcel.readValue(classLoader);
        this.teamSummary = (String) parcel.readValue(classLoader);
        this.isArchived =  (boolean) parcel.readValue(classLoader);
        this.isEnabled = (boolean) parcel.readValue(classLoader);
        this.isVisible = (boolean) parcel.readValue(classLoader);
        this.newTeamCreatedBySelf = (boolean) parcel.readValue(classLoader);
        this.isOffice365Team = (boolean) parcel.readValue(classLoader);
        // This unboxing cast needs the Long written by writeToParcel; an Integer in this slot
        // would fail the cast.
        this.unreadCount = (long) parcel.readValue(classLoader);
    }

    public TeamBricklet() { this(true); }

    /**
     * Only teamId and the strings are set. The flags stay false and unreadCount stays 0 either
     * way, and with false, teamId stays null.
     */
    public TeamBricklet(boolean initialize) {
        if (initialize) {
            this.teamId = ModelConstants.EMPTY_UUID;
            this.teamName = "";
            this.teamColor = "";
            this.teamSummary = "";
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        TeamBricklet that = (TeamBricklet) other;

        return Objects.equals(this.teamId, that.teamId) &&
                Objects.equals(this.teamName, that.teamName) &&
                Objects.equals(this.teamColor, that.teamColor) &&
                Objects.equals(this.teamSummary, that.teamSummary) &&
                Objects.equals(this.isArchived, that.isArchived) &&
                Objects.equals(this.isEnabled, that.isEnabled) &&
                Objects.equals(this.isVisible, that.isVisible) &&
                Objects.equals(this.newTeamCreatedBySelf, that.newTeamCreatedBySelf) &&
                Objects.equals(this.isOffice365Team, that.isOffice365Team) &&
                Objects.equals(this.unreadCount, that.unreadCount);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // teamId goes in first, so its hash is multiplied by 31 nine more times; at the end, an
        // unreadCount of 0 contributes Objects.hash(0L) = 31.
        result = 31 * result + (Objects.hash(this.teamId));
        result = 31 * result + (Objects.hash(this.teamName));
        result = 31 * result + (Objects.hash(this.teamColor));
        result = 31 * result + (Objects.hash(this.teamSummary));
        result = 31 * result + (Objects.hash(this.isArchived));
        result = 31 * result + (Objects.hash(this.isEnabled));
        result = 31 * result + (Objects.hash(this.isVisible));
        result = 31 * result + (Objects.hash(this.newTeamCreatedBySelf));
        result = 31 * result + (Objects.hash(this.isOffice365Team));
        result = 31 * result + (Objects.hash(this.unreadCount));

        return result;
    }

    @Override
    public String toString() {
        return String.format("TeamBricklet{" +
                "teamId=%s}",
                LogHelper.debugStringValue("teamId", this.teamId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // UUID is Serializable, so writeValue writes it in serialized form; the order from here on
        // is the wire format.
        out.writeValue(this.teamId);
        out.writeValue(this.teamName);
        out.writeValue(this.teamColor);
        out.writeValue(this.teamSummary);
        out.writeValue(this.isArchived);
        out.writeValue(this.isEnabled);
        out.writeValue(this.isVisible);
        out.writeValue(this.newTeamCreatedBySelf);
        out.writeValue(this.isOffice365Team);
        out.writeValue(this.unreadCount);
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray allocates a null-filled array.
     */
    public static final Parcelable.Creator<TeamBricklet> CREATOR = new Parcelable.Creator<TeamBricklet>() {
        public TeamBricklet createFromParcel(Parcel parcel) {
            return new TeamBricklet(parcel);
        }

        public TeamBricklet[] newArray(int size) {
            return new TeamBricklet[size];
        }
    };
}
