/*
 * Wraps a single warning label so it can pass through a Parcel and be compared by value, with
 * equals, hashCode and toString all based on that one label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceWarningInfo implements Parcelable {

    /**
     * The warning message.
     */
    public Label warningText;

    /**
     * With initialize false, warningText stays null and survives a parcel round trip as null.
     */
    public DeviceWarningInfo(final boolean initialize) {
        if (initialize) {
            warningText = new Label();
        }
    }

    public DeviceWarningInfo() {
        this(true);
    }

    public DeviceWarningInfo(final Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        warningText = (Label) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(warningText);
    }

    public static final Parcelable.Creator<DeviceWarningInfo> CREATOR = new Parcelable.Creator<DeviceWarningInfo>() {
        @Override
        public DeviceWarningInfo createFromParcel(final Parcel in) {
            return new DeviceWarningInfo(in);
        }

        @Override
        public DeviceWarningInfo[] newArray(final int size) {
            return new DeviceWarningInfo[size];
        }
    };

    /**
     * getClass is compared rather than instanceof, so an instance of a subclass never equals a
     * plain DeviceWarningInfo.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final DeviceWarningInfo that = (DeviceWarningInfo) o;
        return Objects.equals(warningText, that.warningText);
    }

    @Override
    public int hashCode() {
        // With a null label the result is 31 * 7 + 31 = 248, since Objects.hash of a single null
        // value is 31.
        int result = 7;
        result = (31 * result) + Objects.hash(warningText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("DeviceWarningInfo{warningText=%s}", LogHelper.debugStringValue("warningText", warningText));
    }
}
