/*
 * A Button extended with a list of ReminderContextMenuItem entries and made Parcelable, so the
 * whole button travels through one parcel: Button state first, then the list. The parcel
 * constructor and writeToParcel must keep that order. equals and hashCode add the list to Button's
 * versions.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("unused")
public class ReminderMoreButton extends Button implements Parcelable {
    public List<ReminderContextMenuItem> moreMenuItems;

    @SuppressWarnings("RedundantSuppression")
    public ReminderMoreButton() {
        this(true);
    }

    @SuppressWarnings("WeakerAccess")
    public ReminderMoreButton(boolean initializeProperties) {
        if (initializeProperties) {
            // The constant is assigned as is, not copied; with false the list stays null.
            this.moreMenuItems = ModelConstants.EMPTY_LIST;
        }
    }

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public ReminderMoreButton(Parcel in) {
        super(in);
        ClassLoader cl = this.getClass().getClassLoader();
        // The list was written with writeValue, so it is read back as a generic list with each
        // element rebuilt from the parcel; the unchecked cast relies on writeToParcel having
        // stored only ReminderContextMenuItem elements.
        this.moreMenuItems = (List<ReminderContextMenuItem>) in.readValue(cl);
    }

    public static final Creator<ReminderMoreButton> CREATOR = new Creator<ReminderMoreButton>() {
        @Override
        public ReminderMoreButton createFromParcel(Parcel source) {
            return new ReminderMoreButton(source);
        }

        @Override
        public ReminderMoreButton[] newArray(int size) {
            return new ReminderMoreButton[size];
        }
    };

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ReminderMoreButton that = (ReminderMoreButton) other;

        // List equality compares elements in order, so the same items in a different order make
        // two buttons unequal.
        return super.equals(that)
                && Objects.equals(this.moreMenuItems, that.moreMenuItems);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Objects.hash(this.moreMenuItems);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("ReminderMoreButton{moreMenuItems=%s}",
                LogHelper.debugStringValue("moreMenuItems", this.moreMenuItems));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.moreMenuItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
