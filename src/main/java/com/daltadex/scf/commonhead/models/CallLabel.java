/*
 * Carries a text value for a call field plus a flag for hiding its view when that text is empty,
 * and parcels both in a fixed order. isHidden starts true from its initializer whichever
 * constructor runs, so the defaults path only resets the label string.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents call field text properties.
 */
public class CallLabel implements Parcelable
{
    /**
     * Whether the view is hidden when the label is empty.
     */
    public boolean isHidden = true;

    /**
     * Value to display
     */
    public String label = "";

    /**
     * Create a CallLabel populating default values
     */
    public CallLabel() {
        this(true);
    }

    /**
     * Create a CallLabel populating or not default values
     */
    public CallLabel(boolean initializeDefaults) {

        if (initializeDefaults) {
            label = "";
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallLabel that = (CallLabel) o;

        // Equality uses isHidden and label, the same two fields that hashCode mixes, so equal
        // objects hash equally.
        return Objects.equals(isHidden, that.isHidden)
            && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(isHidden);
        result = 31 * result + Objects.hash(label);
        return result;
    }

    /**
     * Note that this doesn't print whole contents.
     * */
    @Override
    public String toString() {
        // Only isHidden goes into the text; the label value is left out.
        return String.format(
            "CallLabel{isHidden=%s}",
                LogHelper.debugStringValue("isHidden", isHidden)
                          );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // isHidden is written first and label second, and CallLabel(Parcel) reads them back in
        // exactly that order.
        out.writeValue(isHidden);
        out.writeValue(label);
    }

    public CallLabel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The Boolean cast unboxes, so the first parcel value must be the non-null Boolean that
        // writeToParcel stores.
        this.isHidden = (Boolean) in.readValue(loader);
        this.label = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<CallLabel> CREATOR =
        new Parcelable.Creator<CallLabel>() {
            @Override
            public CallLabel createFromParcel(Parcel in) {
                return new CallLabel(in);
            }

            @Override
            public CallLabel[] newArray(int size) {
                return new CallLabel[size];
            }
        };
}
