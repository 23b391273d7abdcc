/*
 * Holds the state of a participant list header: a people count, header text and six action
 * buttons. It compares that state by value and moves it across Android Parcels. CREATOR rebuilds
 * an instance through the Parcel constructor, which must read the eight fields in the same order
 * writeToParcel writes them, because readValue consumes values by position. equals and hashCode
 * cover all eight fields, while toString reports only the count.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ParticipantListViewInfo implements Parcelable {

    public int peopleCount = 0;
    public String headerText = "";
    public Button addGuestButton;
    public Button searchParcitipantButton;
    public Button sortAllParticipantsButton;
    public Button muteAllButton;
    public Button unmuteAllButton;
    public Button moreButton;

    /**
     * Reads the eight values back in exactly the order writeToParcel wrote them, and the loader
     * lets readValue resolve the Button objects. peopleCount is always written as a non-null boxed
     * Integer, so the unboxing cast holds for any Parcel produced by writeToParcel.
     */
    public ParticipantListViewInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.peopleCount = (Integer) in.readValue(loader);
        this.headerText = (String) in.readValue(loader);
        this.addGuestButton = (Button) in.readValue(loader);
        this.searchParcitipantButton = (Button) in.readValue(loader);
        this.sortAllParticipantsButton = (Button) in.readValue(loader);
        this.muteAllButton = (Button) in.readValue(loader);
        this.unmuteAllButton = (Button) in.readValue(loader);
        this.moreButton = (Button) in.readValue(loader);
    }

    /**
     * With false, the six buttons stay null and headerText keeps its initializer value of an empty
     * string. With true, every button field refers to the single ModelConstants.EMPTY_BUTTON
     * object.
     */
    public ParticipantListViewInfo(boolean allocateNonPrimitives) {
        if (allocateNonPrimitives) {
            this.headerText = "";
            this.addGuestButton = ModelConstants.EMPTY_BUTTON;
            this.searchParcitipantButton = ModelConstants.EMPTY_BUTTON;
            this.sortAllParticipantsButton = ModelConstants.EMPTY_BUTTON;
            this.muteAllButton = ModelConstants.EMPTY_BUTTON;
            this.unmuteAllButton = ModelConstants.EMPTY_BUTTON;
            this.moreButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ParticipantListViewInfo() {
        this(true);
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a base instance.
     * peopleCount is autoboxed for Objects.equals, and a null button equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ParticipantListViewInfo other = (ParticipantListViewInfo) o;

        return true
          && Objects.equals(this.peopleCount, other.peopleCount)
          && Objects.equals(this.headerText, other.headerText)
          && Objects.equals(this.addGuestButton, other.addGuestButton)
          && Objects.equals(this.searchParcitipantButton, other.searchParcitipantButton)
          && Objects.equals(this.sortAllParticipantsButton, other.sortAllParticipantsButton)
          && Objects.equals(this.muteAllButton, other.muteAllButton)
          && Objects.equals(this.unmuteAllButton, other.unmuteAllButton)
          && Objects.equals(this.moreButton, other.moreButton);
    }

    /**
     * Folds each field into a running value seeded with 7. Objects.hash of one value is 31 plus
     * that value's hash (31 alone for null), so objects that are equal under equals get the same
     * result.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.peopleCount);
        result = 31 * result + Objects.hash(this.headerText);
        result = 31 * result + Objects.hash(this.addGuestButton);
        result = 31 * result + Objects.hash(this.searchParcitipantButton);
        result = 31 * result + Objects.hash(this.sortAllParticipantsButton);
        result = 31 * result + Objects.hash(this.muteAllButton);
        result = 31 * result + Objects.hash(this.unmuteAllButton);
        result = 31 * result + Objects.hash(this.moreButton);
        return result;
    }

    /**
     * Only peopleCount appears; the header text and buttons are left out of the string.
     */
    @Override
    public String toString() {
        return String.format(
          "ParticipantListViewInfo{" +
            "peopleCount=%s" + "}",
           LogHelper.debugStringValue("peopleCount", this.peopleCount)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.peopleCount);
        dest.writeValue(this.headerText);
        dest.writeValue(this.addGuestButton);
        dest.writeValue(this.searchParcitipantButton);
        dest.writeValue(this.sortAllParticipantsButton);
        dest.writeValue(this.muteAllButton);
        dest.writeValue(this.unmuteAllButton);
        dest.writeValue(this.moreButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this public static field by the name CREATOR to rebuild instances and
     * arrays, so the name must not change.
     */
    public static final Parcelable.Creator<ParticipantListViewInfo> CREATOR = new Parcelable.Creator<ParticipantListViewInfo>() {

        @Override
        public ParticipantListViewInfo createFromParcel(Parcel in) {
            return new ParticipantListViewInfo(in);
        }

        @Override
        public ParticipantListViewInfo[] newArray(int size) {
            return new ParticipantListViewInfo[size];
        }
    };
}
