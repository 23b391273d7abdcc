/*
 * Holds one call-in entry, a label, a number string and a tollFree flag, and moves it through an
 * Android Parcel in the order label, number, tollFree. The Parcel constructor, reached through
 * CREATOR, reads that order back, and equals and hashCode cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebexMeetingCallInNumber implements Parcelable {
    public String label = "";
    public String number = "";

    public boolean tollFree = false;

    /**
     * writeToParcel always writes tollFree boxed and non-null, so its cast and unboxing succeed
     * for data from that method.
     */
    public WebexMeetingCallInNumber(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        label = (String) in.readValue(classLoader);
        number = (String) in.readValue(classLoader);
        tollFree = (Boolean) in.readValue(classLoader);
    }

    /**
     * Declared initial values already make both strings empty and tollFree false, so either flag
     * gives the same starting state.
     */
    public WebexMeetingCallInNumber(boolean initialize) {
        // Reset the string fields to empty defaults when requested
        if (initialize) {
            label = "";
            number = "";
        }
    }

    public WebexMeetingCallInNumber() {
        this(true);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Worked example for a default instance: 7, then 31 * 7 + 31 = 248 for label, 31 * 248 +
        // 31 = 7719 for number, and 31 * 7719 + 1268 = 240557 for tollFree false.
        int result = 7;
        result = prime * result + Objects.hash(label);
        result = prime * result + Objects.hash(number);
        result = prime * result + Objects.hash(tollFree);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // Instances of other classes, subclasses included, are never equal.
        if (obj == null || getClass() != obj.getClass()) return false;

        WebexMeetingCallInNumber other = (WebexMeetingCallInNumber) obj;

        return Objects.equals(label, other.label)
                && Objects.equals(number, other.number)
                && Objects.equals(tollFree, other.tollFree);
    }

    @Override
    public String toString()  {
        return String.format("WebexMeetingCallInNumber{label=%s}",
            LogHelper.debugStringValue("label", label));
    }

    public static final Creator<WebexMeetingCallInNumber> CREATOR = new Creator<WebexMeetingCallInNumber>() {
        @Override
        public WebexMeetingCallInNumber createFromParcel(Parcel in) {
            return new WebexMeetingCallInNumber(in);
        }

        @Override
        public WebexMeetingCallInNumber[] newArray(int size) {
            return new WebexMeetingCallInNumber[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
        dest.writeValue(number);
        dest.writeValue(tollFree);
    }
}
