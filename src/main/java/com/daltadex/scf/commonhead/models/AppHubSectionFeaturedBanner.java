/*
 * Holds the texts and three image references of a featured section banner, for transfer between
 * Android components in a Parcel. writeToParcel and the Parcel constructor process title,
 * subTitle, highlightImage, horizontalImage and verticalImage in that order, and both must change
 * together. equals and hashCode use all five strings, while toString reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppHubSectionFeaturedBanner implements Parcelable {
    /**
     * Every slot is read as a String, so an order that differs from writeToParcel would not fail
     * any cast; it would put values into the wrong fields without an error.
     */
    public AppHubSectionFeaturedBanner(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String)in.readValue(classLoader);
        this.subTitle = (String)in.readValue(classLoader);
        this.highlightImage = (String)in.readValue(classLoader);
        this.horizontalImage = (String)in.readValue(classLoader);
        this.verticalImage = (String)in.readValue(classLoader);
    }

    public AppHubSectionFeaturedBanner() {
        this(true);
    }

    /**
     * All five fields already start as empty strings, so false and true give the same state.
     */
    public AppHubSectionFeaturedBanner(boolean setDefaults) {
        if (setDefaults) {
            this.title = "";
            this.subTitle = "";
            this.highlightImage = "";
            this.horizontalImage = "";
            this.verticalImage = "";
        }
    }

    public String title = "";
    public String subTitle = "";
    public String highlightImage = "";
    public String horizontalImage = "";
    public String verticalImage = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppHubSectionFeaturedBanner p = (AppHubSectionFeaturedBanner)o;
        return Objects.equals(this.title, p.title) &&
                Objects.equals(this.subTitle, p.subTitle)  &&
                Objects.equals(this.highlightImage, p.highlightImage)  &&
                Objects.equals(this.horizontalImage, p.horizontalImage)  &&
                Objects.equals(this.verticalImage, p.verticalImage) ;
    }

    @Override
    public int hashCode() {
        // With all five fields null each step adds 31, and the value runs 7, 248, 7719, 239320,
        // 7418951, 229987512.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.subTitle);
        hash = 31 * hash + Objects.hash(this.highlightImage);
        hash = 31 * hash + Objects.hash(this.horizontalImage);
        hash = 31 * hash + Objects.hash(this.verticalImage);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AppHubSectionFeaturedBanner{title=%s}",
                LogHelper.debugStringValue("title", this.title));
    }

    /**
     * Returning 0 tells Android the Parcel holds no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used; the same values are written whatever flags the caller
     * passes.
     */
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(this.title);
        out.writeValue(this.subTitle);
        out.writeValue(this.highlightImage);
        out.writeValue(this.horizontalImage);
        out.writeValue(this.verticalImage);
    }

    public static final Parcelable.Creator<AppHubSectionFeaturedBanner> CREATOR = new Parcelable.Creator<AppHubSectionFeaturedBanner>() {
        @Override
        public AppHubSectionFeaturedBanner createFromParcel(Parcel in) {
            return new AppHubSectionFeaturedBanner(in);
        }

        @Override
        public AppHubSectionFeaturedBanner[] newArray(int size) {
            return new AppHubSectionFeaturedBanner[size];
        }
    };
}
