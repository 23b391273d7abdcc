/*
 * Keeps a single highlights flag with the SavedValue base and round-trips it through an Android
 * Parcel. writeToParcel appends the flag after the base fields, and the Parcel constructor reads
 * the base with super(in) before reading the flag, so the two orders must stay aligned. hashCode
 * mixes the base hash with the flag's hash, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShowMessageHighlights extends SavedValue implements Parcelable {

    public boolean showMessageHighlightsChecked = false;

    public SavedShowMessageHighlights() {
        this(true);
    }

    public SavedShowMessageHighlights(boolean initDefaults) {
    }

    public SavedShowMessageHighlights(Parcel in) {
        super(in);
        // This is an unboxing cast, so a null or non-Boolean value at this slot makes construction
        // throw.
        showMessageHighlightsChecked = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(showMessageHighlightsChecked);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedShowMessageHighlights that = (SavedShowMessageHighlights) o;
        return Objects.equals(showMessageHighlightsChecked, that.showMessageHighlightsChecked);
    }

    @Override
    public int hashCode() {
        // For a false flag and a base hash of 0, the result is 31 + 1237 = 1268.
        return 31 * super.hashCode() + Objects.hash(showMessageHighlightsChecked);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedShowMessageHighlights{showMessageHighlightsChecked=");
        // The field name is passed along with the value for formatting by LogHelper.
        sb.append(LogHelper.debugStringValue(
                "showMessageHighlightsChecked", showMessageHighlightsChecked));
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<SavedShowMessageHighlights> CREATOR = new Creator<SavedShowMessageHighlights>() {
        @Override
        public SavedShowMessageHighlights createFromParcel(Parcel in) {
            return new SavedShowMessageHighlights(in);
        }

        @Override
        public SavedShowMessageHighlights[] newArray(int size) {
            return new SavedShowMessageHighlights[size];
        }
    };
}
