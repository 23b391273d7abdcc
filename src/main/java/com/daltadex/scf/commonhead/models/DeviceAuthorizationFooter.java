/*
 * Describes an authorization screen footer (an accessibility label, a logo kind and visibility)
 * and parcels it for Android. The default constructor gives an empty label and the first constant
 * of each enum. writeToParcel and the Parcel constructor, which CREATOR invokes, handle the three
 * values in one shared order. equals and hashCode cover all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthorizationFooter implements Parcelable {

    /**
     * Initialized to empty so the label is non-null even when prepopulate is false; logoType and
     * itemVisibility have no initializer and stay null then.
     */
    public String accessibilityLabelForFooter = "";
    public DeviceAuthorizationLogoType logoType;
    public DeviceAuthorizationItemVisibility itemVisibility;

    /**
     * Instantiates a new DeviceAuthorizationFooter
     *
     * When {@code prepopulate} is true, members are pre-populated with defaults.
     * See also {@link #DeviceAuthorizationFooter()}.
     */
    public DeviceAuthorizationFooter(boolean prepopulate) {

        if (prepopulate) {
            this.accessibilityLabelForFooter = "";
            // Defaults follow declaration order: the first constant of each enum is chosen.
            this.logoType = DeviceAuthorizationLogoType.values()[0];
            this.itemVisibility = DeviceAuthorizationItemVisibility.values()[0];
        }
    }

    // default constructor
    public DeviceAuthorizationFooter() {
        this(true);
    }

    // reading from parcel constructor
    public DeviceAuthorizationFooter(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        // Values are read in the exact order written below; each cast expects that slot's type, so
        // a mismatch throws ClassCastException.
        this.accessibilityLabelForFooter = (String) in.readValue(loader);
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
        DeviceAuthorizationFooter that = (DeviceAuthorizationFooter) o;
        return Objects.equals(accessibilityLabelForFooter, that.accessibilityLabelForFooter) &&
                Objects.equals(logoType, that.logoType) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // Worked example with all fields null: 7*31+31 = 248, 248*31+31 = 7719, 7719*31+31 =
        // 239320.
        int result = 7;
        result = 31 * result + Objects.hash(this.accessibilityLabelForFooter);
        result = 31 * result + Objects.hash(this.logoType);
        result = 31 * result + Objects.hash(this.itemVisibility);
        return result;
    }

    /**
     * Only the accessibility label is shown; the logo and visibility are left out of this text.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceAuthorizationFooter{" +
                        "accessibilityLabelForFooter=%s}",
                LogHelper.debugStringValue(
                        "accessibilityLabelForFooter", this.accessibilityLabelForFooter)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order label, logo, visibility here must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.accessibilityLabelForFooter);
        dest.writeValue(this.logoType);
        dest.writeValue(this.itemVisibility);
    }

    public static final Creator<DeviceAuthorizationFooter> CREATOR = new Creator<DeviceAuthorizationFooter>() {
        @Override
        public DeviceAuthorizationFooter createFromParcel(Parcel source) {
            return new DeviceAuthorizationFooter(source);
        }

        @Override
        public DeviceAuthorizationFooter[] newArray(int size) {
            return new DeviceAuthorizationFooter[size];
        }
    };
}
