/*
 * Holds whether a personal room is set up, together with six strings about it, and moves them
 * through a Parcel in a fixed order that begins with the flag. equals and hashCode cover all seven
 * fields, while toString reports the flag alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PersonalRoomInfo implements Parcelable {

    // default constructor with empty data
    public PersonalRoomInfo() {
        this(true);
    }

    /**
     * Every string set here already starts empty, and isPersonalRoomSetup keeps its false
     * initializer, so clear has no effect on the resulting state.
     */
    public PersonalRoomInfo(boolean clear) {
        if (clear) {
            personalRoomName = "";
            personalRoomLink = "";
            personalRoomNumber = "";
            videoAddress = "";
            hostPin = "";
            webEditLink = "";
        }
    }

    public PersonalRoomInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The flag comes first in the stream, ahead of the strings. writeToParcel writes it first
        // too, and the two sequences must change together.
        isPersonalRoomSetup = (Boolean) in.readValue(classLoader);
        personalRoomName = (String) in.readValue(classLoader);
        personalRoomLink = (String) in.readValue(classLoader);
        personalRoomNumber = (String) in.readValue(classLoader);
        videoAddress = (String) in.readValue(classLoader);
        hostPin = (String) in.readValue(classLoader);
        webEditLink = (String) in.readValue(classLoader);
    }

    public boolean isPersonalRoomSetup = false;
    public String personalRoomName = "";
    public String personalRoomLink = "";
    public String personalRoomNumber = "";
    public String videoAddress = "";
    public String hostPin = "";
    public String webEditLink = "";

    public static final Creator<PersonalRoomInfo> CREATOR = new Creator<PersonalRoomInfo>() {
        @Override
        public PersonalRoomInfo createFromParcel(Parcel in) {
            return new PersonalRoomInfo(in);
        }

        @Override
        public PersonalRoomInfo[] newArray(int size) {
            return new PersonalRoomInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PersonalRoomInfo that = (PersonalRoomInfo) o;

        // Objects.equals on the boxed flag gives the same answer as ==. Strings compare by
        // content, and a null matches only another null.
        return Objects.equals(isPersonalRoomSetup, that.isPersonalRoomSetup)
                && Objects.equals(personalRoomName, that.personalRoomName)
                && Objects.equals(personalRoomLink, that.personalRoomLink)
                && Objects.equals(personalRoomNumber, that.personalRoomNumber)
                && Objects.equals(videoAddress, that.videoAddress)
                && Objects.equals(hostPin, that.hostPin)
                && Objects.equals(webEditLink, that.webEditLink);
    }

    @Override
    public int hashCode() {
        // For a default instance the flag is false, so the first step adds 31+1237 and gives
        // 31*7+1268=1485. Later steps grow past int range and wrap around, as Java int arithmetic
        // does.
        int result = 7;
        result = 31 * result + Objects.hash(isPersonalRoomSetup);
        result = 31 * result + Objects.hash(personalRoomName);
        result = 31 * result + Objects.hash(personalRoomLink);
        result = 31 * result + Objects.hash(personalRoomNumber);
        result = 31 * result + Objects.hash(videoAddress);
        result = 31 * result + Objects.hash(hostPin);
        result = 31 * result + Objects.hash(webEditLink);
        return result;
    }

    @Override
    public String toString() {
        // The primitive flag is boxed with Boolean.valueOf before it is passed to
        // LogHelper.debugStringValue.
        return String.format("PersonalRoomInfo{isPersonalRoomSetup=%s}",
                LogHelper.debugStringValue("isPersonalRoomSetup", Boolean.valueOf(isPersonalRoomSetup)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the flag first so the Parcel constructor's first read gets it back; keep both
        // sequences in step when adding a field.
        out.writeValue(isPersonalRoomSetup);
        out.writeValue(personalRoomName);
        out.writeValue(personalRoomLink);
        out.writeValue(personalRoomNumber);
        out.writeValue(videoAddress);
        out.writeValue(hostPin);
        out.writeValue(webEditLink);
    }
}
