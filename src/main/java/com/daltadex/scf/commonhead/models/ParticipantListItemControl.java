/*
 * Extends Button with a control kind, a clickable flag and a hide-unless-hovered flag, and keeps
 * the subclass Parcelable on top of Button's own parcel format. Writing and reading go to Button
 * first and then handle this class's three fields in a fixed order. equals and hashCode likewise
 * start from Button's result and then add these fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ParticipantListItemControl extends Button implements Parcelable {

    public ParticipantListItemControlType itemType;
    /**
     * Indicates whether the control can be clicked.
     */
    public boolean isClickable = true;
    /**
     * Whether the control is hidden while not hovered.
     */
    public boolean hideWhenNotHover = false;

    public ParticipantListItemControl(Parcel in) {
        // Button's fields come first in the stream, so super(in) must run before the three reads
        // below.
        super(in);
        ClassLoader cls = getClass().getClassLoader();
        itemType = (ParticipantListItemControlType) in.readValue(cls);
        // The boolean casts unbox the Boolean values that writeToParcel wrote.
        isClickable = (boolean) in.readValue(cls);
        hideWhenNotHover = (boolean) in.readValue(cls);
    }

    /**
     * Only itemType is set, to None, the first ParticipantListItemControlType constant. The flags
     * keep their initializers (clickable, not hidden) either way, and Button's no-argument
     * constructor runs implicitly.
     */
    public ParticipantListItemControl (boolean withDefaultValues) {
        if(withDefaultValues) {
            itemType = ParticipantListItemControlType.values()[0];
        }
    }

    public ParticipantListItemControl () {
        this(true);
    }

    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        // The getClass check means a plain Button never equals a control, and super.equals keeps
        // Button's fields in the comparison.
        if (otherObject == null || getClass() != otherObject.getClass() || !super.equals(otherObject)) {
            return false;
        }
        ParticipantListItemControl other = (ParticipantListItemControl) otherObject;
        return java.util.Objects.equals(itemType, other.itemType)
                && java.util.Objects.equals(isClickable, other.isClickable)
                && java.util.Objects.equals(hideWhenNotHover, other.hideWhenNotHover);
    }

    public int hashCode() {
        // Seeding with Button's hash means inherited fields also affect the result.
        int hash = super.hashCode();
        hash = 31 * hash + java.util.Objects.hash(itemType);
        hash = 31 * hash + java.util.Objects.hash(isClickable);
        hash = 31 * hash + java.util.Objects.hash(hideWhenNotHover);
        return hash;
    }

    public String toString() {
        // Only itemType is printed; the flags and Button's fields are not.
        return String.format("ParticipantListItemControl{itemType=%s}",
                LogHelper.debugStringValue("itemType", itemType));
    }

    public void writeToParcel(Parcel out, int flags) {
        // Must mirror the Parcel constructor: Button's data first, then itemType, isClickable and
        // hideWhenNotHover.
        super.writeToParcel(out, flags);
        out.writeValue(itemType);
        out.writeValue(isClickable);
        out.writeValue(hideWhenNotHover);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParticipantListItemControl> CREATOR = new Parcelable.Creator<ParticipantListItemControl>() {
        public ParticipantListItemControl createFromParcel(Parcel in) {
            return new ParticipantListItemControl(in);
        }

        public ParticipantListItemControl[] newArray(int size) {
            return new ParticipantListItemControl[size];
        }
    };
}
