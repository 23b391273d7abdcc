/*
 * Extends Button with an element kind and a display type for one piece of a participant row, and
 * makes it Parcelable after Button's own data. The parcel order is displayType then elementType,
 * the reverse of the field declarations. The Parcel constructor and writeToParcel must keep
 * matching that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ParticipantListItemElement extends Button implements Parcelable {

    public ParticipantListItemElementType elementType;

    /**
     * Information (if any) which may further determine how this element is to be displayed
     */
    public ParticipantListItemElementDisplayType displayType;

    public ParticipantListItemElement () {
        this(true);
    }

    /**
     * elementType defaults to None, the first ParticipantListItemElementType constant, and
     * displayType defaults to the first constant of its enum; with false, both stay null.
     */
    public ParticipantListItemElement (boolean withDefaultValues) {
        if(withDefaultValues) {
            displayType = ParticipantListItemElementDisplayType.values()[0];
            elementType = ParticipantListItemElementType.values()[0];
        }
    }

    public ParticipantListItemElement(Parcel in) {
        // Button's fields come first in the stream, so this call must come before the two reads.
        super(in);
        ClassLoader cls = getClass().getClassLoader();
        displayType = (ParticipantListItemElementDisplayType) in.readValue(cls);
        elementType = (ParticipantListItemElementType) in.readValue(cls);
    }

    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass() || !super.equals(otherObject)) {
            return false;
        }
        ParticipantListItemElement other = (ParticipantListItemElement) otherObject;
        // These fields are compared only after super.equals has matched Button's fields.
        return java.util.Objects.equals(displayType, other.displayType)
                && java.util.Objects.equals(elementType, other.elementType);
    }

    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + java.util.Objects.hash(displayType);
        hash = 31 * hash + java.util.Objects.hash(elementType);
        return hash;
    }

    public String toString() {
        // Only displayType appears in the text, through LogHelper.debugStringValue; elementType is
        // left out.
        return String.format("ParticipantListItemElement{displayType=%s}",
                LogHelper.debugStringValue("displayType", displayType));
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writes Button's data, then displayType, then elementType, in the order the Parcel
        // constructor reads them.
        super.writeToParcel(out, flags);
        out.writeValue(displayType);
        out.writeValue(elementType);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParticipantListItemElement> CREATOR = new Parcelable.Creator<ParticipantListItemElement>() {
        public ParticipantListItemElement createFromParcel(Parcel in) {
            return new ParticipantListItemElement(in);
        }

        public ParticipantListItemElement[] newArray(int size) {
            return new ParticipantListItemElement[size];
        }
    };
}
