/*
 * Describes one section button: which SectionButtons constant it is, its name and icon, and a
 * titled list of AppHubSectionButtonDetail entries, all sent through Android Parcels.
 * writeToParcel and the Parcel constructor walk the six fields in the same order, and the list of
 * details travels nested inside this object's Parcel. equals and hashCode both cover every field,
 * with the details list compared entry by entry through each detail's own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AppHubSectionButtonInfo implements Parcelable {
    public AppHubSectionButtonInfo(Parcel in) {
        // The class loader matters here because the details list holds Parcelable entries, and
        // readValue uses it to find AppHubSectionButtonDetail and its CREATOR for each entry.
        ClassLoader classLoader = getClass().getClassLoader();
        this.sectionButtons = (SectionButtons)in.readValue(classLoader);
        this.buttonName = (String)in.readValue(classLoader);
        this.iconName = (String)in.readValue(classLoader);
        this.buttonDetailsTitle = (String)in.readValue(classLoader);
        this.buttonDetailsTitleIconName = (String)in.readValue(classLoader);
        // The cast checks only that the value is a List; each element is rebuilt from the class
        // name that writeValue stored with it.
        this.buttonDetails = (List<AppHubSectionButtonDetail>)in.readValue(classLoader);
    }

    public AppHubSectionButtonInfo() {
        this(true);
    }

    /**
     * With false, sectionButtons and buttonDetails stay null, and the four strings keep their
     * empty initializers.
     */
    public AppHubSectionButtonInfo(boolean setDefaults) {
        if (setDefaults) {
            // The default button kind is the first declared SectionButtons constant, so reordering
            // that enum changes it.
            this.sectionButtons = SectionButtons.values()[0];
            this.buttonName = "";
            this.iconName = "";
            this.buttonDetailsTitle = "";
            this.buttonDetailsTitleIconName = "";
            this.buttonDetails = ModelConstants.EMPTY_LIST;
        }
    }

    public SectionButtons sectionButtons;
    public String buttonName = "";
    public String iconName = "";
    public String buttonDetailsTitle = "";
    public String buttonDetailsTitleIconName = "";
    public List<AppHubSectionButtonDetail> buttonDetails;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppHubSectionButtonInfo p = (AppHubSectionButtonInfo)o;
        return Objects.equals(this.sectionButtons, p.sectionButtons) &&
                Objects.equals(this.buttonName, p.buttonName)  &&
                Objects.equals(this.iconName, p.iconName)  &&
                Objects.equals(this.buttonDetailsTitle, p.buttonDetailsTitle)  &&
                Objects.equals(this.buttonDetailsTitleIconName, p.buttonDetailsTitleIconName)  &&
                Objects.equals(this.buttonDetails, p.buttonDetails) ;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.sectionButtons);
        hash = 31 * hash + Objects.hash(this.buttonName);
        hash = 31 * hash + Objects.hash(this.iconName);
        hash = 31 * hash + Objects.hash(this.buttonDetailsTitle);
        hash = 31 * hash + Objects.hash(this.buttonDetailsTitleIconName);
        hash = 31 * hash + Objects.hash(this.buttonDetails);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AppHubSectionButtonInfo{sectionButtons=%s}",
                LogHelper.debugStringValue("sectionButtons", this.sectionButtons));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int i) {
        out.writeValue(this.sectionButtons);
        out.writeValue(this.buttonName);
        out.writeValue(this.iconName);
        out.writeValue(this.buttonDetailsTitle);
        out.writeValue(this.buttonDetailsTitleIconName);
        // Each detail in the list is written through its own writeToParcel, so a change to
        // AppHubSectionButtonDetail's field order also changes what this method writes.
        out.writeValue(this.buttonDetails);
    }

    public static final Parcelable.Creator<AppHubSectionButtonInfo> CREATOR = new Parcelable.Creator<AppHubSectionButtonInfo>() {
        @Override
        public AppHubSectionButtonInfo createFromParcel(Parcel in) {
            return new AppHubSectionButtonInfo(in);
        }

        @Override
        public AppHubSectionButtonInfo[] newArray(int size) {
            return new AppHubSectionButtonInfo[size];
        }
    };
}
