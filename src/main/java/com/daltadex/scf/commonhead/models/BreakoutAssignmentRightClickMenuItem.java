/*
 * One entry of the right-click menu, holding an action type, a title and four flags for checked,
 * enabled, separator and sub-menu state. It is built with defaults or rebuilt from a Parcel,
 * written back in the same six-field order, and compared and hashed over all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutAssignmentRightClickMenuItem implements Parcelable {

    // action type of the menu item
    public BreakoutAssignmentActionType type;

    public String title;

    // checked status
    public boolean checked;

    // enable/disable status
    public boolean enable;

    // is separator item
    public boolean separator;

    // whether or not has sub-menu(s)
    public boolean hasSubMenu;

    /**
     * Reads follow the order of writeToParcel exactly, and each flag is unboxed from the Boolean
     * that writeValue stored.
     */
    public BreakoutAssignmentRightClickMenuItem(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (BreakoutAssignmentActionType) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        checked = (Boolean) in.readValue(classLoader);
        enable = (Boolean) in.readValue(classLoader);
        separator = (Boolean) in.readValue(classLoader);
        hasSubMenu = (Boolean) in.readValue(classLoader);
    }

    /**
     * The flags and title are set unconditionally, so with false the item is an enabled,
     * unchecked, non-separator entry without a sub-menu, and only type is null. With true, type
     * becomes values()[0], which is Unknown.
     */
    public BreakoutAssignmentRightClickMenuItem(boolean result) {
        this.title = "";
        this.checked = false;
        this.enable = true;
        this.separator = false;
        this.hasSubMenu = false;

        if (result) {
            this.type = BreakoutAssignmentActionType.values()[0];
            this.title = "";
        }
    }

    public BreakoutAssignmentRightClickMenuItem() {
        this(true);
    }

    public static final Creator<BreakoutAssignmentRightClickMenuItem> CREATOR = new Creator<BreakoutAssignmentRightClickMenuItem>() {
        @Override
        public BreakoutAssignmentRightClickMenuItem createFromParcel(Parcel in) {
            return new BreakoutAssignmentRightClickMenuItem(in);
        }

        @Override
        public BreakoutAssignmentRightClickMenuItem[] newArray(int size) {
            return new BreakoutAssignmentRightClickMenuItem[size];
        }
    };

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakoutAssignmentRightClickMenuItem breakoutAssignmentRightClickMenuItem = (BreakoutAssignmentRightClickMenuItem) o;
        // Every flag takes part, so two items that differ only in checked state are not equal, and
        // the getClass check above keeps subclasses out.
        return Objects.equals(type, breakoutAssignmentRightClickMenuItem.type)
                && Objects.equals(title, breakoutAssignmentRightClickMenuItem.title)
                && Objects.equals(checked, breakoutAssignmentRightClickMenuItem.checked)
                && Objects.equals(enable, breakoutAssignmentRightClickMenuItem.enable)
                && Objects.equals(separator, breakoutAssignmentRightClickMenuItem.separator)
                && Objects.equals(hasSubMenu, breakoutAssignmentRightClickMenuItem.hasSubMenu);
    }

    public int hashCode() {
        // For a default item the four flag terms are 1268, 1262, 1268 and 1268, since Objects.hash
        // adds 31 to Boolean's hash of 1237 for false or 1231 for true.
        return (((((217 +
                Objects.hash(type)) * 31 +
                Objects.hash(title)) * 31 +
                Objects.hash(checked)) * 31 +
                Objects.hash(enable)) * 31 +
                Objects.hash(separator)) * 31 +
                Objects.hash(hasSubMenu);
    }

    public String toString() {
        return String.format("BreakoutAssignmentRightClickMenuItem{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire layout, so a new field has to be written here and read at the
        // same place in the Parcel constructor.
        out.writeValue(type);
        out.writeValue(title);
        out.writeValue(checked);
        out.writeValue(enable);
        out.writeValue(separator);
        out.writeValue(hasSubMenu);
    }

    public int describeContents() {
        return 0;
    }
}
