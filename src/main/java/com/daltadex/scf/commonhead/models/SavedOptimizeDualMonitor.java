/*
 * Wraps a single isChecked flag with the SavedValue base fields and makes the pair parcelable. The
 * flag defaults to false. writeToParcel writes the superclass fields and then the flag. The Parcel
 * constructor, reached through CREATOR, reads them back in that order. Equality needs the exact
 * class, equal base state and the same flag, and the hash mixes the superclass hash with the
 * flag's contribution.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedOptimizeDualMonitor extends SavedValue implements Parcelable  {

    public SavedOptimizeDualMonitor() {
        this(true);
    }

    public SavedOptimizeDualMonitor(boolean initialize) {
        super();
    }

    /**
     * Unchecked by default on every construction path until overwritten.
     */
    public boolean isChecked = false ;

    //region [ Parcelable Creator ]
    @SuppressWarnings({"unused"})
    public static final Parcelable.Creator<SavedOptimizeDualMonitor> CREATOR = new Parcelable.Creator<SavedOptimizeDualMonitor>() {
        /** Create instance of SavedOptimizeDualMonitor from Parcel */
        @Override
        public SavedOptimizeDualMonitor createFromParcel(Parcel in) {
            return new SavedOptimizeDualMonitor(in);
        }

        /** Create array of SavedOptimizeDualMonitor. */
        @Override
        public SavedOptimizeDualMonitor[] newArray(int size) {
            return new SavedOptimizeDualMonitor[size];
        }
    };
    //endregion

    /** Used by CREATOR to create new instance from Parcel object. */
    public SavedOptimizeDualMonitor(Parcel in) {
        super(in);
        // super(in) must consume the base fields first; then this read expects a non-null Boolean,
        // since unboxing null throws.
        isChecked = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SavedOptimizeDualMonitor that = (SavedOptimizeDualMonitor) o;
        // Returns false for any other class, including subclasses, before the base and flag
        // comparisons.
        return super.equals(that) &&
            Objects.equals(this.isChecked, that.isChecked);
    }

    @Override
    public int hashCode() {
        // Example: a base hash of 0 with the flag false yields 0 * 31 + 1268 = 1268.
        return (super.hashCode() * 31) + Objects.hash(isChecked);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        return String.format("SavedOptimizeDualMonitor{isChecked=%s}",
    LogHelper.debugStringValue("isChecked", isChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boxed flag follows the base fields, matching the read sequence in the Parcel
        // constructor.
        dest.writeValue(isChecked);
    }
}
