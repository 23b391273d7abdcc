/*
 * Describes an action button attached to a breakout participant: the BreakoutActionButton state
 * plus an always-visible flag and an enum type. Its values are written after the
 * BreakoutActionButton part and read back in the same order by the Parcel constructor. equals and
 * hashCode cover both extra fields on top of the inherited result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutSessionParticipantActionButton extends BreakoutActionButton implements Parcelable {
    public boolean alwaysVisible = false;
    public BreakoutSessionParticipantActionButtonType type;

    public BreakoutSessionParticipantActionButton(boolean init) {
        if (init) {
            // Picks the first declared constant, so the default depends on the enum's declaration
            // order; with init false, type stays null.
            type = BreakoutSessionParticipantActionButtonType.values()[0];
        }
    }

    public BreakoutSessionParticipantActionButton() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutSessionParticipantActionButton that = (BreakoutSessionParticipantActionButton) o;
        return super.equals(that)
                && Objects.equals(alwaysVisible, that.alwaysVisible)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(alwaysVisible);
        // An enum's hashCode is identity-based, so this value is stable within one process run but
        // can differ between runs.
        hash = 31 * hash + Objects.hash(type);
        return hash;
    }

    @Override
    public String toString() {
        String sb = "BreakoutSessionParticipantActionButton" + "{alwaysVisible=" +
                LogHelper.debugStringValue("alwaysVisible", alwaysVisible) +
                "}";
        return sb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.alwaysVisible);
        // writeValue stores an enum as a Serializable, so the reading side rebuilds the same
        // constant by name.
        dest.writeValue(this.type);
    }

    public BreakoutSessionParticipantActionButton(Parcel in) {
        super(in);
        ClassLoader defaultCl = getClass().getClassLoader();
        this.alwaysVisible = (boolean) in.readValue(defaultCl);
        // Reads alwaysVisible then type, matching the write order after the superclass values.
        this.type = (BreakoutSessionParticipantActionButtonType) in.readValue(defaultCl);
    }

    public static final Parcelable.Creator<BreakoutSessionParticipantActionButton> CREATOR = new Parcelable.Creator<BreakoutSessionParticipantActionButton>() {
        @Override
        public BreakoutSessionParticipantActionButton createFromParcel(Parcel source) {
            return new BreakoutSessionParticipantActionButton(source);
        }

        @Override
        public BreakoutSessionParticipantActionButton[] newArray(int size) {
            return new BreakoutSessionParticipantActionButton[size];
        }
    };
}
