/*
 * Describes a group of participants: its type and name, a header and a subheader string, the
 * participant list, and flags for showing the group header and presence. The seven fields are
 * parcelled in a fixed order that the Parcel constructor mirrors, and the list is written as one
 * value that holds each Participant in turn. equals and hashCode compare all seven fields,
 * including the full participant list, so their cost grows with the list size. toString shows only
 * groupType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ParticipantGroup implements Parcelable {
    public ParticipantGroupType groupType;
    public String groupName = "";
    public String emptyGroupInfoHeader = "";
    public String emptyGroupInfoSubheader = "";
    public List<Participant> participants;
    public boolean showGroupHeader = false;
    public boolean showPresence = false;

    public ParticipantGroup(Parcel source) {
        super();
        // The model's class loader lets readValue resolve the group type enum and the classes
        // nested inside the participant list.
        ClassLoader loader = getClass().getClassLoader();
        this.groupType = ((ParticipantGroupType) source.readValue(loader));
        this.groupName = ((String) source.readValue(loader));
        this.emptyGroupInfoHeader = ((String) source.readValue(loader));
        this.emptyGroupInfoSubheader = ((String) source.readValue(loader));
        // The generic cast is unchecked, so the element types of the returned list are not
        // verified here.
        this.participants = ((List<Participant>) source.readValue(loader));
        this.showGroupHeader = ((Boolean) source.readValue(loader));
        this.showPresence = ((Boolean) source.readValue(loader));
    }

    public ParticipantGroup() {
        this(true);
    }

    /**
     * With true, groupType becomes the first declared ParticipantGroupType constant and
     * participants the ModelConstants.EMPTY_LIST object; with false, both stay null. The three
     * strings are "" and both flags false in either case.
     */
    public ParticipantGroup(boolean setDefaults) {
        super();
        if (setDefaults) {
            this.groupType = ParticipantGroupType.values()[0];
            this.groupName = "";
            this.emptyGroupInfoHeader = "";
            this.emptyGroupInfoSubheader = "";
            this.participants = ModelConstants.EMPTY_LIST;
        }
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParticipantGroup other = ((ParticipantGroup) obj);
        return Objects.equals(this.groupType, other.groupType) && Objects.equals(this.groupName, other.groupName) && Objects.equals(
                this.emptyGroupInfoHeader, other.emptyGroupInfoHeader) && Objects.equals(this.emptyGroupInfoSubheader,
                                                                                         other.emptyGroupInfoSubheader)
                && Objects.equals(this.participants, other.participants) && Objects.equals(this.showGroupHeader,
                                                                                           other.showGroupHeader)
                && Objects.equals(this.showPresence, other.showPresence);
    }

    /**
     * Each step is 31*result plus 31 plus the field's hashCode. The list's hashCode folds in every
     * Participant's hashCode, so it changes whenever any participant changes.
     */
    @Override public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.groupType);
        result = 31 * result + Objects.hash(this.groupName);
        result = 31 * result + Objects.hash(this.emptyGroupInfoHeader);
        result = 31 * result + Objects.hash(this.emptyGroupInfoSubheader);
        result = 31 * result + Objects.hash(this.participants);
        result = 31 * result + Objects.hash(this.showGroupHeader);
        result = 31 * result + Objects.hash(this.showPresence);
        return result;
    }

    @Override public String toString() {
        return String.format("ParticipantGroup{groupType=%s}", LogHelper.debugStringValue("groupType", this.groupType));
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * This write order must match the read order in the Parcel constructor field for field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.groupType);
        dest.writeValue(this.groupName);
        dest.writeValue(this.emptyGroupInfoHeader);
        dest.writeValue(this.emptyGroupInfoSubheader);
        dest.writeValue(this.participants);
        dest.writeValue(this.showGroupHeader);
        dest.writeValue(this.showPresence);
    }

    public static final Creator<ParticipantGroup> CREATOR = new Creator<ParticipantGroup>() {
        @Override public ParticipantGroup createFromParcel(Parcel source) {
            return new ParticipantGroup(source);
        }

        @Override public ParticipantGroup[] newArray(int size) {
            return new ParticipantGroup[size];
        }
    };
}
