/*
 * Wraps a list of ContactContextMenuItem values so the list can cross a Parcel as one object:
 * writeToParcel writes the list with writeValue, and the Parcel constructor reads it back using
 * this class's loader. The default constructor points items at the shared
 * ModelConstants.EMPTY_LIST, while init false leaves it null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ContactContextMenu implements Parcelable {

    public List<ContactContextMenuItem> items;

    public ContactContextMenu() {
        this(true);
    }

    public static final Parcelable.Creator<ContactContextMenu> CREATOR = new Parcelable.Creator<ContactContextMenu>() {
        @Override
        public ContactContextMenu createFromParcel(Parcel source) {
            return new ContactContextMenu(source);
        }

        @Override
        public ContactContextMenu[] newArray(int size) {
            return new ContactContextMenu[size];
        }
    };

    public ContactContextMenu(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        items = (List<ContactContextMenuItem>) in.readValue(classLoader);
    }

    public ContactContextMenu(boolean init) {
        if (init) {
            items = ModelConstants.EMPTY_LIST;
        }
    }

    // @formatter:off

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactContextMenu that = (ContactContextMenu) o;
        return
                (Objects.equals(items,that.items)) && true;
    }

    /**
     * Computes 217 + 31 + items.hashCode(), or 248 when items is null; an empty list, whose
     * hashCode is 1 under the List contract, gives 249.
     */
    @Override
    public int hashCode() {
        return
                217 +
                        Objects.hash(items)
                ;
    }

    /**
     * Passes the whole list to LogHelper.debugStringValue, so what appears depends on that helper.
     */
    @Override
    public String toString() {
        return String.format(
                "ContactContextMenu{" +
                        "items=%s" +
                        "}",
                LogHelper.debugStringValue("items", items));
    }

    // @formatter:on

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(items);
    }
}
