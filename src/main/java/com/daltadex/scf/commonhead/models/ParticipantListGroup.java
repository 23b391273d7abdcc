/*
 * Bundles one section of a participant list: its group type, a header, the participant items and
 * an in-group control object. It travels as a Parcelable, writing the four fields with
 * Parcel.writeValue and reading them back in the same order through CREATOR; the nested header
 * goes through its own writeToParcel and CREATOR. equals and hashCode compare all four fields, so
 * two groups match only when their headers, item lists and controls also match by their own
 * equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * A group consists of GroupHeader, Participants, InGroupControl.
 */
public class ParticipantListGroup implements  Parcelable {
    @NonNull public ParticipantListGroupType groupType;
    @NonNull public ParticipantListGroupHeader groupHeader;
    @NonNull public List<ParticipantListItem> participants;
    @NonNull public ParticipantListInGroupControl inGroupControl;

    /**
     * With true, groupType becomes Unknown, the first ParticipantListGroupType constant, and
     * participants gets the ModelConstants.EMPTY_LIST reference. Each group also gets its own new
     * header and control rather than a shared one. With false, all four fields stay null until
     * assigned.
     */
    public ParticipantListGroup(boolean defaultInit) {
        if (defaultInit) {
            groupType = ParticipantListGroupType.values()[0];
            groupHeader = new ParticipantListGroupHeader();
            participants = ModelConstants.EMPTY_LIST;
            inGroupControl = new ParticipantListInGroupControl();
        }
    }

    public ParticipantListGroup() {
        this(true);
    }

    /**
     * Reads the fields in writeToParcel's order; the class loader lets readValue find the header's
     * CREATOR and the classes of the list elements.
     */
    public ParticipantListGroup(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        groupType = (ParticipantListGroupType) in.readValue(loader);
        groupHeader = (ParticipantListGroupHeader) in.readValue(loader);
        participants = (List<ParticipantListItem>) in.readValue(loader);
        inGroupControl = (ParticipantListInGroupControl) in.readValue(loader);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ParticipantListGroup that = (ParticipantListGroup) obj;
        return Objects.equals(groupType, that.groupType)
                && Objects.equals(groupHeader, that.groupHeader)
                && Objects.equals(participants, that.participants)
                && Objects.equals(inGroupControl, that.inGroupControl);

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, each mixed in as 31 * result + Objects.hash(field),
        // so the header term in turn depends on every header field.
        int result = 7;
        result = 31 * result + Objects.hash(groupType);
        result = 31 * result + Objects.hash(groupHeader);
        result = 31 * result + Objects.hash(participants);
        result = 31 * result + Objects.hash(inGroupControl);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("ParticipantListGroup{groupType=%s}",
                LogHelper.debugStringValue("groupType", groupType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groupType);
        dest.writeValue(groupHeader);
        dest.writeValue(participants);
        dest.writeValue(inGroupControl);
    }

    public static final Parcelable.Creator<ParticipantListGroup> CREATOR = new Parcelable.Creator<ParticipantListGroup>() {
        @Override
        public ParticipantListGroup createFromParcel(Parcel in) {
            return new ParticipantListGroup(in);
        }

        @Override
        public ParticipantListGroup[] newArray(int size) {
            return new ParticipantListGroup[size];
        }
    };

}
