/*
 * Bundles one hub section for transfer through an Android Parcel. A section has a type, a display
 * name, a list of app entries, and info for four buttons: types, categories, sort and view all.
 * writeToParcel and the Parcel constructor move the seven values in one order, with the list sent
 * whole through writeValue. CREATOR hands that constructor to the platform. equals and hashCode
 * cover all seven fields, including the list element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The <code>AppSection</code> object provides the app hub support
 */
public class AppSection implements Parcelable {

    public AppHubSectionType sectionType;
    public String name = "";
    public List<AppHubAppInfo> appHubAppInfos;
    public AppHubSectionButtonInfo typesButtonInfo;
    public AppHubSectionButtonInfo categoriesButtonInfo;
    public AppHubSectionButtonInfo sortButtonInfo;
    public AppHubSectionButtonInfo viewAllButtonInfo;

    /**
     * Reads in write order. The list comes back as whatever List readValue builds and is cast
     * unchecked, so a wrong element type only shows up when an element is used.
     */
    public AppSection(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
    
        this.sectionType = (AppHubSectionType) in.readValue(loader);
        this.name = (String) in.readValue(loader);
        this.appHubAppInfos = (List<AppHubAppInfo>) in.readValue(loader);
        this.typesButtonInfo = (AppHubSectionButtonInfo) in.readValue(loader);
        this.categoriesButtonInfo = (AppHubSectionButtonInfo) in.readValue(loader);
        this.sortButtonInfo = (AppHubSectionButtonInfo) in.readValue(loader);
        this.viewAllButtonInfo = (AppHubSectionButtonInfo) in.readValue(loader);
    }
    /**
     * With true, the section gets the first declared section type, an empty name, and a fresh
     * AppHubSectionButtonInfo per button, so no two buttons share an object. With false, the type,
     * the list and all four buttons stay null.
     */
    public AppSection(boolean allValueObjects){
        if(allValueObjects){
            this.sectionType = AppHubSectionType.values()[0];
            this.name = "";
            // Every default-built section shares this one ModelConstants.EMPTY_LIST object rather
            // than owning its own list.
            this.appHubAppInfos = ModelConstants.EMPTY_LIST;
            this.typesButtonInfo = new AppHubSectionButtonInfo();
            this.categoriesButtonInfo = new AppHubSectionButtonInfo();
            this.sortButtonInfo = new AppHubSectionButtonInfo();
            this.viewAllButtonInfo = new AppHubSectionButtonInfo();
        }
    }

    public AppSection(){
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sectionType);
        dest.writeValue(name);
        // The list is written as its size followed by each element through writeValue, so every
        // element must be a type Parcel can write.
        dest.writeValue(appHubAppInfos);
        dest.writeValue(typesButtonInfo);
        dest.writeValue(categoriesButtonInfo);
        dest.writeValue(sortButtonInfo);
        dest.writeValue(viewAllButtonInfo);
    }

    public static final Parcelable.Creator<AppSection> CREATOR = new Parcelable.Creator<AppSection>() {
        @Override
        public AppSection createFromParcel(Parcel source) {
            return new AppSection(source);
        }

        @Override
        public AppSection[] newArray(int size) {
            return new AppSection[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
    
        AppSection that = (AppSection) o;
        boolean diff = Objects.equals(this.sectionType, that.sectionType);
        diff &= Objects.equals(this.name, that.name);
        // List.equals compares elements pairwise in order, so the same apps in a different order
        // make two sections unequal.
        diff &= Objects.equals(this.appHubAppInfos, that.appHubAppInfos);
        diff &= Objects.equals(this.typesButtonInfo, that.typesButtonInfo);
        diff &= Objects.equals(this.categoriesButtonInfo, that.categoriesButtonInfo);
        diff &= Objects.equals(this.sortButtonInfo, that.sortButtonInfo);
        diff &= Objects.equals(this.viewAllButtonInfo, that.viewAllButtonInfo);
        return diff;
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(sectionType);
        result = prime * result + Objects.hash(name);
        result = prime * result + Objects.hash(appHubAppInfos);
        result = prime * result + Objects.hash(typesButtonInfo);
        result = prime * result + Objects.hash(categoriesButtonInfo);
        result = prime * result + Objects.hash(sortButtonInfo);
        result = prime * result + Objects.hash(viewAllButtonInfo);
    
        return result;
    }

    @Override
    public String toString() {
        return String.format("AppSection{"
                + "sectionType=%s}",LogHelper.debugStringValue("sectionType", sectionType));
    }

}
