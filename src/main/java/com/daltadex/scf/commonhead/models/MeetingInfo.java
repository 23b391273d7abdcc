/*
 * Holds a readiness flag and a capabilities string as a Parcelable value. Under either constructor
 * the flag starts false and the string empty. Both fields are written and read in one order, and
 * both decide equality and hashing.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInfo implements Parcelable {
    public static final Parcelable.Creator<MeetingInfo> CREATOR = new Parcelable.Creator<MeetingInfo>() {
        public MeetingInfo createFromParcel(Parcel parcel) {
            return new MeetingInfo(parcel);
        }

        public MeetingInfo[] newArray(int size) {
            return new MeetingInfo[size];
        }
    };
    public boolean isMeetingCapabilitiesReady = false;
    public String meetingCapabilities = "";

    /**
     * Both branches end in the same state, because the field initializers already set false and an
     * empty string.
     */
    public MeetingInfo(boolean autoGenerate) {
        if (autoGenerate) {
            this.meetingCapabilities = "";
        }

    }

    public MeetingInfo() {
        this(true);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MeetingInfo that = (MeetingInfo)o;
            return Objects.equals(this.isMeetingCapabilitiesReady, that.isMeetingCapabilitiesReady) && Objects.equals(this.meetingCapabilities, that.meetingCapabilities);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // For the default state: false adds 31+1237=1268, giving 217+1268=1485; the empty string
        // then adds 31, giving 1485*31+31=46066.
        int hash = 217 + Objects.hash(new Object[]{this.isMeetingCapabilitiesReady});
        hash = hash * 31 + Objects.hash(new Object[]{this.meetingCapabilities});
        return hash;
    }

    public String toString() {
        return String.format("MeetingInfo{isMeetingCapabilitiesReady=%s}", LogHelper.debugStringValue("isMeetingCapabilitiesReady", this.isMeetingCapabilitiesReady));
    }

    public MeetingInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads the flag before the string, mirroring writeToParcel.
        this.isMeetingCapabilitiesReady = (Boolean)in.readValue(loader);
        this.meetingCapabilities = (String)in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isMeetingCapabilitiesReady);
        dest.writeValue(this.meetingCapabilities);
    }

    public int describeContents() {
        return 0;
    }
}
