/*
 * A Label that also carries a reminder action type and an error-text flag, and that can be passed
 * through an Android Parcel. Label's state is written and read first, then the two own fields, so
 * the parcel constructor and writeToParcel must keep the same order. CREATOR rebuilds instances
 * through the parcel constructor. equals and hashCode both extend Label's versions with the same
 * two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class ReminderContextMenuItem extends Label implements Parcelable {
    public ReminderActionType reminderMenuActionType;
    public boolean isErrorText = false;

    @SuppressWarnings("RedundantSuppression")
    public ReminderContextMenuItem() {
        this(true);
    }

    @SuppressWarnings("WeakerAccess")
    public ReminderContextMenuItem(boolean initializeProperties) {
        // When false, reminderMenuActionType stays null and isErrorText keeps its false
        // initializer; when true, the type becomes the first constant declared in
        // ReminderActionType.
        if (initializeProperties) {
            this.reminderMenuActionType = com.daltadex.scf.commonhead.models.ReminderActionType.values()[0];
        }
    }

    @SuppressWarnings("WeakerAccess")
    public ReminderContextMenuItem(Parcel in) {
        // Label's fields come first in the parcel, matching the super.writeToParcel call in
        // writeToParcel, so this call must stay before the reads below.
        super(in);
        ClassLoader cl = this.getClass().getClassLoader();
        this.reminderMenuActionType = (ReminderActionType) in.readValue(cl);
        // The cast unboxes, which works because writeToParcel always stores the primitive flag as
        // a non-null Boolean.
        this.isErrorText = (Boolean) in.readValue(cl);
    }

    public static final Creator<ReminderContextMenuItem> CREATOR = new Creator<ReminderContextMenuItem>() {
        @Override
        public ReminderContextMenuItem createFromParcel(Parcel source) {
            return new ReminderContextMenuItem(source);
        }

        @Override
        public ReminderContextMenuItem[] newArray(int size) {
            return new ReminderContextMenuItem[size];
        }
    };

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because this compares getClass() rather than using instanceof, a subclass instance is
        // never equal to a plain one.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ReminderContextMenuItem that = (ReminderContextMenuItem) other;

        return super.equals(that)
                && Objects.equals(this.reminderMenuActionType, that.reminderMenuActionType)
                && Objects.equals(this.isErrorText, that.isErrorText);
    }

    @Override
    public int hashCode() {
        // Folds the superclass hash with each field's Objects.hash, which is 31 plus the value's
        // own hash; for example, a false flag adds 31 + 1237 = 1268 in the last step.
        return (super.hashCode() * 31 + Objects.hash(this.reminderMenuActionType)) * 31
                + Objects.hash(this.isErrorText);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("ReminderContextMenuItem{reminderMenuActionType=%s}",
                LogHelper.debugStringValue("reminderMenuActionType", this.reminderMenuActionType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.reminderMenuActionType);
        dest.writeValue(this.isErrorText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
