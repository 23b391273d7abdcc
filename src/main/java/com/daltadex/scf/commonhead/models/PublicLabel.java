/*
 * Adds a text string on top of the state kept by its Control superclass and parcels both,
 * superclass fields first. The Parcel constructor, writeToParcel, equals and hashCode each defer
 * to Control before handling text, which keeps the two layers in step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PublicLabel extends Control implements Parcelable {
    @NonNull
    public String text = "";


    /**
     * super(in) must run first so that it consumes Control's values before text is read. This
     * mirrors writeToParcel, which writes Control's part before text.
     */
    public PublicLabel(Parcel in) {
        super(in);
        text = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * Java inserts an implicit call to Control's no-argument constructor here, so the superclass
     * sets up its own state whichever way useDefaults goes.
     */
    public PublicLabel(boolean useDefaults) {
        if (useDefaults) {
            text = "";
        }
    }

    public PublicLabel() {
        this(true);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Because of the exact-class check above, a subclass of PublicLabel never equals a plain
        // PublicLabel.
        if (!super.equals(o)) return false;
        PublicLabel thatValue = (PublicLabel) o;
        return
                Objects.equals(text, thatValue.text);
    }

    @Override
    public int hashCode() {
        // Starts from Control's hash instead of the 217 seed, so the superclass state is included.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(text);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        // Only text is printed; Control's fields are not.
        return String.format("PublicLabel{text=%s}",
            LogHelper.debugStringValue("text", text));
    }

    public static final Parcelable.Creator<PublicLabel> CREATOR = new Parcelable.Creator<PublicLabel>() {
        @Override
        public PublicLabel createFromParcel(Parcel in) {
            return new PublicLabel(in);
        }

        @Override
        public PublicLabel[] newArray(int size) {
            return new PublicLabel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(text);
    }
}
