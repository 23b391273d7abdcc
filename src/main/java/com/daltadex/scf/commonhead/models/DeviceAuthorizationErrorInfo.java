/*
 * Holds three texts for an authorization error (a title, a body and an action label) and moves
 * them through Android Parcels. Every field starts as an empty string from its initializer, so
 * both non-parcel constructor forms leave non-null text. Only the Parcel constructor, which
 * CREATOR calls, can restore nulls that writeToParcel wrote.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthorizationErrorInfo implements Parcelable {

    public String errorTitle = "";
    public String errorText = "";
    public String actionText = "";

    /**
     * Instantiates a new DeviceAuthorizationErrorInfo
     *
     * When {@code prepopulate} is true, members are pre-populated with defaults.
     * See also {@link #DeviceAuthorizationErrorInfo()}.
     */
    public DeviceAuthorizationErrorInfo(boolean prepopulate) {

        // The initializers already set these to empty, so this branch reassigns the same values
        // and false gives an identical object.
        if (prepopulate) {
            this.errorTitle = "";
            this.errorText = "";
            this.actionText = "";
        }
    }

    // default constructor
    public DeviceAuthorizationErrorInfo() {
        this(true);
    }

    // reading from parcel constructor
    public DeviceAuthorizationErrorInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        // All three fields are strings, so a read order different from writeToParcel would pass
        // every cast and silently shuffle title, text and action.
        this.errorTitle = (String) in.readValue(loader);
        this.errorText = (String) in.readValue(loader);
        this.actionText = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceAuthorizationErrorInfo that = (DeviceAuthorizationErrorInfo) o;
        return Objects.equals(errorTitle, that.errorTitle) &&
                Objects.equals(errorText, that.errorText) &&
                Objects.equals(actionText, that.actionText);
    }

    @Override
    public int hashCode() {
        // With all three empty (String hash 0), each step adds 31: 7*31+31 = 248, 248*31+31 =
        // 7719, 7719*31+31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(this.errorTitle);
        result = 31 * result + Objects.hash(this.errorText);
        result = 31 * result + Objects.hash(this.actionText);
        return result;
    }

    /**
     * Only errorTitle is printed; errorText and actionText are left out.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceAuthorizationErrorInfo{" +
                        "errorTitle=%s}",
                LogHelper.debugStringValue("errorTitle", this.errorTitle)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads: title, text, then action.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.errorTitle);
        dest.writeValue(this.errorText);
        dest.writeValue(this.actionText);
    }

    public static final Creator<DeviceAuthorizationErrorInfo> CREATOR = new Creator<DeviceAuthorizationErrorInfo>() {
        @Override
        public DeviceAuthorizationErrorInfo createFromParcel(Parcel source) {
            return new DeviceAuthorizationErrorInfo(source);
        }

        @Override
        public DeviceAuthorizationErrorInfo[] newArray(int size) {
            return new DeviceAuthorizationErrorInfo[size];
        }
    };
}
