/*
 * Pairs a ParticipantListGroupType with a ParticipantListGroupHeader so the two are carried as one
 * Parcelable value. writeToParcel writes both fields with Parcel.writeValue, and CREATOR reads
 * them back in the same order through the Parcel constructor. equals and hashCode cover exactly
 * these two fields, and the header part compares through ParticipantListGroupHeader's own equals
 * and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantListGroupHeaderChange implements Parcelable {
    @NonNull public ParticipantListGroupType groupType;
    @NonNull public ParticipantListGroupHeader groupHeader;

    /**
     * With true, the type becomes Unknown, the first ParticipantListGroupType constant, and the
     * header is a new default one: empty name, action Unknown, shown. With false, both fields stay
     * null.
     */
    public ParticipantListGroupHeaderChange(boolean defaultInit) {
        if (defaultInit) {
            groupType = ParticipantListGroupType.values() [0];
            groupHeader = new ParticipantListGroupHeader();
        }
    }

    public ParticipantListGroupHeaderChange() {
        this(true);
    }

    /**
     * Reads groupType and then groupHeader, matching writeToParcel; the header is rebuilt through
     * ParticipantListGroupHeader's CREATOR, found with this class's loader.
     */
    public ParticipantListGroupHeaderChange(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        groupType = (ParticipantListGroupType) in.readValue(loader);
        groupHeader = (ParticipantListGroupHeader) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groupType);
        dest.writeValue(groupHeader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ParticipantListGroupHeaderChange that = (ParticipantListGroupHeaderChange) obj;
        return Objects.equals(groupType, that.groupType)
                && Objects.equals(groupHeader, that.groupHeader);
    }

    @Override
    public int hashCode() {
        // The header term folds in all five header fields through the header's own hashCode, so
        // any header change alters this hash.
        int result = 7;
        result = 31 * result + Objects.hash(groupType);
        result = 31 * result + Objects.hash(groupHeader);
        return result;
    }

    @NonNull
    @Override
    public String toString () {
        // Prints only groupType, through LogHelper.debugStringValue; the header is not included.
        return String.format("ParticipantListGroupHeaderChange{groupType=%s}",
                LogHelper.debugStringValue("groupType", groupType));
    }

    public static final Parcelable.Creator<ParticipantListGroupHeaderChange> CREATOR = new Parcelable.Creator<ParticipantListGroupHeaderChange>() {
        @Override
        public ParticipantListGroupHeaderChange createFromParcel(Parcel in) {
            return new ParticipantListGroupHeaderChange(in);
        }

        @Override
        public ParticipantListGroupHeaderChange[] newArray(int size) {
            return new ParticipantListGroupHeaderChange[size];
        }
    };

}
