/*
 * Describes an authorization screen header (title, accessibility label, logo kind and visibility)
 * and carries it through Android Parcels. The default constructor sets empty strings and the first
 * constant of each enum, while prepopulate false leaves the two enum fields null. The Parcel
 * constructor, called by CREATOR, reads the four values in writeToParcel's order. equals and
 * hashCode span the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthorizationHeader implements Parcelable {

    public String title = "";
    public String accessibilityLabelForHeader = "";
    public DeviceAuthorizationLogoType logoType;
    public DeviceAuthorizationItemVisibility itemVisibility;

    /**
     * Instantiates a new DeviceAuthorizationHeader
     *
     * When {@code prepopulate} is true, members are pre-populated with defaults.
     * See also {@link #DeviceAuthorizationHeader()}.
     */
    public DeviceAuthorizationHeader(boolean prepopulate) {

        // The two string assignments repeat the field initializers, so only the enum assignments
        // make this differ from the false case.
        if (prepopulate) {
            this.title = "";
            this.accessibilityLabelForHeader = "";
            this.logoType = DeviceAuthorizationLogoType.values()[0];
            this.itemVisibility = DeviceAuthorizationItemVisibility.values()[0];
        }
    }

    // default constructor
    public DeviceAuthorizationHeader() {
        this(true);
    }

    // reading from parcel constructor
    public DeviceAuthorizationHeader(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        // title and accessibilityLabelForHeader are both strings, so their read order must mirror
        // writeToParcel or they silently trade places.
        this.title = (String) in.readValue(loader);
        this.accessibilityLabelForHeader = (String) in.readValue(loader);
        this.logoType = (DeviceAuthorizationLogoType) in.readValue(loader);
        this.itemVisibility = (DeviceAuthorizationItemVisibility) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Objects.equals lets a null logoType or itemVisibility match another null, as happens
        // after prepopulate false.
        DeviceAuthorizationHeader that = (DeviceAuthorizationHeader) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(
                        accessibilityLabelForHeader, that.accessibilityLabelForHeader) &&
                Objects.equals(logoType, that.logoType) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A four-step fold: with all fields null the result runs 248, 7719, 239320, then
        // 239320*31+31 = 7418951.
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.accessibilityLabelForHeader);
        result = 31 * result + Objects.hash(this.logoType);
        result = 31 * result + Objects.hash(this.itemVisibility);
        return result;
    }

    /**
     * Only the title is shown; the label, logo and visibility are omitted.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceAuthorizationHeader{" +
                        "title=%s}",
                LogHelper.debugStringValue("title", this.title)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title, label, logo, then visibility, which is the order the Parcel constructor
     * expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.title);
        dest.writeValue(this.accessibilityLabelForHeader);
        dest.writeValue(this.logoType);
        dest.writeValue(this.itemVisibility);
    }

    /**
     * Android finds this static field to unmarshal headers; newArray yields a typed array of null
     * entries.
     */
    public static final Creator<DeviceAuthorizationHeader> CREATOR = new Creator<DeviceAuthorizationHeader>() {
        @Override
        public DeviceAuthorizationHeader createFromParcel(Parcel source) {
            return new DeviceAuthorizationHeader(source);
        }

        @Override
        public DeviceAuthorizationHeader[] newArray(int size) {
            return new DeviceAuthorizationHeader[size];
        }
    };
}
