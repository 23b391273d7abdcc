/*
 * Holds three display strings for an SMS notification and carries them across a Parcel.
 * writeToParcel writes title, subtitle and body in that fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order, so the two must change together.
 * equals and hashCode cover all three fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SmsNotification implements Parcelable {
    public String formattedTitle = "";
    public String formattedSubtitle = "";
    public String formattedBody = "";

    /**
     * Passing false skips these assignments, but the field initializers have already set all three
     * strings to empty, so both paths end the same.
     */
    public SmsNotification(boolean initMembers) {
        if (initMembers) {
            this.formattedTitle = "";
            this.formattedSubtitle = "";
            this.formattedBody = "";
        }
    }

    public SmsNotification() {
        this(true);
    }
    
    /**
     * Assigns straight from readValue, so a field that was null when written comes back null
     * instead of falling back to the empty default.
     */
    public SmsNotification(Parcel parcel) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.formattedTitle = (String)parcel.readValue(cl);
        this.formattedSubtitle = (String)parcel.readValue(cl);
        this.formattedBody = (String)parcel.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SmsNotification instance = (SmsNotification) o;
        return Objects.equals(this.formattedTitle, instance.formattedTitle) &&
                Objects.equals(this.formattedSubtitle, instance.formattedSubtitle) &&
                Objects.equals(this.formattedBody, instance.formattedBody);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument yields 31 plus that value's hash, or 31 for null; with
        // three empty strings the result goes 7, 248, 7719, 239320.
        int result = 7;
        result = 31 * result + Objects.hash(this.formattedTitle);
        result = 31 * result + Objects.hash(this.formattedSubtitle);
        result = 31 * result + Objects.hash(this.formattedBody);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SmsNotification{formattedTitle=%s}", LogHelper.debugStringValue("formattedTitle", this.formattedTitle));
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.formattedTitle);
        dest.writeValue(this.formattedSubtitle);
        dest.writeValue(this.formattedBody);
    }

    public static final Parcelable.Creator<SmsNotification> CREATOR = new Parcelable.Creator<SmsNotification>() {
        @Override
        public SmsNotification createFromParcel(Parcel source) {
            return new SmsNotification(source);
        }

        @Override
        public SmsNotification[] newArray(int size) {
            return new SmsNotification[size];
        }
    };
}
