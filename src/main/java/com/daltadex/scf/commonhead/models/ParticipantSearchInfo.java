/*
 * Carries two display strings for a participant search control, a dropdown tooltip and an input
 * placeholder, and passes them through Android Parcels in a fixed write-then-read order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantSearchInfo implements Parcelable {

    public String dropdownTooltip = "";
    public String searchInputPlaceholder = "";

    /**
     * Reads the tooltip first and the placeholder second, matching writeToParcel; reversing the
     * order on either side would swap the two strings.
     */
    public ParticipantSearchInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.dropdownTooltip = (String) in.readValue(loader);
        this.searchInputPlaceholder = (String) in.readValue(loader);
    }

    /**
     * Both fields already start as empty strings from their initializers, so either flag value
     * yields the same state.
     */
    public ParticipantSearchInfo(boolean allocateNonPrimitives) {
        if (allocateNonPrimitives) {
            this.dropdownTooltip = "";
            this.searchInputPlaceholder = "";
        }
    }

    public ParticipantSearchInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ParticipantSearchInfo other = (ParticipantSearchInfo) o;

        return true
          && Objects.equals(this.dropdownTooltip, other.dropdownTooltip)
          && Objects.equals(this.searchInputPlaceholder, other.searchInputPlaceholder);
    }

    /**
     * For two empty strings, Objects.hash("") is 31, so the first step gives 31*7+31 = 248 and the
     * second gives 31*248+31 = 7719.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.dropdownTooltip);
        result = 31 * result + Objects.hash(this.searchInputPlaceholder);
        return result;
    }

    /**
     * Only the dropdown tooltip is shown; the placeholder is omitted.
     */
    @Override
    public String toString() {
        return String.format(
          "ParticipantSearchInfo{" +
            "dropdownTooltip=%s" + "}",
           LogHelper.debugStringValue("dropdownTooltip", this.dropdownTooltip)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.dropdownTooltip);
        dest.writeValue(this.searchInputPlaceholder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParticipantSearchInfo> CREATOR = new Parcelable.Creator<ParticipantSearchInfo>() {

        @Override
        public ParticipantSearchInfo createFromParcel(Parcel in) {
            return new ParticipantSearchInfo(in);
        }

        @Override
        public ParticipantSearchInfo[] newArray(int size) {
            return new ParticipantSearchInfo[size];
        }
    };
}
