/*
 * Describes which filter options the conversation list should offer, as a list of FilterOptionType
 * values that can be sent through an Android Parcel. The default constructor fills the list with
 * ModelConstants.EMPTY_LIST; passing false leaves it null, and equals, hashCode and writeToParcel
 * all accept null. equals relies on List equality, so the same options in a different order count
 * as different configs.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Configuration for using filters in the conversation list. */
public class FiltersConfig implements Parcelable {
    /**
     * Filter options to be shown.
     */
    public List<FilterOptionType> supportedFilterOptionTypes;

    public FiltersConfig(boolean initWithDefaultValues) {
        if (initWithDefaultValues) {
            this.supportedFilterOptionTypes = ModelConstants.EMPTY_LIST;
        }
    }

    public FiltersConfig() {
        this(true);
    }

    /* Implement equals() of Object */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        FiltersConfig classObj = (FiltersConfig) obj;
        return Objects.equals(this.supportedFilterOptionTypes, classObj.supportedFilterOptionTypes);
    }

    /* Implement hashCode() of Object */
    public int hashCode() {
        int hash = 7;
        // With one field the result is 31 * 7 + Objects.hash(list) = 217 + 31 + list.hashCode(),
        // so a null list gives 248.
        hash = 31 * hash + Objects.hash(supportedFilterOptionTypes);    return hash;
    }

    /* Implement toString() of Object */
    public String toString() {
        return String.format("FiltersConfig{supportedFilterOptionTypes=%s}", LogHelper.debugStringValue("supportedFilterOptionTypes", supportedFilterOptionTypes));
    }

    /* Implement writeToParcel() of Parcelable class */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(supportedFilterOptionTypes);
    }

    /* constructor for Parcelable */
    public FiltersConfig(Parcel in) {
        // The cast is unchecked: readValue returns a plain List, and its elements are not checked
        // as FilterOptionType until one is used as that type.
        this.supportedFilterOptionTypes = (List<FilterOptionType>) in.readValue(getClass().getClassLoader());
    }

    /* Implement describeContents() of Parcelable class */
    public int describeContents() {
        return 0;
    }

    /* CREATOR of Parcelable class */
    public static final Creator<FiltersConfig> CREATOR = new Creator<FiltersConfig>() {
        @Override
        public FiltersConfig createFromParcel(Parcel in) {
            return new FiltersConfig(in);
        }

        @Override
        public FiltersConfig[] newArray(int size) {
            return new FiltersConfig[size];
        }
    };
}
