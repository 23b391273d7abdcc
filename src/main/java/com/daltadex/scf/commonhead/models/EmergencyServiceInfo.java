/*
 * Holds emergency-service settings (an on/off flag, whether an address is required, the address
 * and its nickname) and carries them across Android Parcels. writeToParcel and the Parcel
 * constructor move the four fields in one fixed order, and CREATOR hands that constructor to
 * Android. equals and hashCode cover all four fields, while toString shows only the enabled flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EmergencyServiceInfo implements Parcelable {

    // The enabled switch for emergency service
    public boolean enabled = false;
    // If true, an address is required
    public boolean addressRequired = false;
    // Emergency service address
    public String address = "";
    // Emergency service address nickname
    public String addressNickname = "";

    /**
     * Constructor with defaults.
     */
    public EmergencyServiceInfo(boolean ignoredMustBeLast) {
        // Whether the argument is true or false, the fields end up as "" and false, because the
        // field initializers have already set those values before this body runs.
        if (ignoredMustBeLast) {
            address = "";
            addressNickname = "";
        }
    }

    public EmergencyServiceInfo() {
        this(true);
    }

    public EmergencyServiceInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // These reads must follow exactly the order in which writeToParcel writes. Each value
        // carries its own type tag, so reading a String where a Boolean is expected fails with a
        // ClassCastException on the cast.
        enabled = (Boolean) in.readValue(classLoader);
        addressRequired = (Boolean) in.readValue(classLoader);
        address = (String) in.readValue(classLoader);
        addressNickname = (String) in.readValue(classLoader);
    }

    public static final Creator<EmergencyServiceInfo> CREATOR = new Creator<EmergencyServiceInfo>() {
        @Override
        public EmergencyServiceInfo createFromParcel(Parcel in) {
            return new EmergencyServiceInfo(in);
        }

        @Override
        public EmergencyServiceInfo[] newArray(int size) {
            return new EmergencyServiceInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (obj == null || getClass() != obj.getClass()) return false;
        EmergencyServiceInfo other = (EmergencyServiceInfo) obj;
        return Objects.equals(enabled, other.enabled) &&
                Objects.equals(addressRequired, other.addressRequired) &&
                Objects.equals(address, other.address) &&
                Objects.equals(addressNickname, other.addressNickname);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument gives 31 plus that argument's hash, or 31 for null. With
        // the defaults, each false flag gives 31+1237=1268 and each empty string gives 31, so
        // ((1485*31+1268)*31+31)*31+31 = 45459175.
        return (((217 + Objects.hash(enabled)) * 31 + Objects.hash(addressRequired)) * 31 + Objects.hash(address)) * 31
                + Objects.hash(addressNickname);
    }

    @Override
    public String toString() {
        // Only the enabled flag appears in this string; the address and nickname are never
        // included.
        return String.format("EmergencyServiceInfo{enabled=%s}",
                LogHelper.debugStringValue("enabled", enabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(enabled);
        dest.writeValue(addressRequired);
        dest.writeValue(address);
        dest.writeValue(addressNickname);
    }
}
