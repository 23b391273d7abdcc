/*
 * Represents a contact shown inside a breakout session, adding checkbox visibility, a checked
 * state, a movable flag and per-participant action buttons to BreakoutSessionContact. The parcel
 * layout is the Contact part, then the twelve BreakoutSessionContact values, then the four values
 * here, and the Parcel constructor reads them back through the same chain. equals and hashCode
 * cover the inherited comparisons plus these four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class BreakoutSessionParticipant extends BreakoutSessionContact implements Parcelable {
    public boolean showCheckbox = false;
    public boolean checked = false;
    public boolean movable = true;

    public List<BreakoutSessionParticipantActionButton> actionButtons;

    /**
     * Reaches BreakoutSessionContact() implicitly, which always initialises the ids, email and
     * pairedParticipants. init only decides whether actionButtons starts as EMPTY_LIST or null.
     */
    public BreakoutSessionParticipant(boolean init) {
        if (init) {
            actionButtons = ModelConstants.EMPTY_LIST;
        }
    }

    public BreakoutSessionParticipant() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutSessionParticipant that = (BreakoutSessionParticipant) o;
        // Because the superclass also compares getClass(), a participant and a plain contact with
        // the same fields are never equal, in either direction.
        return super.equals(that)
                && Objects.equals(showCheckbox, that.showCheckbox)
                && Objects.equals(checked, that.checked)
                && Objects.equals(movable, that.movable)
                && Objects.equals(actionButtons, that.actionButtons);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(showCheckbox);
        hash = 31 * hash + Objects.hash(checked);
        hash = 31 * hash + Objects.hash(movable);
        hash = 31 * hash + Objects.hash(actionButtons);
        return hash;
    }

    @Override
    public String toString() {
        // Shows only showCheckbox; inherited fields are not included.
        String sb = "BreakoutSessionParticipant" + "{showCheckbox=" +
                LogHelper.debugStringValue("showCheckbox", showCheckbox) +
                "}";
        return sb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass values come first; reordering these four would break the matching reads
        // below.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.showCheckbox);
        dest.writeValue(this.checked);
        dest.writeValue(this.movable);
        dest.writeValue(this.actionButtons);
    }

    public BreakoutSessionParticipant(Parcel in) {
        super(in);
        ClassLoader defaultCl = getClass().getClassLoader();
        this.showCheckbox = (boolean) in.readValue(defaultCl);
        this.checked = (boolean) in.readValue(defaultCl);
        this.movable = (boolean) in.readValue(defaultCl);
        // Unchecked cast of the list that Parcel rebuilt; its elements are recreated through
        // BreakoutSessionParticipantActionButton.CREATOR.
        this.actionButtons = (List<BreakoutSessionParticipantActionButton>) in.readValue(defaultCl);
    }

    public static final Parcelable.Creator<BreakoutSessionParticipant> CREATOR = new Parcelable.Creator<BreakoutSessionParticipant>() {
        @Override
        public BreakoutSessionParticipant createFromParcel(Parcel source) {
            return new BreakoutSessionParticipant(source);
        }

        @Override
        public BreakoutSessionParticipant[] newArray(int size) {
            return new BreakoutSessionParticipant[size];
        }
    };
}
