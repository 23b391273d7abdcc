/*
 * Holds a translation status with its text and tooltip. The three values cross an Android Parcel
 * in the order status, text, tooltip, and equality and hashing cover all of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Translation implements Parcelable {
    public TranslationStatus status;
    public String text = "";
    public String tooltip = "";

    public Translation(boolean setDefaultValues) {
        
        if (setDefaultValues) {
            // Defaults to the first declared TranslationStatus, so the enum must have at least one
            // constant. With the flag false, status stays null and both strings stay empty.
            status = TranslationStatus.values()[0];
            text = "";
            tooltip = "";
        }
    }

    public Translation() {
        this(true);
    }

    public Translation(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        // This must mirror writeToParcel's order of status, text, tooltip, since each readValue
        // consumes exactly one written value.
        status = (TranslationStatus) source.readValue(loader);
        text = (String) source.readValue(loader);
        tooltip = (String) source.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || (getClass() != object.getClass())) {
            return false;
        }
        Translation translation = (Translation) object;
        // All three fields must match, and two null status values count as equal.
        return !(!Objects.equals(status, translation.status) || !Objects.equals(text, translation.text) || !Objects.equals(tooltip, translation.tooltip));   
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each field is folded in as 31 times the running result, plus 31, plus the field's hash.
        // A null field or empty text adds just 31.
        result = 31 * result + Objects.hash(status);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(tooltip);
        return result;
    }

    @Override
    public String toString() {
        // Only status is shown; text and tooltip stay out of the string.
        return String.format(
            "Translation{" +
                 "status=%s" +
                "}", LogHelper.debugStringValue("status", status)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(status);
        parcel.writeValue(text);
        parcel.writeValue(tooltip);
    }

    public static final Parcelable.Creator<Translation> CREATOR = new Creator<Translation>() {
        @Override
        public Translation createFromParcel(Parcel source) {
            return new Translation(source);
        }
        @Override
        public Translation[] newArray(int size) {
            return new Translation[size];
        }
    };
}
