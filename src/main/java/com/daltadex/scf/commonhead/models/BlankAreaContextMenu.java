/*
 * Holds the ordered entries of a context menu as a one-field Parcelable. The default constructor
 * starts items at ModelConstants.EMPTY_LIST. The Parcel constructor reads the list back using the
 * class loader, so its BlankAreaContextMenuItem elements can be rebuilt through their CREATOR.
 * equals, hashCode and toString all depend on items alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Parcel model class for com.daltadex.scf.commonhead.models.BlankAreaContextMenu
 */
public class BlankAreaContextMenu implements Parcelable {

    public List<BlankAreaContextMenuItem> items;

    public BlankAreaContextMenu() {
        this(true);
    }

    /**
     * With initDefaults false, items stays null until a caller assigns it.
     */
    public BlankAreaContextMenu(boolean initDefaults) {
        if (initDefaults) {
            this.items = (List<BlankAreaContextMenuItem>) ModelConstants.EMPTY_LIST;
        }
    }

    public BlankAreaContextMenu(Parcel source) {
        // A single readValue matches the single writeValue in writeToParcel.
        this.items = (List<BlankAreaContextMenuItem>) source.readValue((getClass().getClassLoader()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BlankAreaContextMenu that = (BlankAreaContextMenu) o;
        return Objects.equals(this.items, that.items);
    }

    @Override
    public int hashCode() {
        // With items null this gives 31*7+31=248. A non-null list adds 31 plus its List hashCode
        // instead, and that hash depends on element order.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.items);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BlankAreaContextMenu{" +
                "items=%s" +
                '}', LogHelper.debugStringValue("items", this.items));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BlankAreaContextMenu> CREATOR = new Parcelable.Creator<BlankAreaContextMenu>() {

        public BlankAreaContextMenu createFromParcel(Parcel source) {
            return new BlankAreaContextMenu(source);
        }

        public BlankAreaContextMenu[] newArray(int size) {
            return new BlankAreaContextMenu[size];
        }
    };
}
