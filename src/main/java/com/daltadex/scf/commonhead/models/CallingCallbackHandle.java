/*
 * Holds a callback's type and address as a model that Android can pass between components in a
 * Parcel. writeToParcel stores the two fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two methods must change
 * together. equals and hashCode use both fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Callback handle for calling events.
 */
public class CallingCallbackHandle implements Parcelable {
    /** Type of the callback. */
    public CallbackHandleType callbackType;

    /** Callback address. */
    public String callbackAddress = "";

    /**
     * @param initialize allows to specify false to not initialize defaults.
     */
    @SuppressWarnings("PMD.NonThreadSafeSingleton")
    public CallingCallbackHandle(boolean initialize) {
        if (initialize) {
            // Uses the first constant declared in CallbackHandleType as the default, so reordering
            // that enum changes the default.
            callbackType = CallbackHandleType.values()[0];
            callbackAddress = "";
        }
    }

    /**
     * Default constructor.
     */
    public CallingCallbackHandle() {
        this(true);
    }

    // Constructor for Parcel.CREATOR
    public CallingCallbackHandle(Parcel in) {
        // readValue uses this class loader to load the model classes it restores.
        ClassLoader classLoader = getClass().getClassLoader();
        callbackType = (CallbackHandleType) in.readValue(classLoader);
        // Reads must follow the order in writeToParcel, type first and address second; if the
        // order differs, these casts throw ClassCastException.
        callbackAddress = (String) in.readValue(classLoader);
    }

    public static final Creator<CallingCallbackHandle> CREATOR = new Creator<CallingCallbackHandle>() {
        @Override
        public CallingCallbackHandle createFromParcel(Parcel in) {
            return new CallingCallbackHandle(in);
        }

        @Override
        public CallingCallbackHandle[] newArray(int size) {
            return new CallingCallbackHandle[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        // Check for self-comparison.
        if (this == other) {
            return true;
        }

        // Check for null and compare run-time types.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        CallingCallbackHandle otherModel = (CallingCallbackHandle) other;
        return Objects.equals(this.callbackType, otherModel.callbackType) && Objects.equals(this.callbackAddress, otherModel.callbackAddress);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash with one argument gives 31 plus the value's hash, so a null field adds 31.
        // With both fields null, the result is 7*31+31 = 248, then 248*31+31 = 7719.
        result = result * 31 + Objects.hash(this.callbackType);
        result = result * 31 + Objects.hash(this.callbackAddress);

        return result;
    }

    @Override
    public String toString() {
        // Only callbackType goes into the text; callbackAddress is left out.
        return String.format(
            "CallingCallbackHandle{callbackType=%s}",
            LogHelper.debugStringValue("callbackType", this.callbackType)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(callbackType);
        out.writeValue(callbackAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
