/*
 * Holds one filter option for the conversation list: which FilterOptionType it controls, its title
 * and whether it is switched on. It can be carried across Android Parcels. writeToParcel and the
 * Parcel constructor must handle type, title and isOn in the same order, and CREATOR is what the
 * platform calls to rebuild an instance. equals and hashCode both cover all three fields, so equal
 * items always hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * An option item description.
 */
public class FilterListOptionItem implements Parcelable {
    /**
     * The option to be displayed.
     */
    public FilterOptionType type;

    /**
     * The title of the option.
     */
    public String title = "";

    /**
     * Decide the option is On or Off.
     */
    public boolean isOn = false;

    public FilterListOptionItem(boolean initWithDefaultValues) {
        if (initWithDefaultValues) {
            // With defaults, type becomes the first declared constant, PinFavorite; passing false
            // leaves type null, while title and isOn keep their field initializers.
            this.type = FilterOptionType.values()[0];
            this.title = "";
        }
    }

    public FilterListOptionItem() {
        this(true);
    }

    /* Implement equals() of Object */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        FilterListOptionItem classObj = (FilterListOptionItem) obj;
        return (Objects.equals(this.type, classObj.type)
                    && Objects.equals(this.title, classObj.title)
                    && Objects.equals(this.isOn, classObj.isOn));
    }

    /* Implement hashCode() of Object */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(title);
        // Objects.hash of one value gives 31 plus that value's hash, so isOn = false adds 31 +
        // 1237 = 1268 after the running total is multiplied by 31.
        hash = 31 * hash + Objects.hash(isOn);    return hash;
    }

    /* Implement toString() of Object */
    public String toString() {
        return String.format("FilterListOptionItem{type=%s}", LogHelper.debugStringValue("type", type));
    }

    /* Implement writeToParcel() of Parcelable class */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(title);
        out.writeValue(isOn);
    }

    /* constructor for Parcelable */
    public FilterListOptionItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must mirror writeToParcel's order exactly; a value of another type in this slot
        // would make the cast throw ClassCastException.
        this.type = (FilterOptionType) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.isOn = (boolean) in.readValue(classLoader);
    }

    /* Implement describeContents() of Parcelable class */
    public int describeContents() {
        return 0;
    }

    /* CREATOR of Parcelable class */
    public static final Creator<FilterListOptionItem> CREATOR = new Creator<FilterListOptionItem>() {
        @Override
        public FilterListOptionItem createFromParcel(Parcel in) {
            return new FilterListOptionItem(in);
        }

        @Override
        public FilterListOptionItem[] newArray(int size) {
            return new FilterListOptionItem[size];
        }
    };
}
