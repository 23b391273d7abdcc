/*
 * Pairs a MeetingScreenReaderNotificationsTypes value in first with a String in second, as a
 * Parcelable value object. writeToParcel and the Parcel constructor move first, then second, in
 * one fixed order through writeValue and readValue, and CREATOR routes unparcelling to that
 * constructor. Default construction goes through the boolean constructor. equals and hashCode use
 * both fields, and toString shows only first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAccessibilityNotificationsConfigurationTitlesPair implements Parcelable {

    public MeetingScreenReaderNotificationsTypes first;
    public String second = "";

    public MeetingAccessibilityNotificationsConfigurationTitlesPair() {
        this(true);
    }

    public MeetingAccessibilityNotificationsConfigurationTitlesPair(final Parcel in) {
        // The class loader lets readValue find the type it recorded for first, and the reads must
        // mirror writeToParcel's order.
        final ClassLoader loader = getClass().getClassLoader();
        this.first = (MeetingScreenReaderNotificationsTypes) in.readValue(loader);
        // Unlike a primitive, the String cast keeps null, so a null second written by
        // writeToParcel comes back as null.
        this.second = (String) in.readValue(loader);
    }

    /**
     * With false, first stays null, but second still holds "" because field initializers run
     * before this body.
     */
    public MeetingAccessibilityNotificationsConfigurationTitlesPair(final boolean initDefaults) {
        if (initDefaults) {
            this.first = MeetingScreenReaderNotificationsTypes.values()[0];
            this.second = "";
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final MeetingAccessibilityNotificationsConfigurationTitlesPair o = (MeetingAccessibilityNotificationsConfigurationTitlesPair) obj;
        // Objects.equals treats two null seconds as equal and otherwise uses String.equals, so the
        // match is case-sensitive.
        return  Objects.equals(this.first, o.first) &&
                Objects.equals(this.second, o.second);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.first);
        // An empty second hashes to 0, so Objects.hash("") adds 31 here.
        hash = 31 * hash + Objects.hash(this.second);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingAccessibilityNotificationsConfigurationTitlesPair{first=%s}", LogHelper.debugStringValue("first", first));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.first);
        dest.writeValue(this.second);
    }

    public static final Creator<MeetingAccessibilityNotificationsConfigurationTitlesPair> CREATOR =
            new Creator<MeetingAccessibilityNotificationsConfigurationTitlesPair>() {
                @Override
                public MeetingAccessibilityNotificationsConfigurationTitlesPair createFromParcel(final Parcel in) { return new MeetingAccessibilityNotificationsConfigurationTitlesPair(in); }
                @Override
                public MeetingAccessibilityNotificationsConfigurationTitlesPair[] newArray(final int size) { return new MeetingAccessibilityNotificationsConfigurationTitlesPair[size]; }
            };
}
