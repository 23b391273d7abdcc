/*
 * Combines three strings with nested audio and video objects into one Parcelable meeting detail.
 * writeToParcel passes the nested objects to writeValue, and the Parcel constructor reads them
 * back with readValue given this class's loader. equals and hashCode delegate to the nested
 * objects' own equals and hashCode, so a change deep inside audio changes the outer results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebexMeetingDetail implements Parcelable {
    public String meetingNumber = "";

    public String password = "";

    public String hostKey = "";

    public WebexMeetingAudio audio;

    public WebexMeetingVideo video;

    /**
     * The five reads follow writeToParcel's order; audio and video come back as whatever readValue
     * rebuilds, or null if null was written.
     */
    public WebexMeetingDetail(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        meetingNumber = (String) in.readValue(classLoader);
        password = (String) in.readValue(classLoader);
        hostKey = (String) in.readValue(classLoader);
        audio = (WebexMeetingAudio) in.readValue(classLoader);
        video = (WebexMeetingVideo) in.readValue(classLoader);
    }

    /**
     * Default construction builds fresh nested objects through their no-argument constructors, so
     * a default detail carries an audio with the first telephony type and empty lists; with false,
     * audio and video stay null.
     */
    public WebexMeetingDetail(boolean initialize) {
        // Fill every field with a default value when requested
        if (initialize) {
            meetingNumber = "";
            password = "";
            hostKey = "";
            audio = new WebexMeetingAudio();
            video = new WebexMeetingVideo();
        }
    }

    public WebexMeetingDetail() {
        this(true);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(meetingNumber);
        result = prime * result + Objects.hash(password);
        result = prime * result + Objects.hash(hostKey);
        // Objects.hash(audio) calls audio.hashCode, which in turn mixes all thirteen audio fields.
        result = prime * result + Objects.hash(audio);
        result = prime * result + Objects.hash(video);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        WebexMeetingDetail other = (WebexMeetingDetail) obj;

        // Nested objects are compared with their own equals, so two details with different audio
        // instances holding equal values are still equal.
        return Objects.equals(meetingNumber, other.meetingNumber)
                && Objects.equals(password, other.password)
                && Objects.equals(hostKey, other.hostKey)
                && Objects.equals(audio, other.audio)
                && Objects.equals(video, other.video);
    }

    @Override
    public String toString()  {
        // Only meetingNumber is formatted; password and hostKey are kept out of this string.
        return String.format("WebexMeetingDetail{meetingNumber=%s}",
            LogHelper.debugStringValue("meetingNumber", meetingNumber));
    }

    public static final Creator<WebexMeetingDetail> CREATOR = new Creator<WebexMeetingDetail>() {
        @Override
        public WebexMeetingDetail createFromParcel(Parcel in) {
            return new WebexMeetingDetail(in);
        }

        @Override
        public WebexMeetingDetail[] newArray(int size) {
            return new WebexMeetingDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written after the three strings, and the constructor must read them
        // at the same positions.
        dest.writeValue(meetingNumber);
        dest.writeValue(password);
        dest.writeValue(hostKey);
        dest.writeValue(audio);
        dest.writeValue(video);
    }
}
