/*
 * Groups the settings for one call-activity entry: cross-launch and calling flags, a protocol
 * string, phone numbers, an email, dropdown and connection flags, and enum choices for the
 * video-call icon and device image. It crosses a Parcel as nine values written by writeToParcel
 * and read back in the same order by the Parcel constructor, which CREATOR invokes. equals and
 * hashCode compare all nine fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CallActivityDetails implements Parcelable {
    public boolean isCrossLaunchEnabled = false;
    public boolean isEccCallingEnabled = false;
    public String crossLaunchAppProtocol="";
    public List<PhoneNumber> phoneNumbers;
    public String email="";
    public boolean hasDropdown = false;
    public boolean isDeviceConnected = false;
    public CallActivityIconType videoCallIconType;
    public DeviceImageType deviceImageType;

    public CallActivityDetails() {
        this(true);
    }

    /**
     * The false path keeps the initializer defaults for the flags and strings but leaves
     * phoneNumbers, videoCallIconType and deviceImageType null.
     */
    public CallActivityDetails(boolean createInstance) {
        if (createInstance) {
            this.isCrossLaunchEnabled = false;
            this.isEccCallingEnabled = false;
            this.crossLaunchAppProtocol="";
            // Assigns the list held by ModelConstants.EMPTY_LIST itself, not a fresh list.
            this.phoneNumbers=ModelConstants.EMPTY_LIST;
            this.email="";
            this.hasDropdown = false;
            this.isDeviceConnected = false;
            // Defaults to each enum's first declared constant, so reordering either enum changes
            // what a new instance holds.
            this.videoCallIconType=CallActivityIconType.values()[0];
            this.deviceImageType=DeviceImageType.values()[0];
        }
    }

    /**
     * Nine reads in writeToParcel's order; the four Boolean casts rely on those values having been
     * written boxed, and the enum casts rely on writeValue having stored the enums as Serializable
     * values.
     */
    public CallActivityDetails(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        isCrossLaunchEnabled = (Boolean)parcel.readValue(classLoader);
        isEccCallingEnabled = (Boolean)parcel.readValue(classLoader);
        crossLaunchAppProtocol = (String)parcel.readValue(classLoader);
        // Unchecked raw cast; the elements are not checked to be PhoneNumber here.
        phoneNumbers = (List)parcel.readValue(classLoader);
        email = (String)parcel.readValue(classLoader);
        hasDropdown = (Boolean)parcel.readValue(classLoader);
        isDeviceConnected = (Boolean)parcel.readValue(classLoader);
        videoCallIconType = (CallActivityIconType)parcel.readValue(classLoader);
        deviceImageType = (DeviceImageType)parcel.readValue(classLoader);
    }

    /**
     * Objects.equals boxes the booleans and compares them by value, while phoneNumbers compares
     * element by element in order.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        CallActivityDetails that = (CallActivityDetails) other;
        return Objects.equals(this.isCrossLaunchEnabled, that.isCrossLaunchEnabled) &&
               Objects.equals(this.isEccCallingEnabled, that.isEccCallingEnabled) &&
               Objects.equals(this.crossLaunchAppProtocol, that.crossLaunchAppProtocol) &&
               Objects.equals(this.phoneNumbers, that.phoneNumbers) &&
               Objects.equals(this.email, that.email) &&
               Objects.equals(this.hasDropdown, that.hasDropdown) &&
               Objects.equals(this.isDeviceConnected, that.isDeviceConnected) &&
               Objects.equals(this.videoCallIconType, that.videoCallIconType) &&
               Objects.equals(this.deviceImageType, that.deviceImageType);
    }
    /**
     * Same seed-7, times-31 scheme; with isCrossLaunchEnabled true the first step is 31*7 + (31 +
     * 1231) = 1479, against 1485 when it is false.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(isCrossLaunchEnabled);
        hash = 31 * hash + Objects.hash(isEccCallingEnabled);
        hash = 31 * hash + Objects.hash(crossLaunchAppProtocol);
        hash = 31 * hash + Objects.hash(phoneNumbers);
        hash = 31 * hash + Objects.hash(email);
        hash = 31 * hash + Objects.hash(hasDropdown);
        hash = 31 * hash + Objects.hash(isDeviceConnected);
        hash = 31 * hash + Objects.hash(videoCallIconType);
        hash = 31 * hash + Objects.hash(deviceImageType);
        return hash;
    }

    /**
     * Only isCrossLaunchEnabled appears in the text.
     */
    public String toString() {
        return String.format("CallActivityDetails{isCrossLaunchEnabled=%s}",
            LogHelper.debugStringValue("isCrossLaunchEnabled", isCrossLaunchEnabled));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Any field added or removed must change this method and the Parcel constructor together, at
     * the same position.
     */
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(isCrossLaunchEnabled);
        dest.writeValue(isEccCallingEnabled);
        dest.writeValue(crossLaunchAppProtocol);
        dest.writeValue(phoneNumbers);
        dest.writeValue(email);
        dest.writeValue(hasDropdown);
        dest.writeValue(isDeviceConnected);
        dest.writeValue(videoCallIconType);
        dest.writeValue(deviceImageType);
    }

    public static final Creator<CallActivityDetails> CREATOR = new Creator<CallActivityDetails>() {
        public CallActivityDetails createFromParcel(Parcel source) {
            return new CallActivityDetails(source);
        }

        public CallActivityDetails[] newArray(int size) {
            return new CallActivityDetails[size];
        }
    };
}
