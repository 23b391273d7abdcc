/*
 * Extends the breakout button with an action type and a warning flag, and layers its parcel,
 * equality and hash logic on top of the base class. Each method runs the base step first and then
 * handles the two new fields. The parcel therefore holds title, visible, enable, showMenu, type
 * and showWarning, in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutAssignmentActionButton extends BreakoutActionButton implements Parcelable {
    public BreakoutAssignmentActionType type;
    public boolean showWarning;
    /**
     * The implicit super() call runs BreakoutActionButton's no-argument constructor, so the
     * inherited title and switches get their defaults even when withDefault is false. Only type
     * stays null in that case.
     */
    public BreakoutAssignmentActionButton(boolean withDefault) {
        this.showWarning = false;
        if (withDefault) {
        this.type = BreakoutAssignmentActionType.values()[0];
        }
    }
    public BreakoutAssignmentActionButton() {
        this(true);
    }

    public BreakoutAssignmentActionButton(Parcel in) {
        // This must come first, because the base fields sit ahead of type and showWarning in the
        // parcel.
        super(in);

        ClassLoader cl = getClass().getClassLoader();

        this.type = (BreakoutAssignmentActionType)in.readValue(cl);
        this.showWarning = (boolean)in.readValue(cl);
    }

    public static final Creator<BreakoutAssignmentActionButton> CREATOR = new Creator<BreakoutAssignmentActionButton>() {
        @Override
        public BreakoutAssignmentActionButton createFromParcel(Parcel in) {
            return new BreakoutAssignmentActionButton(in);
        }

        @Override
        public BreakoutAssignmentActionButton[] newArray(int size) {
            return new BreakoutAssignmentActionButton[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakoutAssignmentActionButton that = (BreakoutAssignmentActionButton) o;
        return super.equals(that)
                && Objects.equals(this.type, that.type)
                && this.showWarning == that.showWarning;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash instead of 7, so the four inherited fields feed into the
        // result.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(this.type);
        hash = 31 * hash + Objects.hash(this.showWarning);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BreakoutAssignmentActionButton{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.type);
        dest.writeValue(this.showWarning);
    }
}
