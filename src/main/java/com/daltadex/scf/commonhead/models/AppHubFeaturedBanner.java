/*
 * Describes a featured banner: title, subtitle, a section type, a list of app ids to display and a
 * background image, packaged for Android Parcel transfer. writeToParcel writes the five fields in
 * order and the Parcel constructor reads them back in that same order, so any new field goes into
 * both at the same place. equals and hashCode cover all five fields, and the id list is compared
 * element by element through List.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AppHubFeaturedBanner implements Parcelable {
    public AppHubFeaturedBanner(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String)in.readValue(classLoader);
        this.subTitle = (String)in.readValue(classLoader);
        this.sectionType = (AppHubSectionType)in.readValue(classLoader);
        // The cast to List<String> only checks that the value is a List; element types are not
        // checked at runtime, so a wrong element type shows up later, where an element is used.
        this.displayAppIds = (List<String>)in.readValue(classLoader);
        this.backgroundImage = (String)in.readValue(classLoader);
    }

    public AppHubFeaturedBanner() {
        this(true);
    }

    /**
     * With false, sectionType and displayAppIds have no initializer and stay null, while the three
     * strings keep their empty defaults.
     */
    public AppHubFeaturedBanner(boolean setDefaults) {
        if (setDefaults) {
            this.title = "";
            this.subTitle = "";
            // The default section type is the first declared constant of AppHubSectionType, so
            // reordering that enum changes the default.
            this.sectionType = AppHubSectionType.values()[0];
            this.displayAppIds = ModelConstants.EMPTY_LIST;
            this.backgroundImage = "";
        }
    }

    public String title = "";
    public String subTitle = "";
    public AppHubSectionType sectionType;
    public List<String> displayAppIds;
    public String backgroundImage = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppHubFeaturedBanner p = (AppHubFeaturedBanner)o;
        return Objects.equals(this.title, p.title) &&
                Objects.equals(this.subTitle, p.subTitle)  &&
                Objects.equals(this.sectionType, p.sectionType)  &&
                Objects.equals(this.displayAppIds, p.displayAppIds)  &&
                Objects.equals(this.backgroundImage, p.backgroundImage) ;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.subTitle);
        hash = 31 * hash + Objects.hash(this.sectionType);
        hash = 31 * hash + Objects.hash(this.displayAppIds);
        hash = 31 * hash + Objects.hash(this.backgroundImage);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AppHubFeaturedBanner{title=%s}",
                LogHelper.debugStringValue("title", this.title));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int i) {
        out.writeValue(this.title);
        out.writeValue(this.subTitle);
        out.writeValue(this.sectionType);
        // writeValue writes the list entry by entry and readValue builds a new list from those
        // entries, so an unparcelled banner holds its own list rather than the instance that was
        // written.
        out.writeValue(this.displayAppIds);
        out.writeValue(this.backgroundImage);
    }

    public static final Parcelable.Creator<AppHubFeaturedBanner> CREATOR = new Parcelable.Creator<AppHubFeaturedBanner>() {
        @Override
        public AppHubFeaturedBanner createFromParcel(Parcel in) {
            return new AppHubFeaturedBanner(in);
        }

        @Override
        public AppHubFeaturedBanner[] newArray(int size) {
            return new AppHubFeaturedBanner[size];
        }
    };
}
