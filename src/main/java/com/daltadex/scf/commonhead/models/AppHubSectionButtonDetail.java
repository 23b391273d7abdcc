/*
 * Holds one key-value entry with a checked flag, ready to cross a Parcel between Android
 * components. The Parcel constructor and writeToParcel handle key, value and isChecked in the same
 * order, which they must keep. equals and hashCode both use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppHubSectionButtonDetail implements Parcelable {
    public AppHubSectionButtonDetail(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.key = (String)in.readValue(classLoader);
        this.value = (String)in.readValue(classLoader);
        // The cast unboxes a Boolean, so this slot must hold a non-null Boolean; writeToParcel
        // writes a primitive here, so a matching Parcel always has one.
        this.isChecked = (boolean)in.readValue(classLoader);
    }

    public AppHubSectionButtonDetail() {
        this(true);
    }

    /**
     * Every field already has an initializer with the same value, so false and true produce the
     * same object here.
     */
    public AppHubSectionButtonDetail(boolean setDefaults) {
        if (setDefaults) {
            this.key = "";
            this.value = "";
            this.isChecked = false;
        }
    }

    public String key = "";
    public String value = "";
    public boolean isChecked = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppHubSectionButtonDetail p = (AppHubSectionButtonDetail)o;
        return Objects.equals(this.key, p.key) &&
                Objects.equals(this.value, p.value)  &&
                Objects.equals(this.isChecked, p.isChecked) ;
    }

    @Override
    public int hashCode() {
        // For key and value both null and isChecked false the value runs 7, 248, 7719, then 31 *
        // 7719 + 1268 = 240557, since Objects.hash(false) is 31 + 1237.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.key);
        hash = 31 * hash + Objects.hash(this.value);
        hash = 31 * hash + Objects.hash(this.isChecked);
        return hash;
    }

    @Override
    public String toString() {
        // Only key is passed to the log helper; value and isChecked do not appear in the string.
        return String.format("AppHubSectionButtonDetail{key=%s}",
                LogHelper.debugStringValue("key", this.key));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int i) {
        out.writeValue(this.key);
        out.writeValue(this.value);
        out.writeValue(this.isChecked);
    }

    public static final Parcelable.Creator<AppHubSectionButtonDetail> CREATOR = new Parcelable.Creator<AppHubSectionButtonDetail>() {
        @Override
        public AppHubSectionButtonDetail createFromParcel(Parcel in) {
            return new AppHubSectionButtonDetail(in);
        }

        @Override
        public AppHubSectionButtonDetail[] newArray(int size) {
            return new AppHubSectionButtonDetail[size];
        }
    };
}
