/*
 * Extends Button with a ParticipantListMoreActionType to form one parcelable entry of the
 * participant list's more menu. Button's data goes first in the parcel and itemType follows it.
 * equals and hashCode extend Button's results with itemType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ParticipantListMoreMenuItem extends Button implements Parcelable {

    public ParticipantListMoreActionType itemType;

    public ParticipantListMoreMenuItem () {
        this(true);
    }

    /**
     * Defaults to MuteOnEntry, the first ParticipantListMoreActionType constant; with false,
     * itemType stays null.
     */
    public ParticipantListMoreMenuItem (boolean withDefaultValues) {
        if(withDefaultValues) {
            itemType = ParticipantListMoreActionType.values()[0];
        }
    }

    public ParticipantListMoreMenuItem(Parcel in) {
        // Reads Button's part before itemType, matching writeToParcel.
        super(in);
        itemType = (ParticipantListMoreActionType) in.readValue(getClass().getClassLoader());
    }

    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        // Requires the same class and equal Button fields before itemType is compared.
        if (otherObject == null || getClass() != otherObject.getClass() || !super.equals(otherObject)) {
            return false;
        }
        ParticipantListMoreMenuItem other = (ParticipantListMoreMenuItem) otherObject;
        return java.util.Objects.equals(itemType, other.itemType);
    }

    public int hashCode() {
        // Starts from Button's hash, then folds in itemType as 31 * hash + Objects.hash(itemType).
        int hash = super.hashCode();
        hash = 31 * hash + java.util.Objects.hash(itemType);
        return hash;
    }

    public String toString() {
        // Only itemType is printed; Button's fields are not.
        return String.format("ParticipantListMoreMenuItem{itemType=%s}",
                LogHelper.debugStringValue("itemType", itemType));
    }

    public void writeToParcel(Parcel out, int flags) {
        // Keep this order in step with the Parcel constructor: Button's data, then itemType.
        super.writeToParcel(out, flags);
        out.writeValue(itemType);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParticipantListMoreMenuItem> CREATOR = new Parcelable.Creator<ParticipantListMoreMenuItem>() {
        public ParticipantListMoreMenuItem createFromParcel(Parcel in) {
            return new ParticipantListMoreMenuItem(in);
        }

        public ParticipantListMoreMenuItem[] newArray(int size) {
            return new ParticipantListMoreMenuItem[size];
        }
    };
}
