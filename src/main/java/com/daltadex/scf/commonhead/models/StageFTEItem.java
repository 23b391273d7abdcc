/*
 * Holds three text fields and a StageFTEType for passing across an Android Parcel. The strings
 * start empty under either constructor flag, while the type is set to the first enum constant or
 * left null. The Parcel constructor reads the four values in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageFTEItem implements Parcelable {
    public String fteTitle;
    public String fteDescription;
    public String fteAnimationName;
    public StageFTEType fteType;

    public StageFTEItem() {
        this(true);
    }

    // Strings always start empty; the type is only defaulted when requested.
    public StageFTEItem(boolean initDefaults) {
        fteTitle = "";
        fteDescription = "";
        fteAnimationName = "";
        if (initDefaults) {
            // values()[0] is StageFTEType.None, the first constant declared; with initDefaults
            // false, fteType stays null.
            fteType = StageFTEType.values()[0];
        }
    }

    /**
     * Order must match writeToParcel: title, description, animation name, type. A null fteType
     * written by the sender comes back as null.
     */
    public StageFTEItem(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        fteTitle = (String) in.readValue(loader);
        fteDescription = (String) in.readValue(loader);
        fteAnimationName = (String) in.readValue(loader);
        fteType = (StageFTEType) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StageFTEItem other = (StageFTEItem) obj;
        // The strings compare by content through String.equals, and the enum compares by identity.
        return Objects.equals(fteTitle, other.fteTitle)
                && Objects.equals(fteDescription, other.fteDescription)
                && Objects.equals(fteAnimationName, other.fteAnimationName)
                && Objects.equals(fteType, other.fteType);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(fteTitle);
        result = 31 * result + Objects.hash(fteDescription);
        result = 31 * result + Objects.hash(fteAnimationName);
        // A null fteType adds 31, the hash Objects.hash gives for a single null.
        result = 31 * result + Objects.hash(fteType);
        return result;
    }

    @Override
    public String toString() {
        // Only fteTitle is placed in the text.
        return String.format("StageFTEItem{fteTitle=%s}",
                LogHelper.debugStringValue("fteTitle", fteTitle));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fteTitle);
        dest.writeValue(fteDescription);
        dest.writeValue(fteAnimationName);
        dest.writeValue(fteType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StageFTEItem> CREATOR = new Creator<StageFTEItem>() {
        @Override
        public StageFTEItem createFromParcel(Parcel in) {
            // Simply runs the Parcel constructor.
            return new StageFTEItem(in);
        }

        @Override
        public StageFTEItem[] newArray(int size) {
            return new StageFTEItem[size];
        }
    };
}
