/*
 * Wraps a list of call-history context-menu items so it can be parceled. The whole list goes
 * through a single writeValue/readValue pair, and equality and hashing defer to the list's own.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CallHistoryContextMenu implements Parcelable {
    public List<CallHistoryContextMenuItem> items;

    public CallHistoryContextMenu(boolean fillDefaults) {
        if (fillDefaults) {
            // Shares the ModelConstants.EMPTY_LIST instance instead of allocating a new list. With
            // false, items stays null.
            this.items = ModelConstants.EMPTY_LIST;
        }
    }

    public CallHistoryContextMenu(Parcel source) {
        // readValue is given this class's loader so the parceled elements can be resolved. The
        // generic cast is unchecked, so element types are not verified here.
        this.items = (List<CallHistoryContextMenuItem>) source.readValue(getClass().getClassLoader());
    }

    public CallHistoryContextMenu() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;
        CallHistoryContextMenu o = (CallHistoryContextMenu) other;
        return Objects.equals(this.items, o.items);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // For a list, Objects.hash(items) is 31 + items.hashCode(), which is 31 when items is
        // null. The result is 31*7 plus that.
        hash = 31 * hash + Objects.hash(this.items);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("CallHistoryContextMenu{items=%s}", LogHelper.debugStringValue("items", this.items));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.items);
    }

    public static final Parcelable.Creator<CallHistoryContextMenu> CREATOR = new Parcelable.Creator<CallHistoryContextMenu>() {
        @Override
        public CallHistoryContextMenu createFromParcel(Parcel source) {
            return new CallHistoryContextMenu(source);
        }

        @Override
        public CallHistoryContextMenu[] newArray(int size) {
            return new CallHistoryContextMenu[size];
        }
    };
}
