/*
 * Carries one app's picker entry across an Android Parcel. The entry has an id, a menu group and
 * type, a name, a logo, more-info text, in-development, favourite and disabled flags, and a tag
 * line. writeToParcel fixes the order of the ten values that the Parcel constructor reads back,
 * and CREATOR is the platform's route to that constructor. equals and hashCode both cover all ten
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The <code>AppPickerInfo</code> object provides  the app  information
 */
public class AppPickerInfo implements Parcelable {

    public String appId = "";
    public MenuGroup menuGroup;
    public MenuType menuType;
    public String name = "";
    public String logo = "";
    public String moreInfo = "";
    public boolean isInDevelopment = false;
    public boolean isFavourite = false;
    public boolean isDisabled = false;
    public String tagLine = "";

    /**
     * Must match writeToParcel value for value. tagLine comes last, after the three flags, because
     * that is where it was written. The flags are unboxed from Booleans, so a null at any of those
     * positions throws.
     */
    public AppPickerInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
    
        this.appId = (String) in.readValue(loader);
        this.menuGroup = (MenuGroup) in.readValue(loader);
        this.menuType = (MenuType) in.readValue(loader);
        this.name = (String) in.readValue(loader);
        this.logo = (String) in.readValue(loader);
        this.moreInfo = (String) in.readValue(loader);
        this.isInDevelopment = (Boolean) in.readValue(loader);
        this.isFavourite = (Boolean) in.readValue(loader);
        this.isDisabled = (Boolean) in.readValue(loader);
        this.tagLine = (String) in.readValue(loader);
    }
    /**
     * With true, both enums get their first declared constant and every string is empty. The three
     * flags keep false from their initializers. With false, menuGroup and menuType stay null.
     */
    public AppPickerInfo(boolean allValueObjects){
        if(allValueObjects){
            this.appId = "";
            this.menuGroup = MenuGroup.values()[0];
            this.menuType = MenuType.values()[0];
            this.name = "";
            this.logo = "";
            this.moreInfo = "";
            this.tagLine = "";
        }
    }

    public AppPickerInfo(){
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(appId);
        dest.writeValue(menuGroup);
        dest.writeValue(menuType);
        dest.writeValue(name);
        dest.writeValue(logo);
        dest.writeValue(moreInfo);
        dest.writeValue(isInDevelopment);
        dest.writeValue(isFavourite);
        dest.writeValue(isDisabled);
        dest.writeValue(tagLine);
    }

    public static final Parcelable.Creator<AppPickerInfo> CREATOR = new Parcelable.Creator<AppPickerInfo>() {
        @Override
        public AppPickerInfo createFromParcel(Parcel source) {
            return new AppPickerInfo(source);
        }

        @Override
        public AppPickerInfo[] newArray(int size) {
            return new AppPickerInfo[size];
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
    
        AppPickerInfo that = (AppPickerInfo) o;
        boolean diff = Objects.equals(this.appId, that.appId);
        diff &= Objects.equals(this.menuGroup, that.menuGroup);
        diff &= Objects.equals(this.menuType, that.menuType);
        diff &= Objects.equals(this.name, that.name);
        diff &= Objects.equals(this.logo, that.logo);
        diff &= Objects.equals(this.moreInfo, that.moreInfo);
        diff &= Objects.equals(this.isInDevelopment, that.isInDevelopment);
        diff &= Objects.equals(this.isFavourite, that.isFavourite);
        diff &= Objects.equals(this.isDisabled, that.isDisabled);
        diff &= Objects.equals(this.tagLine, that.tagLine);
        return diff;
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(appId);
        result = prime * result + Objects.hash(menuGroup);
        result = prime * result + Objects.hash(menuType);
        result = prime * result + Objects.hash(name);
        result = prime * result + Objects.hash(logo);
        result = prime * result + Objects.hash(moreInfo);
        result = prime * result + Objects.hash(isInDevelopment);
        result = prime * result + Objects.hash(isFavourite);
        result = prime * result + Objects.hash(isDisabled);
        result = prime * result + Objects.hash(tagLine);
    
        return result;
    }

    @Override
    public String toString() {
        return String.format("AppPickerInfo{"
                + "appId=%s}",LogHelper.debugStringValue("appId", appId));
    }

}
