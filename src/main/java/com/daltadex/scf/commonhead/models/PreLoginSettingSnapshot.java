package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Represents a snapshot of prelogin settings
 */
public class PreLoginSettingSnapshot implements Parcelable {
    // region Constructors


    /**
     * Initializes a new instance of the PreLoginSettingSnapshot class.
     */
    public PreLoginSettingSnapshot(boolean setDefaultValues) {
        if(setDefaultValues) {
            // With setDefaultValues false, values stays null. equals and hashCode accept that
            // through Objects.
            this.values = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Initializes a new instance of the PreLoginSettingSnapshot class.
     */
    public PreLoginSettingSnapshot() {
        this(true);
    }

    /**
     * Initializes a new instance of the PreLoginSettingSnapshot class.
     */
    public PreLoginSettingSnapshot(Parcel in) {
        ClassLoader thisCl = getClass().getClassLoader();
        // Unchecked cast: element types are not checked here, so a wrong element type only fails
        // when an element is used as a PreLoginStringSetting.
        this.values = (List<PreLoginStringSetting>)in.readValue(thisCl);
    }

    // endregion // Constructors

    // region Properties

    /**
     * Gets or sets a list of string type prelogin settings
     */
    public List<PreLoginStringSetting> values;

    // endregion

    // region Override Methods

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreLoginSettingSnapshot that = (PreLoginSettingSnapshot)o;
        // Compares element by element through List.equals, so a list read back from a parcel
        // equals the written one when its elements compare equal.
        return Objects.equals(this.values, that.values);
    }

    @Override public int hashCode() {
        int result = 7;
        // An empty list hashes to 1, so a default snapshot gives 31 * 7 + (31 + 1) = 249.
        result = 31 * result + Objects.hash(values);
        return result;
    }

    @Override public String toString() {
        return String.format("PreLoginSettingSnapshot{values=%s}",
            LogHelper.debugStringValue("values", values));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.values);
    }

    public static final Creator<PreLoginSettingSnapshot> CREATOR =
        new Creator<PreLoginSettingSnapshot>() {
            @Override public PreLoginSettingSnapshot createFromParcel(Parcel source) {
                return new PreLoginSettingSnapshot(source);
            }

            @Override public PreLoginSettingSnapshot[] newArray(int size) {
                return new PreLoginSettingSnapshot[size];
            }
        };

    // endregion
}
