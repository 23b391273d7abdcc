/*
 * Wraps a list of VideoPipMenuItem entries so the whole menu can be parcelled as one value.
 * writeToParcel hands the list to writeValue, which writes each element through that element's own
 * writeToParcel, and the Parcel constructor reads the list back. Equality and hashing depend only
 * on the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class VideoPipMenu implements Parcelable {
    public List<VideoPipMenuItem> items;

    public VideoPipMenu() {
        this(true);
    }

    /**
     * With false, items stays null rather than pointing at the shared empty list.
     */
    public VideoPipMenu(boolean initialiseFields) {
        if (initialiseFields) {
            items = ModelConstants.EMPTY_LIST;
        }
    }

    public VideoPipMenu(Parcel in) {
        // The unchecked cast relies on the writer having stored only menu items in this list.
        items = (List<VideoPipMenuItem>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoPipMenu that = (VideoPipMenu) o;
        return Objects.equals(items, that.items);
    }
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 7;
        // A null list hashes to 7*31+31=248, because Objects.hash(null) is 31.
        result = result * PRIME + Objects.hash(items);
        return result;
    }
    @Override
    public String toString() {
        return String.format(
                "VideoPipMenu{items=%s}",
                LogHelper.debugStringValue("items", items));
    }

    public static final Creator<VideoPipMenu> CREATOR = new Creator<VideoPipMenu>() {
        @Override
        public VideoPipMenu createFromParcel(Parcel in) {
            return new VideoPipMenu(in);
        }

        @Override
        public VideoPipMenu[] newArray(int size) {
            return new VideoPipMenu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.items);
    }
}
