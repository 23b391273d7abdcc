/*
 * Holds the header state of a call view control panel: a flag for showing a meeting info button
 * and that button's own data object. The two fields are written to and read from an Android Parcel
 * in the same order, and instances are compared by value over both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Object represents the Call View Control Panel header Info.
 */
public class CallViewHeadInfo implements Parcelable {
    /** Whether to display the Meeting Info button. */
    public boolean showMeetingInfoButton = false;

    /** The Meeting Info button info. */
    public MeetingInfoButton meetingInfoButton;

    // init fields with default values when requested
    public CallViewHeadInfo(boolean v) {
        // Only this path creates the nested MeetingInfoButton. With v false, meetingInfoButton
        // stays null and showMeetingInfoButton stays false.
        if(v){
            meetingInfoButton = new MeetingInfoButton();
        }
    }

    public CallViewHeadInfo() {
        this(true);
    }
    
    // create object from parcel
    public CallViewHeadInfo(Parcel in) {
        // The loader lets readValue rebuild the nested MeetingInfoButton. The boolean must be read
        // first because it was written first.
        ClassLoader loader = getClass().getClassLoader();
        showMeetingInfoButton = (Boolean) in.readValue(loader);
        meetingInfoButton = (MeetingInfoButton) in.readValue(loader);
    }

    // compare with another value
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        CallViewHeadInfo another = (CallViewHeadInfo)o;
        // meetingInfoButton is compared through its own equals, and two null buttons count as
        // equal.
        return Objects.equals(this.showMeetingInfoButton, another.showMeetingInfoButton)
                && Objects.equals(this.meetingInfoButton, another.meetingInfoButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + (Objects.hash(this.showMeetingInfoButton));
        result = 31 * result + (Objects.hash(this.meetingInfoButton));
        return result;
    }

    @Override
    public String toString() {
        // The nested button does not appear in this string.
        return String.format("CallViewHeadInfo{" +
                "showMeetingInfoButton=%s}",
                LogHelper.debugStringValue("showMeetingInfoButton", showMeetingInfoButton));
    }

    // write object to parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(showMeetingInfoButton);
        // The button is written as a tagged value, so a null button comes back as null.
        dest.writeValue(meetingInfoButton);
    }
    // no special contents
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<CallViewHeadInfo> CREATOR = new Creator<CallViewHeadInfo>() {
        @Override
        public CallViewHeadInfo createFromParcel(Parcel in) {
            return new CallViewHeadInfo(in);
        }

        @Override
        public CallViewHeadInfo[] newArray(int size) {
            return new CallViewHeadInfo[size];
        }
    };
}
