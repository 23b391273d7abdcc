/*
 * Describes one menu entry (a title, a tooltip, and selected, enabled and hidden flags) as an
 * Android Parcelable value. The fields travel through writeToParcel and the Parcel constructor in
 * the same fixed order, and equals and hashCode use all five, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MenuItem implements Parcelable {
    /**
     * Menu item title
     */
    public String title = "";

    /**
     * Menu item mark as "checked"
     */
    public boolean isSelected = false;

    /**
     * Enabled the menu item
     */
    public boolean isEnabled = false;

    /**
     * Whether hide the menu item on UI
     */
    public boolean isHidden = true;

    /**
     * The tip for the hint text
     */
    public String tooltip = "";
    /**
     * Both constructors leave a fresh item hidden, unselected and disabled, because the three
     * flags come from field initializers that initDefaults does not change; the block only
     * reassigns the two strings to the empty string they already hold.
     */
    public MenuItem(boolean initDefaults) {
        if (initDefaults) {
            title = "";
            tooltip = "";
        }
    }

    public MenuItem() {
        this(true);
    }

    public MenuItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        title = (String)in.readValue(loader);
        // Each Boolean cast unboxes a value boxed by writeValue; reading the fields in a different
        // order than they were written would throw ClassCastException on these casts.
        isSelected = (Boolean)in.readValue(loader);
        isEnabled = (Boolean)in.readValue(loader);
        isHidden = (Boolean)in.readValue(loader);
        tooltip = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MenuItem that = (MenuItem) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(isSelected, that.isSelected) &&
                Objects.equals(isEnabled, that.isEnabled) &&
                Objects.equals(isHidden, that.isHidden) &&
                Objects.equals(tooltip, that.tooltip);
    }

    @Override
    public int hashCode() {
        // Example for a default item: after title the value is 31*7 + 31 = 248; isSelected false
        // then gives 31*248 + (31 + 1237) = 8956.
        int hash = 7;
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(isSelected);
        hash = 31 * hash + Objects.hash(isEnabled);
        hash = 31 * hash + Objects.hash(isHidden);
        hash = 31 * hash + Objects.hash(tooltip);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MenuItem{" +
                        "title=%s" +
                        "}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeValue(title);
        destination.writeValue(isSelected);
        destination.writeValue(isEnabled);
        destination.writeValue(isHidden);
        destination.writeValue(tooltip);
    }

    /**
     * The Parcel constructor does all of the field reading; newArray returns an array of nulls.
     */
    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };
}
