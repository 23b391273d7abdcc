/*
 * Adds menu-specific data to Button for one entry in the control bar's "more" menu: a display
 * type, an item type and an integer sub-type. Every path handles Button's part first. The Parcel
 * constructor calls super(parcel) before reading its three fields, and writeToParcel calls
 * super.writeToParcel before writing them. equals and hashCode also build on Button's results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalShareControlBarMoreItem extends Button implements Parcelable {
    //****************************************************************************************************************//
    // public properties
    //****************************************************************************************************************//
    public LocalControlBarMenuItemDisplayType displayType;
    public LocalControlBarMenuItemType itemType;
    /**
     * subItemType defaults to 0. The two enum fields are null unless the boolean constructor gets
     * true or a parcel supplies them.
     */
    public int subItemType = 0;


    //****************************************************************************************************************//
    // constructors
    //****************************************************************************************************************//
    public LocalShareControlBarMoreItem(Parcel parcel) {
        // Button's fields come first in the parcel, so they must be consumed before the reads
        // below, in step with writeToParcel.
        super(parcel);
        ClassLoader loader = this.getClass().getClassLoader();

        displayType = (LocalControlBarMenuItemDisplayType) parcel.readValue(loader);
        itemType = (LocalControlBarMenuItemType) parcel.readValue(loader);
        // subItemType is boxed to Integer on write, so this unboxing succeeds for parcels this
        // class wrote.
        subItemType = (Integer) parcel.readValue(loader);

    }

    /**
     * This constructor implicitly runs Button's no-argument constructor. With true, both enums
     * take their first declared constant.
     */
    public LocalShareControlBarMoreItem(boolean isInitList) {
        if (isInitList) {
            displayType = LocalControlBarMenuItemDisplayType.values()[0];
            itemType = LocalControlBarMenuItemType.values()[0];

        }
    }

    public LocalShareControlBarMoreItem() {
        this(true);
    }


    //****************************************************************************************************************//
    // Overrides of Object
    //****************************************************************************************************************//
    @Override
    public boolean equals(Object o) {

        boolean equal = false;
        if (this == o)
            equal = true;
        else if (o != null && this.getClass() == o.getClass()) {
            // Exact class match is required. super.equals decides equality for the inherited
            // Button state before the three local fields are compared.
            LocalShareControlBarMoreItem other = (LocalShareControlBarMoreItem) o;
            equal =
                            super.equals(other) &&
                            Objects.equals(displayType, other.displayType) &&
                            Objects.equals(itemType, other.itemType) &&
                            Objects.equals(subItemType, other.subItemType);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The hash starts from Button's hashCode instead of a constant, then folds in each local
        // field as 31*result + 31 + fieldHash.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(displayType);
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(subItemType);
        return result;
    }

    @Override
    public String toString() {
        // Only displayType appears in the string, through LogHelper.debugStringValue.
        return String.format("LocalShareControlBarMoreItem{displayType=%s}",
                        LogHelper.debugStringValue("displayType", displayType));
    }

    //****************************************************************************************************************//
    // Parcelable
    //****************************************************************************************************************//
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Button's data is written first so the Parcel constructor's super(parcel) call reads it
        // back first.
        super.writeToParcel(dest, flags);
        dest.writeValue(displayType);
        dest.writeValue(itemType);
        dest.writeValue(subItemType);
    }

    @Override
    public int describeContents() {
        // This returns zero whatever Button reports for its own contents.
        return 0;
    }

    @SuppressWarnings("hiding")
    public static final Creator<LocalShareControlBarMoreItem> CREATOR = new Creator<LocalShareControlBarMoreItem>() {

        public LocalShareControlBarMoreItem createFromParcel(Parcel parcel) {
            return new LocalShareControlBarMoreItem(parcel);
        }

        public LocalShareControlBarMoreItem[] newArray(int size) {
            return new LocalShareControlBarMoreItem[size];
        }
    };
}
