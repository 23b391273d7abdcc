/*
 * Holds four strings (tollFreeNumber, tollNumber, numericPassword and accessCode) and passes them
 * through an Android Parcel in that fixed order. The Parcel constructor reads them back in the
 * same sequence, and equals and hashCode compare all four by content.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAudioSnapshot implements Parcelable {
    public String accessCode = "";
    public String numericPassword = "";
    public String tollFreeNumber = "";
    public String tollNumber = "";

    public MeetingAudioSnapshot() {
        this(true);
    }

    /**
     * Every field already starts as an empty string from its initializer, so either value of z
     * leaves all four empty. A field becomes null only if a caller or the Parcel sets it so.
     */
    public MeetingAudioSnapshot(boolean z) {
        if (z) {
            this.tollFreeNumber = "";
            this.tollNumber = "";
            this.numericPassword = "";
            this.accessCode = "";
        }
    }

    /**
     * Reads the four strings in writeToParcel's order; a slot written as null comes back null
     * rather than empty.
     */
    public MeetingAudioSnapshot(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.tollFreeNumber = (String) parcel.readValue(classLoader);
        this.tollNumber = (String) parcel.readValue(classLoader);
        this.numericPassword = (String) parcel.readValue(classLoader);
        this.accessCode = (String) parcel.readValue(classLoader);
    }

    public static final Parcelable.Creator<MeetingAudioSnapshot> CREATOR = new Parcelable.Creator<MeetingAudioSnapshot>() {
        @Override
        public MeetingAudioSnapshot createFromParcel(Parcel parcel) {
            return new MeetingAudioSnapshot(parcel);
        }

        @Override
        public MeetingAudioSnapshot[] newArray(int i) {
            return new MeetingAudioSnapshot[i];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAudioSnapshot that = (MeetingAudioSnapshot) o;
        return Objects.equals(this.tollFreeNumber, that.tollFreeNumber) &&
                Objects.equals(this.tollNumber, that.tollNumber) &&
                Objects.equals(this.numericPassword, that.numericPassword) &&
                Objects.equals(this.accessCode, that.accessCode);
    }

    /**
     * With all four strings null, each Objects.hash term is 31: 217 + 31 = 248, then 248 × 31 + 31
     * = 7719, and so on through the remaining fields.
     */
    @Override
    public int hashCode() {
        return (((217 + Objects.hash(this.tollFreeNumber)) * 31 + Objects.hash(this.tollNumber)) * 31
                + Objects.hash(this.numericPassword)) * 31 + Objects.hash(this.accessCode);
    }

    /**
     * Only tollFreeNumber appears in the text; numericPassword and accessCode are never included.
     */
    @Override
    public String toString() {
        return String.format("MeetingAudioSnapshot{tollFreeNumber=%s}", LogHelper.debugStringValue("tollFreeNumber", this.tollFreeNumber));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.tollFreeNumber);
        parcel.writeValue(this.tollNumber);
        parcel.writeValue(this.numericPassword);
        parcel.writeValue(this.accessCode);
    }
}
