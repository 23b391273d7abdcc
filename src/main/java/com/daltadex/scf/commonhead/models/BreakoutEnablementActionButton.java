/*
 * Action button model for breakout enablement that adds a BreakoutEnablementActionButtonType to
 * the fields BreakoutActionButton handles, with Parcel support. It parcels the superclass data
 * first and then the type, and its Parcel constructor reads them back in that order. equals
 * requires the exact same class plus equal superclass state and type, and hashCode folds the
 * superclass hash with the type's.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutEnablementActionButton extends com.daltadex.scf.commonhead.models.BreakoutActionButton implements Parcelable {
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // The exact class check keeps this from equaling a BreakoutBroadcastActionButton, even
        // when both carry the same superclass fields.
        if (o == null || getClass() != o.getClass())
            return false;
        BreakoutEnablementActionButton other = (BreakoutEnablementActionButton)o;
        return (super.equals(o) && Objects.equals(this.type, other.type));
    }

    @Override
    public int hashCode()
    {
            // Objects.hash(type) is 31 plus the type's hash, or 31 when type is null.
            return (super.hashCode() * 31 + Objects.hash(type));
    }

    @Override
    public String toString()
    {
        return String.format("BreakoutEnablementActionButton{type=%s}", LogHelper.debugStringValue("type", type));
    }

    public static final Parcelable.Creator<BreakoutEnablementActionButton> CREATOR = new Parcelable.Creator<BreakoutEnablementActionButton>() {
        @Override
        public BreakoutEnablementActionButton createFromParcel(Parcel in) {
            return new BreakoutEnablementActionButton(in);
        }

        @Override
        public BreakoutEnablementActionButton[] newArray(int size) {
            return new BreakoutEnablementActionButton[size];
        }
    };

    public BreakoutEnablementActionButton(Parcel in) {
        super(in);
        // Read after super(in) to match writeToParcel, which appends the type last.
        this.type = (BreakoutEnablementActionButtonType)in.readValue(getClass().getClassLoader());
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

    public BreakoutEnablementActionButton()
    {
        this(true);
    }

    public BreakoutEnablementActionButton(boolean initialize)
    {
        // With initialize true the type is the first constant of
        // BreakoutEnablementActionButtonType; with false it stays null.
        if (initialize) {
            this.type = BreakoutEnablementActionButtonType.values()[0];
        }
    }

    /** Type of breakout enablement action button */
    public BreakoutEnablementActionButtonType type;
}
