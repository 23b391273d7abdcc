/*
 * Wraps the list of GroupContextMenuItem entries offered for a group, so the whole menu can be
 * compared, hashed and sent through a Parcel as one value. The list is the only state, and every
 * method works on it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class GroupContextMenu implements Parcelable {
    /**
     * A list containing all the possible context menu items.
     */
    public List<GroupContextMenuItem> items;

    public GroupContextMenu() {
        this(true);
    }

    /**
     * With false, items stays null rather than ModelConstants.EMPTY_LIST.
     */
    public GroupContextMenu(boolean isInitialize) {
        //Create an instance with the default values.
        if (isInitialize) {
            this.items = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupContextMenu that = (GroupContextMenu) o;
        return Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        // Objects.hash(items) is 31 plus the list's hash, or 31 if items is null, so a null list
        // gives 217 + 31 = 248.
        return 217 + Objects.hash(items);
    }

    @Override
    public String toString() {
        return String.format("GroupContextMenu{items=%s}",
                LogHelper.debugStringValue("items", items));
    }

    public GroupContextMenu(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Element classes are resolved through this class's loader while the list is rebuilt.
        this.items = (List) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.items);
    }

    public static final Parcelable.Creator<GroupContextMenu> CREATOR = new Parcelable.Creator<GroupContextMenu>() {
        public GroupContextMenu createFromParcel(Parcel in) {
            return new GroupContextMenu(in);
        }

        public GroupContextMenu[] newArray(int size) {
            return new GroupContextMenu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
