/*
 * Extends ButtonWithAlerts with one action type to form a parcelable entry of a participant row's
 * more menu. The inherited data is written and read first, followed by itemType. Equality and
 * hashing add itemType on top of the ButtonWithAlerts results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ParticipantListItemMoreMenuItem extends ButtonWithAlerts implements Parcelable {

    public ParticipantListItemActionType itemType;

    public ParticipantListItemMoreMenuItem () {
        this(true);
    }

    /**
     * Sets itemType to the first ParticipantListItemActionType constant; with false, it stays
     * null.
     */
    public ParticipantListItemMoreMenuItem (boolean withDefaultValues) {
        if(withDefaultValues) {
            itemType = ParticipantListItemActionType.values()[0];
        }
    }

    public ParticipantListItemMoreMenuItem(Parcel in) {
        // Inherited fields come first in the parcel, so super(in) must run before itemType is
        // read.
        super(in);
        itemType = (ParticipantListItemActionType) in.readValue(getClass().getClassLoader());
    }

    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        // Requires an exact class match plus super.equals, so an item equals only another item of
        // this class with matching inherited fields and action type.
        if (otherObject == null || getClass() != otherObject.getClass() || !super.equals(otherObject)) {
            return false;
        }
        ParticipantListItemMoreMenuItem other = (ParticipantListItemMoreMenuItem) otherObject;
        return java.util.Objects.equals(itemType, other.itemType);
    }

    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + java.util.Objects.hash(itemType);
        return hash;
    }

    public String toString() {
        // Only itemType is printed; the inherited fields are not.
        return String.format("ParticipantListItemMoreMenuItem{itemType=%s}",
                LogHelper.debugStringValue("itemType", itemType));
    }

    public void writeToParcel(Parcel out, int flags) {
        // Must match the Parcel constructor: ButtonWithAlerts data first, then itemType.
        super.writeToParcel(out, flags);
        out.writeValue(itemType);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParticipantListItemMoreMenuItem> CREATOR = new Parcelable.Creator<ParticipantListItemMoreMenuItem>() {
        public ParticipantListItemMoreMenuItem createFromParcel(Parcel in) {
            return new ParticipantListItemMoreMenuItem(in);
        }

        public ParticipantListItemMoreMenuItem[] newArray(int size) {
            return new ParticipantListItemMoreMenuItem[size];
        }
    };
}
