/*
 * Holds a menu item's type, icon type, text, url and visibility and carries them across Android
 * Parcels. The Parcel constructor must read the five values in the order writeToParcel writes
 * them, since Parcel reads by position only. equals and hashCode cover the same fields. toString
 * shows only itemType, passed through LogHelper.debugStringValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingSettingsMenuItem implements Parcelable {

    public OnboardingSettingsMenuItemType itemType;

    public OnboardingSettingsMenuItemIconType iconType;

    public String text = "";

    public String url = "";

    public OnboardingItemVisibility itemVisibility;

    /**
     * Enum values are written through writeValue's Serializable path, so the class loader is
     * needed to rebuild them here.
     */
    public OnboardingSettingsMenuItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.itemType = (OnboardingSettingsMenuItemType)in.readValue(classLoader);
        this.iconType = (OnboardingSettingsMenuItemIconType)in.readValue(classLoader);
        this.text = (String)in.readValue(classLoader);
        this.url = (String)in.readValue(classLoader);
        this.itemVisibility = (OnboardingItemVisibility)in.readValue(classLoader);
    }

    /**
     * With true, the three enum fields take their first declared constant. With false, they stay
     * null while text and url keep their empty initializers.
     */
    public OnboardingSettingsMenuItem(boolean setDefaultValues) {
        // Set defaults as needed
        if (setDefaultValues) {
            this.itemType = OnboardingSettingsMenuItemType.values()[0];
            this.iconType = OnboardingSettingsMenuItemIconType.values()[0];
            this.text = "";
            this.url = "";
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingSettingsMenuItem () {
      this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnboardingSettingsMenuItem> CREATOR = new Creator<OnboardingSettingsMenuItem>() {

        @Override
        public OnboardingSettingsMenuItem createFromParcel(Parcel in) {
            return new OnboardingSettingsMenuItem(in);
        }

        @Override
        public OnboardingSettingsMenuItem[] newArray(int size) {
            return new OnboardingSettingsMenuItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OnboardingSettingsMenuItem that = (OnboardingSettingsMenuItem) o;

        boolean equals = true;

        equals = equals && Objects.equals(this.itemType, that.itemType);

        equals = equals && Objects.equals(this.iconType, that.iconType);

        equals = equals && Objects.equals(this.text, that.text);

        equals = equals && Objects.equals(this.url, that.url);

        equals = equals && Objects.equals(this.itemVisibility, that.itemVisibility);

        return equals;
    }

    @Override
    public int hashCode() {
        int result = 7;

        // A null field contributes Objects.hash(null) = 31, the same as any value whose own
        // hashCode is 0, such as an empty string.
        result = 31 * result + Objects.hash(this.itemType);

        result = 31 * result + Objects.hash(this.iconType);

        result = 31 * result + Objects.hash(this.text);

        result = 31 * result + Objects.hash(this.url);

        result = 31 * result + Objects.hash(this.itemVisibility);

        return result;
    }

    @Override
    public String toString() {

        return String.format("OnboardingSettingsMenuItem{itemType=%s}", LogHelper.debugStringValue("itemType", this.itemType));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.itemType);
        out.writeValue(this.iconType);
        out.writeValue(this.text);
        out.writeValue(this.url);
        out.writeValue(this.itemVisibility);
    }


}
