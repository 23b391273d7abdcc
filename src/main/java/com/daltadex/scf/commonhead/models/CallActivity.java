/*
 * Pairs a list of call items with device information as a Parcelable value object, passed through
 * writeToParcel and the Parcel constructor in that two-field order. Equality and hashing cover
 * both the list and the device info.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CallActivity implements Parcelable {
    public List<CallItem> callItems;
    public DeviceInfo deviceInfo;

    public CallActivity() {
        this(true);
    }

    public CallActivity(boolean createInstance) {
        if (createInstance) {
            // Assigns the list referenced by ModelConstants.EMPTY_LIST itself rather than a new
            // list.
            this.callItems=ModelConstants.EMPTY_LIST;
            this.deviceInfo=new DeviceInfo();
        }
    }

    public CallActivity(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The raw List cast is unchecked; element types are not verified here, so a wrong element
        // type surfaces only when an item is used as a CallItem.
        callItems = (List)parcel.readValue(classLoader);
        deviceInfo = (DeviceInfo)parcel.readValue(classLoader);
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        CallActivity that = (CallActivity) other;
        // Objects.equals on the lists compares elements pairwise in order, so the same items in a
        // different order are unequal.
        return Objects.equals(this.callItems, that.callItems) &&
               Objects.equals(this.deviceInfo, that.deviceInfo);
    }
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(callItems);
        hash = 31 * hash + Objects.hash(deviceInfo);
        return hash;
    }

    public String toString() {
        return String.format("CallActivity{callItems=%s}",
            LogHelper.debugStringValue("callItems", callItems));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags) {
        // writeValue writes the list element by element, so each item must be a type
        // Parcel.writeValue can marshal or the write throws.
        dest.writeValue(callItems);
        dest.writeValue(deviceInfo);
    }

    public static final Creator<CallActivity> CREATOR = new Creator<CallActivity>() {
        public CallActivity createFromParcel(Parcel source) {
            return new CallActivity(source);
        }

        public CallActivity[] newArray(int size) {
            return new CallActivity[size];
        }
    };
}
