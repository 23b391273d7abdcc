/*
 * Holds a name and value string pair and carries it through a Parcel, reading the fields back in
 * the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CSWBrandingInfo implements Parcelable {

    public String name = "";
    public String value = "";

    public CSWBrandingInfo() {
        this(true);
    }

    /**
     * With init false, both strings keep their "" initializers, so neither field starts null on
     * either path.
     */
    public CSWBrandingInfo(boolean init) {
        if (init) {
            name = "";
            value = "";
        }
    }

    public CSWBrandingInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // readValue returns whatever was written, so a null set on the sending side arrives as
        // null despite the "" defaults.
        name = (String) in.readValue(loader);
        value = (String) in.readValue(loader);
    }

    public static final Creator<CSWBrandingInfo> CREATOR = new Creator<CSWBrandingInfo>() {
        @Override
        public CSWBrandingInfo createFromParcel(Parcel in) {
            return new CSWBrandingInfo(in);
        }

        @Override
        public CSWBrandingInfo[] newArray(int size) {
            return new CSWBrandingInfo[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        // Because the check compares getClass, a subclass instance never equals a plain
        // CSWBrandingInfo, even when the fields match.
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CSWBrandingInfo that = (CSWBrandingInfo) other;
        return (Objects.equals(name, that.name)) &&
                (Objects.equals(value, that.value));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(value);
        return result;
    }

    @Override
    public String toString() {
        // Only name is passed to the log helper, so value never appears in the string.
        return String.format("CSWBrandingInfo{name=%s}",
                LogHelper.debugStringValue("name", name));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
        out.writeValue(value);
    }
}
