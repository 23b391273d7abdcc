/*
 * Action button model that adds a BreakoutBroadcastActionButtonType to the fields handled by
 * BreakoutActionButton, and that can travel through an Android Parcel. Parceling calls the
 * superclass first and then appends the type, so the Parcel constructor must read in that same
 * order. Equality and hashing also combine the superclass result with the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutBroadcastActionButton extends com.daltadex.scf.commonhead.models.BreakoutActionButton implements Parcelable {
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // An exact class match is required, so a sibling such as BreakoutEnablementActionButton
        // never compares equal, even when it has the same superclass fields.
        if (o == null || getClass() != o.getClass())
            return false;
        BreakoutBroadcastActionButton other = (BreakoutBroadcastActionButton)o;
        return (super.equals(o) && Objects.equals(this.type, other.type));
    }

    @Override
    public int hashCode()
    {
        return (super.hashCode() * 31 + Objects.hash(type));
    }

    @Override
    public String toString()
    {
        return String.format("BreakoutBroadcastActionButton{type=%s}", LogHelper.debugStringValue("type", type));
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, including when readValue in other
     * models reaches a value of this class.
     */
    public static final Parcelable.Creator<BreakoutBroadcastActionButton> CREATOR = new Parcelable.Creator<BreakoutBroadcastActionButton>() {
        @Override
        public BreakoutBroadcastActionButton createFromParcel(Parcel in) {
            return new BreakoutBroadcastActionButton(in);
        }

        @Override
        public BreakoutBroadcastActionButton[] newArray(int size) {
            return new BreakoutBroadcastActionButton[size];
        }
    };

    public BreakoutBroadcastActionButton(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel appends the type after the superclass data; a
        // null written here reads back as null.
        this.type = (BreakoutBroadcastActionButtonType)in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BreakoutBroadcastActionButton()
    {
        this(true);
    }

    public BreakoutBroadcastActionButton(boolean initialize)
    {
        // With initialize true the type starts as Unknown, the first constant; passing false
        // leaves it null.
        if (initialize) {
            this.type = BreakoutBroadcastActionButtonType.values()[0];
        }
    }

    /** Type of breakout broadcast action button */
    public BreakoutBroadcastActionButtonType type;
}
