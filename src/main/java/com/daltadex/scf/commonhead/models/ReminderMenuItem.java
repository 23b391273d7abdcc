/*
 * A Parcelable reminder menu entry holding an item type, a label string and a destructive-action
 * flag. The fields are written and read in one fixed order: type, then label, then flag. equals
 * and hashCode cover exactly these three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class ReminderMenuItem implements Parcelable {
    public ReminderMenuItemType menuItemType;
    public String label = "";
    public boolean isDestructiveAction = false;

    @SuppressWarnings("RedundantSuppression")
    public ReminderMenuItem() {
        this(true);
    }

    @SuppressWarnings("WeakerAccess")
    public ReminderMenuItem(boolean initializeProperties) {
        // With true, menuItemType becomes the first declared constant, Minutes30. With false it
        // stays null, while label and isDestructiveAction keep their field initializers.
        if (initializeProperties) {
            this.menuItemType = com.daltadex.scf.commonhead.models.ReminderMenuItemType.values()[0];
            this.label = "";
        }
    }

    @SuppressWarnings("WeakerAccess")
    public ReminderMenuItem(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // These reads must follow the order of writeToParcel exactly, because Parcel values are
        // positional and carry no field names.
        this.menuItemType = (ReminderMenuItemType) in.readValue(cl);
        this.label = (String) in.readValue(cl);
        this.isDestructiveAction = (Boolean) in.readValue(cl);
    }

    public static final Creator<ReminderMenuItem> CREATOR = new Creator<ReminderMenuItem>() {
        @Override
        public ReminderMenuItem createFromParcel(Parcel source) {
            return new ReminderMenuItem(source);
        }

        @Override
        public ReminderMenuItem[] newArray(int size) {
            return new ReminderMenuItem[size];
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

        ReminderMenuItem that = (ReminderMenuItem) other;

        return Objects.equals(this.menuItemType, that.menuItemType)
                && Objects.equals(this.label, that.label)
                && Objects.equals(this.isDestructiveAction, that.isDestructiveAction);
    }

    @Override
    public int hashCode() {
        // Starts from 217 (7 * 31) and folds in each field's Objects.hash, which is 31 plus the
        // field's own hash; a null menuItemType therefore contributes 31, giving 248 before the
        // next step.
        return ((217 + Objects.hash(this.menuItemType)) * 31 + Objects.hash(this.label)) * 31
                + Objects.hash(this.isDestructiveAction);
    }

    @NonNull
    @Override
    public String toString() {
        // Only menuItemType is shown; the label and the destructive flag are left out of the
        // string.
        return String.format("ReminderMenuItem{menuItemType=%s}",
                LogHelper.debugStringValue("menuItemType", this.menuItemType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.menuItemType);
        dest.writeValue(this.label);
        dest.writeValue(this.isDestructiveAction);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
