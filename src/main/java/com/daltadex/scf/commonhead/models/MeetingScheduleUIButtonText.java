/*
 * Holds a button's main text and sub text as a Parcelable value, with equality and hashing over
 * both fields. toString shows only text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingScheduleUIButtonText implements Parcelable {
    public String text = "";
    public String subText = "";


    /**
     * Reads two strings in writeToParcel's order. The initializers' "" values are replaced, so a
     * written null arrives as null.
     */
    public MeetingScheduleUIButtonText(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        text = (String) in.readValue(classLoader);
        subText = (String) in.readValue(classLoader);
    }

    /**
     * withDefaults has no effect on the result, because both strings already start as "".
     */
    public MeetingScheduleUIButtonText(boolean withDefaults) {
        if (withDefaults) {
            text = "";
            subText = "";
        }
    }

    public MeetingScheduleUIButtonText() {
        this(true);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;

        // Compare with other object
        MeetingScheduleUIButtonText that = (MeetingScheduleUIButtonText) other;
        // Two instances match only when text and subText are each either both null or equal
        // strings.
        return Objects.equals(text, that.text)
                && Objects.equals(subText, that.subText);
    }


    @Override
    public int hashCode() {
        // With text "" and subText "", the hash is 7, then 31*7+31 = 248, then 31*248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(subText);
        return result;
    }


    @Override
    public String toString() {
        return String.format(
                "MeetingScheduleUIButtonText{text=%s}",
                LogHelper.debugStringValue("text", text)
        );
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(text);
        out.writeValue(subText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<MeetingScheduleUIButtonText> CREATOR = new Creator<MeetingScheduleUIButtonText>() {
        @Override
        public MeetingScheduleUIButtonText createFromParcel(Parcel parcel) {
            return new MeetingScheduleUIButtonText(parcel);
        }

        // Supplies typed arrays of the given size for the framework, with every element null.
        @Override
        public MeetingScheduleUIButtonText[] newArray(int size) {
            return new MeetingScheduleUIButtonText[size];
        }
    };
}
