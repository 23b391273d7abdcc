/*
 * Holds a device settings screen as a title plus a list of DevicePreferenceSection items. The list
 * goes through a Parcel as one value. The Parcel constructor reads it back with this class's
 * loader, so each Parcelable section is rebuilt through its own CREATOR. Equality and hashing
 * depend on the title and on the whole list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * @desc Device Preference (Setting UI) data model.
 */
public class DevicePreferenceInfo implements Parcelable {

    /**
     * Title.
     */
    public String title = "";

    /**
     * List of device preference sections.
     */
    public List<DevicePreferenceSection> sections;

    /**
     * Ctor
     */
    public DevicePreferenceInfo(Parcel in) {
        title = (String) in.readValue(getClass().getClassLoader());
        // The cast is unchecked, so an element that is not a DevicePreferenceSection would only
        // fail later, when it is taken from the list as one.
        sections = (List<DevicePreferenceSection>) in.readValue(getClass().getClassLoader());
    }

    /**
     * Ctor
     */
    public DevicePreferenceInfo() {
        this(true);
    }

    /**
     * Ctor
     *
     * @param useDefault - create instance with default values or not.
     */
    public DevicePreferenceInfo(boolean useDefault) {

        if (useDefault) {
            title = "";
            // Defaults to the shared ModelConstants.EMPTY_LIST instance; after a Parcel round trip
            // the field holds a newly built list instead.
            sections = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DevicePreferenceInfo other = (DevicePreferenceInfo) obj;
        boolean isEqual = true;
        isEqual = isEqual && Objects.equals(this.title, other.title);
        // Under the List contract, elements are compared in order, so the same sections in a
        // different order make two instances unequal.
        isEqual = isEqual && Objects.equals(this.sections, other.sections);

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(sections);
        return result;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Only the title is printed; the sections are left out.
        sb.append(String.format("DevicePreferenceInfo{title=%s", LogHelper.debugStringValue("title", title)));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(title);
        dest.writeValue(sections);
    }

    public static final Parcelable.Creator<DevicePreferenceInfo> CREATOR = new Parcelable.Creator<DevicePreferenceInfo>() {
        @Override
        public DevicePreferenceInfo createFromParcel(Parcel in) {
            return new DevicePreferenceInfo(in);
        }

        @Override
        public DevicePreferenceInfo[] newArray(int size) {
            return new DevicePreferenceInfo[size];
        }
    };
}
