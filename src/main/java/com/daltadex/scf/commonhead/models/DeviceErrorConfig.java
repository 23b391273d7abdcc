/*
 * Carries one flag, whether microphone permission is held, through a Parcel and compares it by
 * value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceErrorConfig implements Parcelable {
	
	/**
	 * Initialized to true at declaration; the empty boolean constructor leaves it unchanged, so
	 * any construction that does not use a parcel yields true.
	 */
	public boolean hasMicrophonePermission = true;
	
    public static final Creator<DeviceErrorConfig> CREATOR = new Creator<DeviceErrorConfig>() {
        @Override
        public DeviceErrorConfig createFromParcel(Parcel in) {
            return new DeviceErrorConfig(in);
        }

        @Override
        public DeviceErrorConfig[] newArray(int size) {
            return new DeviceErrorConfig[size];
        }
    };

    public DeviceErrorConfig(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Unboxes the Boolean that writeToParcel wrote; a null at this position would throw
        // NullPointerException.
        hasMicrophonePermission = (Boolean) in.readValue(cl);
    }


    public DeviceErrorConfig(boolean defaultAssignment) {
    }

    public DeviceErrorConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        
        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        boolean ret = true;
        DeviceErrorConfig other = (DeviceErrorConfig)o;
        ret = ret && Objects.equals(hasMicrophonePermission, other.hasMicrophonePermission);
        return ret;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For true, 7*31 = 217 and Objects.hash(true) = 31 + 1231 = 1262, giving 1479. For false
        // the result is 217 + 31 + 1237 = 1485.
        result = 31 * result + Objects.hash(hasMicrophonePermission);
        return result;
    }

    @Override
    public String toString() {
        return String.format("DeviceErrorConfig{hasMicrophonePermission=%s}",
        			LogHelper.debugStringValue("hasMicrophonePermission", this.hasMicrophonePermission)
                    );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(hasMicrophonePermission);
    }
}
