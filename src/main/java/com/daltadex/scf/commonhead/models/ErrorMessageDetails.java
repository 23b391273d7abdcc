/*
 * Holds an error message's type, text, header and an isAudio flag, and carries the four through an
 * Android Parcel in a fixed order that the Parcel constructor reads back via CREATOR. equals and
 * hashCode include every field, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ErrorMessageDetails implements Parcelable {
    public ErrorMessageType errorMessageType;
    public String message = "";
    public String header = "";
    /**
     * Starts true, and no constructor except the Parcel one changes it, so sample and no-argument
     * instances both report true.
     */
    public boolean isAudio = true;

    public ErrorMessageDetails(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        errorMessageType = (ErrorMessageType) in.readValue(classLoader);
        message = (String) in.readValue(classLoader);
        header = (String) in.readValue(classLoader);
        // The cast unboxes the Boolean that writeValue stored for isAudio; this must stay the
        // fourth read to match writeToParcel, or the cast meets a String and throws.
        isAudio = (boolean) in.readValue(classLoader);
    }

    public ErrorMessageDetails(boolean sample) {
        if (sample) {
            // First declared ErrorMessageType constant; with sample false, errorMessageType stays
            // null.
            errorMessageType = ErrorMessageType.values()[0];
            message = "";
            header = "";
        }
    }

    public ErrorMessageDetails() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ErrorMessageDetails that = (ErrorMessageDetails) o;
        boolean res = true;
        res = res && Objects.equals(errorMessageType, that.errorMessageType);
        res = res && Objects.equals(message, that.message);
        res = res && Objects.equals(header, that.header);
        res = res && Objects.equals(isAudio, that.isAudio);

        return res;
    }

    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(errorMessageType);
        result = result * 31 + Objects.hash(message);
        result = result * 31 + Objects.hash(header);
        // Objects.hash boxes the primitive and yields 31 plus Boolean.hashCode, which is 1231 for
        // true, so a true flag adds 1262 to the running total.
        result = result * 31 + Objects.hash(isAudio);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ErrorMessageDetails{errorMessageType=%s}",
                LogHelper.debugStringValue("errorMessageType", errorMessageType)
                );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(errorMessageType);
        dest.writeValue(message);
        dest.writeValue(header);
        dest.writeValue(isAudio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ErrorMessageDetails> CREATOR = new Creator<ErrorMessageDetails>() {
        @Override
        public ErrorMessageDetails createFromParcel(Parcel in) {
            return new ErrorMessageDetails(in);
        }

        @Override
        public ErrorMessageDetails[] newArray(int size) {
            return new ErrorMessageDetails[size];
        }
    };
}
