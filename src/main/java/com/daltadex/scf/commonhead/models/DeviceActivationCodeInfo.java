/*
 * Pairs a title Label with a hint Label for activation code display and moves them through Android
 * Parcels. The no-argument constructor fills both with new Labels; the Parcel constructor, reached
 * through CREATOR, reads them back in the order writeToParcel wrote them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceActivationCodeInfo implements Parcelable {

    public Label activationCodeTitle;
    public Label activationCodeHint;

    /**
     * With false both labels stay null, because neither field has an initializer.
     */
    public DeviceActivationCodeInfo(boolean prepopulate) {

        if (prepopulate) {
            this.activationCodeTitle = new Label();
            this.activationCodeHint = new Label();
        }
    }

    // default constructor
    public DeviceActivationCodeInfo() {
        this(true);
    }

    // reading from parcel constructor
    public DeviceActivationCodeInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        // Title is read before hint to mirror writeToParcel; both are Label, so a swapped order
        // would pass the casts and silently exchange them.
        this.activationCodeTitle = (Label) in.readValue(loader);
        this.activationCodeHint = (Label) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceActivationCodeInfo that = (DeviceActivationCodeInfo) o;
        return Objects.equals(activationCodeTitle, that.activationCodeTitle) &&
                Objects.equals(activationCodeHint, that.activationCodeHint);
    }

    @Override
    public int hashCode() {
        // Worked example with both labels null: 7*31+31 = 248, then 248*31+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.activationCodeTitle);
        result = 31 * result + Objects.hash(this.activationCodeHint);
        return result;
    }

    /**
     * Only the title appears in this text; the hint is left out.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceActivationCodeInfo{" +
                        "activationCodeTitle=%s}",
                LogHelper.debugStringValue("activationCodeTitle", this.activationCodeTitle)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.activationCodeTitle);
        dest.writeValue(this.activationCodeHint);
    }

    /**
     * Android needs this field to rebuild parceled instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<DeviceActivationCodeInfo> CREATOR = new Creator<DeviceActivationCodeInfo>() {
        @Override
        public DeviceActivationCodeInfo createFromParcel(Parcel source) {
            return new DeviceActivationCodeInfo(source);
        }

        @Override
        public DeviceActivationCodeInfo[] newArray(int size) {
            return new DeviceActivationCodeInfo[size];
        }
    };
}
