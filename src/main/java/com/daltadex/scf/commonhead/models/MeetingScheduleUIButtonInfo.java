/*
 * Describes one button of the meeting-scheduling UI as a Parcelable value: visibility, enabled and
 * checked flags plus main text, sub text and tooltip. The three booleans travel first and the
 * three strings after, in the order that writeToParcel and the Parcel constructor both use. equals
 * and hashCode span all six fields, and toString shows only isVisble.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Button information.
 */
public class MeetingScheduleUIButtonInfo implements Parcelable {
    /**
     * A new button starts visible, enabled and unchecked with empty texts, whichever constructor
     * is used.
     */
    public boolean isVisble = true;
    public boolean isEnabled = true;
    public boolean isChecked = false;
    public String text = "";
    public String subText = "";
    public String toolTip = "";


    /**
     * The flags were autoboxed on write, so readValue returns Boolean objects that are unboxed on
     * assignment.
     */
    public MeetingScheduleUIButtonInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        isVisble = (Boolean) in.readValue(classLoader);
        isEnabled = (Boolean) in.readValue(classLoader);
        isChecked = (Boolean) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
        subText = (String) in.readValue(classLoader);
        toolTip = (String) in.readValue(classLoader);
    }

    /**
     * Only the strings are set here, and they already start as "", so the flag values always come
     * from the field initializers.
     */
    public MeetingScheduleUIButtonInfo(boolean withDefaults) {
        if (withDefaults) {
            text = "";
            subText = "";
            toolTip = "";
        }
    }

    public MeetingScheduleUIButtonInfo() {
        this(true);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;

        // Compare with other object
        MeetingScheduleUIButtonInfo that = (MeetingScheduleUIButtonInfo) other;
        return Objects.equals(isVisble, that.isVisble)
                && Objects.equals(isEnabled, that.isEnabled)
                && Objects.equals(isChecked, that.isChecked)
                && Objects.equals(text, that.text)
                && Objects.equals(subText, that.subText)
                && Objects.equals(toolTip, that.toolTip);
    }


    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false. A default button therefore adds
        // 31+1231, 31+1231 and 31+1237, then 31 for each empty string.
        int result = 7;
        result = 31 * result + Objects.hash(isVisble);
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(isChecked);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(subText);
        result = 31 * result + Objects.hash(toolTip);
        return result;
    }


    @Override
    public String toString() {
        return String.format(
                "MeetingScheduleUIButtonInfo{isVisble=%s}",
                LogHelper.debugStringValue("isVisble", isVisble)
        );
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Keep this order in step with the Parcel constructor, which reads isVisble, isEnabled,
        // isChecked, text, subText and toolTip.
        out.writeValue(isVisble);
        out.writeValue(isEnabled);
        out.writeValue(isChecked);
        out.writeValue(text);
        out.writeValue(subText);
        out.writeValue(toolTip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<MeetingScheduleUIButtonInfo> CREATOR = new Creator<MeetingScheduleUIButtonInfo>() {
        @Override
        public MeetingScheduleUIButtonInfo createFromParcel(Parcel parcel) {
            return new MeetingScheduleUIButtonInfo(parcel);
        }

        @Override
        public MeetingScheduleUIButtonInfo[] newArray(int size) {
            return new MeetingScheduleUIButtonInfo[size];
        }
    };
}
