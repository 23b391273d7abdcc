/*
 * Holds the visibility flag, icon name and tooltip of a header icon and passes them through an
 * Android Parcel. writeToParcel boxes the flag into a Boolean and writes it before the two
 * strings. The Parcel constructor unboxes them in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HeaderHiddenIcon implements Parcelable {

    /**
     * The isInit constructor does not touch this flag, so every new instance starts hidden until a
     * caller or a Parcel sets it.
     */
    public boolean                   isVisible         = false;

    public String                    iconName          = "";

    public String                    toolTip           = "";

    public HeaderHiddenIcon() {
        this(true);
    }

    public HeaderHiddenIcon(boolean isInit) {
        if (isInit) {
            iconName = "";
            toolTip = "";
        }
    }

    public HeaderHiddenIcon(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // readValue returns an Object, so the flag is cast to Boolean and then unboxed into the
        // primitive field.
        isVisible = (Boolean) in.readValue(loader);
        iconName = (String) in.readValue(loader);
        toolTip = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<HeaderHiddenIcon> CREATOR = new Parcelable.Creator<HeaderHiddenIcon>() {
        @Override
        public HeaderHiddenIcon createFromParcel(Parcel in) {
            return new HeaderHiddenIcon(in);
        }

        @Override
        public HeaderHiddenIcon[] newArray(int size) {
            return new HeaderHiddenIcon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        HeaderHiddenIcon that = (HeaderHiddenIcon) o;
        // Objects.equals autoboxes the primitive flag. Two instances match only when the flag,
        // name and tooltip all agree.
        return Objects.equals(isVisible, that.isVisible) && 
                Objects.equals(iconName, that.iconName) && 
                Objects.equals(toolTip, that.toolTip);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(isVisible);
        hash = 31 * hash + Objects.hash(iconName);
        hash = 31 * hash + Objects.hash(toolTip);
        return hash;
    }

    @Override
    public String toString() {
        // Only the visibility flag is logged.
        return String.format("HeaderHiddenIcon{" +
                                "isVisible=%s" +
                            "}",
                            LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(iconName);
        dest.writeValue(toolTip);
    }

}
