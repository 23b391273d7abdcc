/*
 * Extends a session identity with what a breakout-session row shows: an editable-name flag, an
 * information text, join and assign counts, an ask-for-help flag, its action buttons and its
 * participants. Every constructor first runs the BreakoutSessionIdentity part, so the identity
 * fields are set before the ones here. Parcelling writes the four identity values and then the
 * seven of this class, and the Parcel constructor must read them back in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class BreakoutSessionItem extends BreakoutSessionIdentity implements Parcelable {

    public boolean editingName = false;
    public String information = "";
    public int joinCount = 0;
    public int assignCount = 0;
    public boolean showAskforHelpIcon = false;

    /**
     * Both lists are written through Parcel.writeValue one element at a time, so each element must
     * be a type Parcel can write.
     */
    public List<BreakoutSessionActionButton> actionButtons;
    public List<BreakoutSessionParticipant> participants;

    /**
     * The implicit super() call runs BreakoutSessionIdentity(), which always passes true, so
     * groupId and sessionId become EMPTY_UUID even when init is false. Only information,
     * actionButtons and participants depend on init here, and with false the two lists stay null.
     */
    public BreakoutSessionItem(boolean init) {
        if (init) {
            information = "";
            actionButtons = ModelConstants.EMPTY_LIST;
            participants = ModelConstants.EMPTY_LIST;
        }
    }

    public BreakoutSessionItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutSessionItem that = (BreakoutSessionItem) o;
        // super.equals compares the identity fields first; its class check also passes, because
        // both objects are of this same class.
        return super.equals(that)
                && Objects.equals(editingName, that.editingName)
                && Objects.equals(information, that.information)
                && Objects.equals(joinCount, that.joinCount)
                && Objects.equals(assignCount, that.assignCount)
                && Objects.equals(showAskforHelpIcon, that.showAskforHelpIcon)
                && Objects.equals(actionButtons, that.actionButtons)
                && Objects.equals(participants, that.participants);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(editingName);
        hash = 31 * hash + Objects.hash(information);
        // joinCount boxes to an Integer, whose hash is the value itself, so a count of 3
        // contributes 31 + 3 = 34 at this step.
        hash = 31 * hash + Objects.hash(joinCount);
        hash = 31 * hash + Objects.hash(assignCount);
        hash = 31 * hash + Objects.hash(showAskforHelpIcon);
        hash = 31 * hash + Objects.hash(actionButtons);
        hash = 31 * hash + Objects.hash(participants);
        return hash;
    }

    @Override
    public String toString() {
        // Only editingName is shown; the counts and lists are left out.
        String sb = "BreakoutSessionItem" + "{editingName=" +
                LogHelper.debugStringValue("editingName", editingName) +
                "}";
        return sb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The identity part comes first; the Parcel constructor's super(in) consumes exactly those
        // four values before this class reads its own.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.editingName);
        dest.writeValue(this.information);
        dest.writeValue(this.joinCount);
        dest.writeValue(this.assignCount);
        dest.writeValue(this.showAskforHelpIcon);
        dest.writeValue(this.actionButtons);
        dest.writeValue(this.participants);
    }

    public BreakoutSessionItem(Parcel in) {
        super(in);
        ClassLoader defaultCl = getClass().getClassLoader();
        this.editingName = (boolean) in.readValue(defaultCl);
        this.information = (String) in.readValue(defaultCl);
        // Unboxes an Integer; writeValue boxed the int, so the slot holds one whenever the read
        // order matches the write order.
        this.joinCount = (int) in.readValue(defaultCl);
        this.assignCount = (int) in.readValue(defaultCl);
        this.showAskforHelpIcon = (boolean) in.readValue(defaultCl);
        this.actionButtons = (List<BreakoutSessionActionButton>) in.readValue(defaultCl);
        this.participants = (List<BreakoutSessionParticipant>) in.readValue(defaultCl);
    }

    public static final Parcelable.Creator<BreakoutSessionItem> CREATOR = new Parcelable.Creator<BreakoutSessionItem>() {
        @Override
        public BreakoutSessionItem createFromParcel(Parcel source) {
            return new BreakoutSessionItem(source);
        }

        @Override
        public BreakoutSessionItem[] newArray(int size) {
            return new BreakoutSessionItem[size];
        }
    };
}
