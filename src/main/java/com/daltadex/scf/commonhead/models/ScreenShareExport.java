/*
 * Pairs a show-alert flag with its message text and carries both through an Android Parcel, flag
 * first. equals and hashCode use both fields, while toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Whether to show an alert for a screen share, and its message.
 */
public class ScreenShareExport implements Parcelable {
    public boolean showAlert = false;
    public String message = "";

    /**
     * Reads showAlert, then message, matching writeToParcel. The flag is unboxed, so that entry
     * must be a Boolean.
     */
    public ScreenShareExport(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        showAlert = (Boolean) in.readValue(classLoader);
        message = (String) in.readValue(classLoader);
    }

    /**
     * Constructor that gives the client the ability to avoid initializing collections
     *
     * @param initializeDefaults Initialize object to default values
     */
    public ScreenShareExport(boolean initializeDefaults) {
        // With false, message still holds "" from its initializer, so both modes give the same
        // state.
        if (initializeDefaults) {
            message = "";
        }
    }

    /**
     * Initializes all collections to default values
     */
    public ScreenShareExport() {
        this(true);
    }

    /**
     * Checks for the exact same class, then compares the boxed flag and the message.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ScreenShareExport other = (ScreenShareExport)obj;
        return Objects.equals(showAlert, other.showAlert) &&
               Objects.equals(message, other.message);
    }

    /**
     * false hashes as 1237, so 7 becomes 31 * 7 + 31 + 1237 = 1485. An empty message then adds 31,
     * giving 31 * 1485 + 31 = 46066.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(showAlert);
        result = 31 * result + Objects.hash(message);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ScreenShareExport{showAlert=%s}",
                             LogHelper.debugStringValue("showAlert", showAlert));
    }

    /**
     * These writes set the order the Parcel constructor reads in.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(showAlert);
        out.writeValue(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by name when unparcelling; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ScreenShareExport> CREATOR =
        new Parcelable.Creator<ScreenShareExport>() {
            @Override
            public ScreenShareExport createFromParcel(Parcel in) {
                return new ScreenShareExport(in);
            }

            @Override
            public ScreenShareExport[] newArray(int size) {
                return new ScreenShareExport[size];
            }
        };
}
