/*
 * Describes one selectable app configuration and carries it through Android's Parcel: title,
 * subtitle, an accessibility index string, a server environment type, a selected flag and a
 * visibility setting. It is the element type of OnboardingAppConfigChooser's list, so the
 * chooser's parceling, equality and hashing all pass through this class's methods. The Parcel
 * constructor reads the six values in write order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingAppConfigItem implements Parcelable {
    public String title = "";
    public String subTitle = "";
    public String indexForAccessibility = "";
    public AppServerEnvType type;
    /**
     * This primitive flag starts false on every constructor path except the Parcel one, which
     * takes whatever was written.
     */
    public boolean selected;
    public OnboardingItemVisibility itemVisibility;

    /**
     * base empty constructor.
     */
    public OnboardingAppConfigItem() {
        this(true);
    }

    /**
     * constructor; fills in defaults when init is set.
     */
    public OnboardingAppConfigItem(final boolean init) {
        // Set before the init check, so items start unselected whether or not defaults are filled
        // in.
        selected = false;
        if (init) {
            title = "";
            subTitle = "";
            indexForAccessibility = "";
            // The first declared AppServerEnvType constant becomes the default environment.
            type = AppServerEnvType.values()[0];
            itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingAppConfigItem(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        title = (String) in.readValue(loader);
        subTitle = (String) in.readValue(loader);
        // The three strings come first, so a misordered write or read would swap them silently
        // rather than fail.
        indexForAccessibility = (String) in.readValue(loader);
        type = (AppServerEnvType) in.readValue(loader);
        // The flag was written boxed as a Boolean and is unboxed here; a null at this position
        // would throw.
        selected = (boolean) in.readValue(loader);
        itemVisibility = (OnboardingItemVisibility) in.readValue(loader);
    }

    public static final Creator<OnboardingAppConfigItem> CREATOR =
            new Creator<OnboardingAppConfigItem>() {
                @Override
                public OnboardingAppConfigItem createFromParcel(final Parcel in) {
                    return new OnboardingAppConfigItem(in);
                }

                @Override
                public OnboardingAppConfigItem[] newArray(final int size) {
                    return new OnboardingAppConfigItem[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(indexForAccessibility);
        dest.writeValue(type);
        dest.writeValue(selected);
        dest.writeValue(itemVisibility);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OnboardingAppConfigItem other = (OnboardingAppConfigItem) obj;
        return true && Objects.equals(title, other.title) && Objects.equals(subTitle, other.subTitle) && Objects.equals(indexForAccessibility, other.indexForAccessibility) && Objects.equals(type, other.type) && Objects.equals(selected, other.selected) && Objects.equals(itemVisibility, other.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(indexForAccessibility);
        result = 31 * result + Objects.hash(type);
        // Objects.hash(Boolean.TRUE) is 31 + 1231 and Boolean.FALSE gives 31 + 1237, so toggling
        // selected changes the hash.
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only the title appears in the string.
        return String.format("OnboardingAppConfigItem{title=%s}", LogHelper.debugStringValue("title", title));
    }
}
