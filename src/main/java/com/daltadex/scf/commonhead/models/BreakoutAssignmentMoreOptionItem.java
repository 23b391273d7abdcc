/*
 * One entry of the more-options menu, holding an action type, a title and an enabled flag. It is
 * carried as a Parcelable and compared on all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutAssignmentMoreOptionItem implements Parcelable {
    // action type of the option
    public BreakoutAssignmentActionType type;

    public String title;

    // enable/disable status
    public boolean enable;

    /**
     * title and enable are set before the check, so even with false the item is enabled with an
     * empty title and only type stays null. With true, type defaults to values()[0], which is
     * Unknown.
     */
    public BreakoutAssignmentMoreOptionItem(boolean result) {
        this.title = "";
        this.enable = true;

        if (result) {
            this.type = BreakoutAssignmentActionType.values()[0];
            this.title = "";
        }
    }

    public BreakoutAssignmentMoreOptionItem() {
        this(true);
    }

    public BreakoutAssignmentMoreOptionItem(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (BreakoutAssignmentActionType) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        // enable is read last because writeToParcel writes it last, and the cast unboxes the
        // Boolean that was written for the primitive field.
        enable = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<BreakoutAssignmentMoreOptionItem> CREATOR = new Creator<BreakoutAssignmentMoreOptionItem>() {
        @Override
        public BreakoutAssignmentMoreOptionItem createFromParcel(Parcel in) {
            return new BreakoutAssignmentMoreOptionItem(in);
        }

        @Override
        public BreakoutAssignmentMoreOptionItem[] newArray(int size) {
            return new BreakoutAssignmentMoreOptionItem[size];
        }
    };

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakoutAssignmentMoreOptionItem breakoutAssignmentMoreOptionItem = (BreakoutAssignmentMoreOptionItem) o;
        return Objects.equals(type, breakoutAssignmentMoreOptionItem.type)
                && Objects.equals(title, breakoutAssignmentMoreOptionItem.title)
                && Objects.equals(enable, breakoutAssignmentMoreOptionItem.enable);
    }

    public int hashCode() {
        // For an enabled default item the last term is Objects.hash(true) = 31 + 1231 = 1262, and
        // type adds the hash of the Unknown constant.
        return ((217 +
                Objects.hash(type)) * 31 +
                Objects.hash(title)) * 31 +
                Objects.hash(enable);
    }

    public String toString() {
        // Only the action type goes into the string; title and enable are not shown.
        return String.format("BreakoutAssignmentMoreOptionItem{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(title);
        out.writeValue(enable);
    }

    public int describeContents() {
        return 0;
    }
}
