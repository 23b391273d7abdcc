/*
 * Reports the outcome of renaming an uploaded file as a result value, the file title and an error
 * text. The three fields pass through a parcel in the order result, title, error text, and equals
 * and hashCode cover all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Returns whether the name change of an uploaded file was successful.
 */
public class EditNameResult implements Parcelable {
    public EditNameResult(Parcel in) {
        // The enum value goes through the Serializable path of writeValue and comes back as the
        // same constant, so the cast is to the enum type.
        result = (EditNameResultType) in.readValue(getClass().getClassLoader());
        title = (String) in.readValue(getClass().getClassLoader());
        errorDescription = (String) in.readValue(getClass().getClassLoader());
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public EditNameResult(final boolean callDefaultConstructor) {
        if (callDefaultConstructor) {
            // The default result is whichever constant is declared first in EditNameResultType, so
            // reordering that enum changes what a new instance reports.
            this.result = EditNameResultType.values()[0];
            this.title = "";
            this.errorDescription = "";
        }
    }

    public EditNameResult() {
        this(true);
    }

    public EditNameResultType result;
    public String title = ""; // File title.

    /**
     * Error text that can be displayed.
     */
    public String errorDescription = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditNameResult actual = (EditNameResult) o;

        return (Objects.equals(result, actual.result)
                && Objects.equals(title, actual.title)
                && Objects.equals(errorDescription, actual.errorDescription));
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // An enum constant's hash is its identity hash, so this value can differ between runs and
        // processes even for equal objects; it is only meaningful within one process.
        hash = hash * 31 + Objects.hash(result);
        hash = hash * 31 + Objects.hash(title);
        hash = hash * 31 + Objects.hash(errorDescription);
        return hash;
    }

    @Override
    public String toString() {
        // Only the result is included; title and error text are omitted.
        return String.format("EditNameResult{result=%s}",
                LogHelper.debugStringValue("result", result));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(result);
        parcel.writeValue(title);
        parcel.writeValue(errorDescription);
    }

    public static final Parcelable.Creator<EditNameResult> CREATOR = new Parcelable.Creator<EditNameResult>() {
        @Override
        public EditNameResult createFromParcel(Parcel in) {
            return new EditNameResult(in);
        }

        @Override
        public EditNameResult[] newArray(int size) {
            return new EditNameResult[size];
        }
    };
}
