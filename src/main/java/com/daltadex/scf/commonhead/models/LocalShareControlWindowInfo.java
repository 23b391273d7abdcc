/*
 * Three settings for the share control window — whether to show it, whether to show a screen
 * border, and its color mode — with a Parcel form and value equality. writeToParcel writes the
 * fields in the same order the Parcel constructor reads them, which is the contract between the
 * two. equals and hashCode cover all three fields, while toString shows only shouldShowWindow.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalShareControlWindowInfo implements Parcelable {
    /**
     * should the share control window be shown
     */
    public boolean shouldShowWindow = false;
    /**
     * should screen border be shown
     */
    public boolean shouldShowScreenBorder = false;
    /**
     * window color mode
     */
    public LocalShareControlWindowColorMode colorMode;

    public LocalShareControlWindowInfo() {
        this(true);
    }

    /**
     * Both booleans stay false either way. Only colorMode depends on the argument: it takes the
     * first declared constant when true and stays null when false.
     */
    public LocalShareControlWindowInfo(boolean withDefaults) {
        if(withDefaults) {
            this.colorMode = LocalShareControlWindowColorMode.values()[0];
        }
    }

    public LocalShareControlWindowInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads follow writeToParcel's order: the two booleans, then the enum. The boolean casts
        // unbox values that writeToParcel boxes from primitives.
        this.shouldShowWindow = (Boolean) in.readValue(loader);
        this.shouldShowScreenBorder = (Boolean) in.readValue(loader);
        this.colorMode = (LocalShareControlWindowColorMode) in.readValue(loader);
    }

    public static final Creator<LocalShareControlWindowInfo> CREATOR = new Creator<LocalShareControlWindowInfo>() {
        @Override
        public LocalShareControlWindowInfo createFromParcel(Parcel in) {
            return new LocalShareControlWindowInfo(in);
        }

        @Override
        public LocalShareControlWindowInfo[] newArray(int size) {
            return new LocalShareControlWindowInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LocalShareControlWindowInfo o = (LocalShareControlWindowInfo) obj;
        // The primitives are autoboxed for Objects.equals; colorMode compares by enum identity.
        boolean eq = Objects.equals(this.shouldShowWindow, o.shouldShowWindow);
        eq = eq && Objects.equals(this.shouldShowScreenBorder, o.shouldShowScreenBorder);
        eq = eq && Objects.equals(this.colorMode, o.colorMode);

        return eq;
    }

    @Override
    public int hashCode() {
        // Worked example with both flags false: 7 becomes 31 * 7 + 1268 = 1485, then 31 * 1485 +
        // 1268 = 47303, before colorMode's term is added.
        int result = 7;
        result = 31 * result + Objects.hash(shouldShowWindow);
        result = 31 * result + Objects.hash(shouldShowScreenBorder);
        result = 31 * result + Objects.hash(colorMode);

        return result;
    }

    @Override
    public String toString() {
        // Only shouldShowWindow reaches the text; the border flag and colorMode do not appear.
        return String.format("LocalShareControlWindowInfo{"
            + "shouldShowWindow=%s"
            + "}",
            LogHelper.debugStringValue("shouldShowWindow", shouldShowWindow)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel format. It must stay in step with the reads in the Parcel
        // constructor.
        dest.writeValue(this.shouldShowWindow);
        dest.writeValue(this.shouldShowScreenBorder);
        dest.writeValue(this.colorMode);
    }
}
