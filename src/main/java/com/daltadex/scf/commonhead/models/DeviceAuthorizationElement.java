/*
 * Carries one authorization screen element (its title, accessibility text, element type and
 * visibility) and parcels it for Android. The default constructor sets empty strings and the first
 * constant of each enum. The Parcel constructor, reached through CREATOR, reads the four values
 * back in the order writeToParcel writes them. equals and hashCode compare and hash all four
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthorizationElement implements Parcelable {

    /**
     * The initializers keep both strings non-null when prepopulate is false, though the enum
     * fields are then left null.
     */
    public String title = "";
    public String accessibilityText = "";
    public DeviceAuthorizationElementType type;
    public DeviceAuthorizationItemVisibility itemVisibility;

    /**
     * Instantiates a new DeviceAuthorizationElement
     *
     * When {@code prepopulate} is true, members are pre-populated with defaults.
     * See also {@link #DeviceAuthorizationElement()}.
     */
    public DeviceAuthorizationElement(boolean prepopulate) {

        if (prepopulate) {
            this.title = "";
            this.accessibilityText = "";
            this.type = DeviceAuthorizationElementType.values()[0];
            this.itemVisibility = DeviceAuthorizationItemVisibility.values()[0];
        }
    }

    // default constructor
    public DeviceAuthorizationElement() {
        this(true);
    }

    // reading from parcel constructor
    public DeviceAuthorizationElement(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        // title and accessibilityText are both strings, so exchanging these two reads would still
        // cast without error but would put each text in the other's field.
        this.title = (String) in.readValue(loader);
        this.accessibilityText = (String) in.readValue(loader);
        this.type = (DeviceAuthorizationElementType) in.readValue(loader);
        this.itemVisibility = (DeviceAuthorizationItemVisibility) in.readValue(loader);
    }

    /**
     * The getClass check makes subclasses unequal to this type; Objects.equals treats two null
     * fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceAuthorizationElement that = (DeviceAuthorizationElement) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(accessibilityText, that.accessibilityText) &&
                Objects.equals(type, that.type) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.accessibilityText);
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.itemVisibility);
        return result;
    }

    /**
     * Only the title goes into the string; the other three fields are omitted.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceAuthorizationElement{" +
                        "title=%s}",
                LogHelper.debugStringValue("title", this.title)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.title);
        dest.writeValue(this.accessibilityText);
        dest.writeValue(this.type);
        dest.writeValue(this.itemVisibility);
    }

    /**
     * Android reads this field to unmarshal instances; newArray returns an array whose entries are
     * null.
     */
    public static final Creator<DeviceAuthorizationElement> CREATOR = new Creator<DeviceAuthorizationElement>() {
        @Override
        public DeviceAuthorizationElement createFromParcel(Parcel source) {
            return new DeviceAuthorizationElement(source);
        }

        @Override
        public DeviceAuthorizationElement[] newArray(int size) {
            return new DeviceAuthorizationElement[size];
        }
    };
}
