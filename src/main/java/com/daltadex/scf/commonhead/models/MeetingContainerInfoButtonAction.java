/*
 * Pairs a MeetingContainerInfoButtonActionType with a Button as a mutable, parcelable value. The
 * default constructor picks the first enum constant, Undefined, and ModelConstants.EMPTY_BUTTON.
 * The Parcel constructor reads both fields back in the order writeToParcel wrote them, and equals
 * and hashCode cover both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingContainerInfoButtonAction implements Parcelable {

    public MeetingContainerInfoButtonActionType actionType;
    public Button buttonInfo;

    public MeetingContainerInfoButtonAction() {
        this(true);
    }

    public MeetingContainerInfoButtonAction(boolean initialize) {
        if (initialize) {
            // values()[0] is Undefined, so a default action carries no specific type. Inserting a
            // constant ahead of Undefined in the enum would change this default.
            actionType = MeetingContainerInfoButtonActionType.values()[0];
            buttonInfo = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * The field order must match writeToParcel: actionType first, then buttonInfo.
     */
    public MeetingContainerInfoButtonAction(final Parcel p) {
        ClassLoader cl = getClass().getClassLoader();
        this.actionType = (MeetingContainerInfoButtonActionType) p.readValue(cl);
        this.buttonInfo = (Button) p.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MeetingContainerInfoButtonAction typedO = (MeetingContainerInfoButtonAction) o;
        return Objects.equals(this.actionType, typedO.actionType) &&
               Objects.equals(this.buttonInfo, typedO.buttonInfo);
    }

    @Override
    public int hashCode() {
        // A null actionType adds 31. Otherwise the step adds 31 plus the enum constant's hashCode,
        // which is identity-based and can differ between runs.
        int hash = 217;
        hash = hash * 31 + Objects.hash(this.actionType);
        hash = hash * 31 + Objects.hash(this.buttonInfo);
        return hash;
    }

    @Override
    public String toString() {
        // Only actionType is printed.
        return String.format(
            "MeetingContainerInfoButtonAction{actionType=%s}",
            LogHelper.debugStringValue("actionType", this.actionType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel p, final int flags) {
        p.writeValue(this.actionType);
        p.writeValue(this.buttonInfo);
    }

    public static final Creator<MeetingContainerInfoButtonAction> CREATOR = new Creator<MeetingContainerInfoButtonAction>() {

        @Override
        public MeetingContainerInfoButtonAction createFromParcel(Parcel source) {
            return new MeetingContainerInfoButtonAction(source);
        }

        @Override
        public MeetingContainerInfoButtonAction[] newArray(int size) {
            return new MeetingContainerInfoButtonAction[size];
        }
    };

}
