/*
 * Extends Button with a ParticipantListSortActionType so that a sort menu entry can be shown and
 * passed through a Parcel. The inherited Button data is parceled first and itemType after it.
 * Equality and hashing build on Button's own results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ParticipantListSortMenuItem extends Button implements Parcelable {

    /**
     * Type of sorting option to be represented by this menu item
     */
    public ParticipantListSortActionType itemType;

    public ParticipantListSortMenuItem () {
        this(true);
    }

    /**
     * Defaults to None, the first ParticipantListSortActionType constant; with false, itemType
     * stays null.
     */
    public ParticipantListSortMenuItem (boolean withDefaultValues) {
        if(withDefaultValues) {
            itemType = ParticipantListSortActionType.values()[0];
        }
    }

    public ParticipantListSortMenuItem(Parcel in) {
        // Button's fields lead the stream, so super(in) must run before itemType is read.
        super(in);
        itemType = (ParticipantListSortActionType) in.readValue(getClass().getClassLoader());
    }

    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        // Requires an exact class match and equal Button fields before the sort option is
        // compared.
        if (otherObject == null || getClass() != otherObject.getClass() || !super.equals(otherObject)) {
            return false;
        }
        ParticipantListSortMenuItem other = (ParticipantListSortMenuItem) otherObject;
        return java.util.Objects.equals(itemType, other.itemType);
    }

    public int hashCode() {
        // Starts from Button's hash and adds itemType as 31 * hash + Objects.hash(itemType); a
        // null itemType adds 31.
        int hash = super.hashCode();
        hash = 31 * hash + java.util.Objects.hash(itemType);
        return hash;
    }

    public String toString() {
        // Only the sort option is printed, through LogHelper.debugStringValue.
        return String.format("ParticipantListSortMenuItem{itemType=%s}",
                LogHelper.debugStringValue("itemType", itemType));
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writes Button's data, then itemType, in the order the Parcel constructor reads them.
        super.writeToParcel(out, flags);
        out.writeValue(itemType);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParticipantListSortMenuItem> CREATOR = new Parcelable.Creator<ParticipantListSortMenuItem>() {
        public ParticipantListSortMenuItem createFromParcel(Parcel in) {
            return new ParticipantListSortMenuItem(in);
        }

        public ParticipantListSortMenuItem[] newArray(int size) {
            return new ParticipantListSortMenuItem[size];
        }
    };
}
