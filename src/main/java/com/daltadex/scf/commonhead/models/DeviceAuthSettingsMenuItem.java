/*
 * Describes one settings menu entry (its kind, icon, text, link and visibility) and serializes it
 * through Android Parcels. Constructing with prepopulate true picks the first constant of each
 * enum and empty strings. The Parcel constructor restores the five values in the same order
 * writeToParcel emits them, and CREATOR ties that constructor into Parcel unmarshalling. equals
 * and hashCode both cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthSettingsMenuItem implements Parcelable {

    public DeviceAuthSettingsMenuItemType itemType;
    public DeviceAuthSettingsMenuItemIconType iconType;
    /**
     * Field initializers run before any constructor body, so text and url are empty even when
     * prepopulate is false, while the three enum fields stay null in that case.
     */
    public String text = "";
    public String url = "";
    public DeviceAuthorizationItemVisibility itemVisibility;

    /**
     * Instantiates a new DeviceAuthSettingsMenuItem
     *
     * When {@code prepopulate} is true, members are pre-populated with defaults.
     * See also {@link #DeviceAuthSettingsMenuItem()}.
     */
    public DeviceAuthSettingsMenuItem(boolean prepopulate) {

        if (prepopulate) {
            // values()[0] is whichever constant each enum declares first, so reordering an enum's
            // constants changes these defaults.
            this.itemType = DeviceAuthSettingsMenuItemType.values()[0];
            this.iconType = DeviceAuthSettingsMenuItemIconType.values()[0];
            this.text = "";
            this.url = "";
            this.itemVisibility = DeviceAuthorizationItemVisibility.values()[0];
        }
    }

    // default constructor
    public DeviceAuthSettingsMenuItem() {
        this(true);
    }

    // reading from parcel constructor
    public DeviceAuthSettingsMenuItem(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        this.itemType = (DeviceAuthSettingsMenuItemType) in.readValue(loader);
        this.iconType = (DeviceAuthSettingsMenuItemIconType) in.readValue(loader);
        // Strings come back as they were written, so a null text or url set before parceling
        // arrives as null and replaces the empty initializer.
        this.text = (String) in.readValue(loader);
        this.url = (String) in.readValue(loader);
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
        DeviceAuthSettingsMenuItem that = (DeviceAuthSettingsMenuItem) o;
        return Objects.equals(itemType, that.itemType) &&
                Objects.equals(iconType, that.iconType) &&
                Objects.equals(text, that.text) &&
                Objects.equals(url, that.url) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // Each field contributes through a single-argument Objects.hash, which is 31 plus its hash
        // or 31 for null, added to the running total times 31.
        int result = 7;
        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.iconType);
        result = 31 * result + Objects.hash(this.text);
        result = 31 * result + Objects.hash(this.url);
        result = 31 * result + Objects.hash(this.itemVisibility);
        return result;
    }

    /**
     * Only itemType is printed; iconType, text, url and itemVisibility do not appear.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceAuthSettingsMenuItem{" +
                        "itemType=%s}",
                LogHelper.debugStringValue("itemType", this.itemType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the layout the Parcel constructor reads back, so a new field must be
     * added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.itemType);
        dest.writeValue(this.iconType);
        dest.writeValue(this.text);
        dest.writeValue(this.url);
        dest.writeValue(this.itemVisibility);
    }

    public static final Creator<DeviceAuthSettingsMenuItem> CREATOR = new Creator<DeviceAuthSettingsMenuItem>() {
        @Override
        public DeviceAuthSettingsMenuItem createFromParcel(Parcel source) {
            return new DeviceAuthSettingsMenuItem(source);
        }

        @Override
        public DeviceAuthSettingsMenuItem[] newArray(int size) {
            return new DeviceAuthSettingsMenuItem[size];
        }
    };
}
