/*
 * Pairs a header and body text for a message box as a Parcelable value. Both fields are written
 * and read back in the same order, equality covers both, and toString shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Message box information.
 */
public class MeetingScheduleMessageBoxInfo implements Parcelable {
    public String headerText = "";
    public String bodyText = "";


    /**
     * Reads headerText and then bodyText, the order writeToParcel uses. Swapping either side alone
     * would swap the two texts.
     */
    public MeetingScheduleMessageBoxInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        headerText = (String) in.readValue(classLoader);
        bodyText = (String) in.readValue(classLoader);
    }

    /**
     * Both strings are already "" from their initializers, so false and true give the same object.
     */
    public MeetingScheduleMessageBoxInfo(boolean withDefaults) {
        if (withDefaults) {
            headerText = "";
            bodyText = "";
        }
    }

    public MeetingScheduleMessageBoxInfo() {
        this(true);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;

        // Compare with other object
        MeetingScheduleMessageBoxInfo that = (MeetingScheduleMessageBoxInfo) other;
        return Objects.equals(headerText, that.headerText)
                && Objects.equals(bodyText, that.bodyText);
    }


    @Override
    public int hashCode() {
        // For two empty strings each Objects.hash gives 31, so the result runs 7, then 31*7+31 =
        // 248, then 31*248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(headerText);
        result = 31 * result + Objects.hash(bodyText);
        return result;
    }


    @Override
    public String toString() {
        return String.format(
                "MeetingScheduleMessageBoxInfo{headerText=%s}",
                LogHelper.debugStringValue("headerText", headerText)
        );
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(headerText);
        out.writeValue(bodyText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances and typed arrays
     * from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Creator<MeetingScheduleMessageBoxInfo> CREATOR = new Creator<MeetingScheduleMessageBoxInfo>() {
        @Override
        public MeetingScheduleMessageBoxInfo createFromParcel(Parcel parcel) {
            return new MeetingScheduleMessageBoxInfo(parcel);
        }

        @Override
        public MeetingScheduleMessageBoxInfo[] newArray(int size) {
            return new MeetingScheduleMessageBoxInfo[size];
        }
    };
}
