/*
 * Holds one meeting room's email address, location text, capacity and device flag as a Parcelable
 * value object, so it can travel between Android components in a Parcel. writeToParcel and the
 * Parcel constructor must handle the six fields in the same order, and CREATOR ties that
 * constructor to the framework. equals and hashCode cover all six fields, while toString reports
 * only the email address.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Room information.
 */
public class MeetingRoomInfo implements Parcelable {
    public String emailAddress = "";
    public String cityName = "";
    public String floorName = "";
    public String address = "";
    /**
     * The current meeting room capacity
     */
    public long capacity = 0L;
    /**
     * Whether the current meeting room has device attached
     */
    public boolean hasDevice = true;


    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them, and
     * the field initializers run first and are then overwritten. capacity and hasDevice were
     * autoboxed on write, so they come back as Long and Boolean and are unboxed here.
     */
    public MeetingRoomInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        emailAddress = (String) in.readValue(classLoader);
        cityName = (String) in.readValue(classLoader);
        floorName = (String) in.readValue(classLoader);
        address = (String) in.readValue(classLoader);
        capacity = (Long) in.readValue(classLoader);
        hasDevice = (Boolean) in.readValue(classLoader);
    }

    /**
     * Passing false still leaves the strings as "" through their initializers, so both paths give
     * the same state. capacity stays 0 and hasDevice stays true either way.
     */
    public MeetingRoomInfo(boolean withDefaults) {
        if (withDefaults) {
            emailAddress = "";
            cityName = "";
            floorName = "";
            address = "";
        }
    }

    public MeetingRoomInfo() {
        this(true);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;

        // Compare with other object
        MeetingRoomInfo that = (MeetingRoomInfo) other;
        return Objects.equals(emailAddress, that.emailAddress)
                && Objects.equals(cityName, that.cityName)
                && Objects.equals(floorName, that.floorName)
                && Objects.equals(address, that.address)
                && Objects.equals(capacity, that.capacity)
                && Objects.equals(hasDevice, that.hasDevice);
    }


    @Override
    public int hashCode() {
        // Each Objects.hash call on one value gives 31 plus that value's hash. A default room
        // therefore folds 31 for each empty string, 31 for capacity 0 and 31+1231 for hasDevice
        // true into the running seed of 7.
        int result = 7;
        result = 31 * result + Objects.hash(emailAddress);
        result = 31 * result + Objects.hash(cityName);
        result = 31 * result + Objects.hash(floorName);
        result = 31 * result + Objects.hash(address);
        result = 31 * result + Objects.hash(capacity);
        result = 31 * result + Objects.hash(hasDevice);
        return result;
    }


    @Override
    public String toString() {
        return String.format(
                "MeetingRoomInfo{emailAddress=%s}",
                LogHelper.debugStringValue("emailAddress", emailAddress)
        );
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(emailAddress);
        out.writeValue(cityName);
        out.writeValue(floorName);
        out.writeValue(address);
        out.writeValue(capacity);
        out.writeValue(hasDevice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<MeetingRoomInfo> CREATOR = new Creator<MeetingRoomInfo>() {
        @Override
        public MeetingRoomInfo createFromParcel(Parcel parcel) {
            return new MeetingRoomInfo(parcel);
        }

        @Override
        public MeetingRoomInfo[] newArray(int size) {
            return new MeetingRoomInfo[size];
        }
    };
}
