/*
 * Describes one app instance for a picker and moves it through an Android Parcel. It holds an
 * instance UUID, an app id, a resource URL, a menu type, a name, a title and a self-initiator
 * flag. writeToParcel and the Parcel constructor share one field order, and CREATOR exposes that
 * constructor to the platform. equals and hashCode cover all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 *The <code>AppInstancePickerInfo</code> object provides the app instance information
 */
public class AppInstancePickerInfo implements Parcelable {

    public UUID instanceId;
    public String appId = "";
    public String resourceUrl = "";
    public MenuType menuType;
    public String name = "";
    public String title = "";
    public boolean isSelfInitiator = false;

    /**
     * Reads in the writing order. The UUID comes back through readValue's Serializable path.
     * isSelfInitiator is unboxed from the Boolean that writeValue stored, so a null there would
     * throw.
     */
    public AppInstancePickerInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
    
        this.instanceId = (UUID) in.readValue(loader);
        this.appId = (String) in.readValue(loader);
        this.resourceUrl = (String) in.readValue(loader);
        this.menuType = (MenuType) in.readValue(loader);
        this.name = (String) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.isSelfInitiator = (Boolean) in.readValue(loader);
    }
    /**
     * With true, instanceId becomes ModelConstants.EMPTY_UUID and menuType the first declared
     * MenuType constant, while isSelfInitiator keeps false. With false, instanceId and menuType
     * stay null.
     */
    public AppInstancePickerInfo(boolean allValueObjects){
        if(allValueObjects){
            this.instanceId = ModelConstants.EMPTY_UUID;
            this.appId = "";
            this.resourceUrl = "";
            this.menuType = MenuType.values()[0];
            this.name = "";
            this.title = "";
        }
    }

    public AppInstancePickerInfo(){
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(instanceId);
        dest.writeValue(appId);
        dest.writeValue(resourceUrl);
        dest.writeValue(menuType);
        dest.writeValue(name);
        dest.writeValue(title);
        dest.writeValue(isSelfInitiator);
    }

    public static final Parcelable.Creator<AppInstancePickerInfo> CREATOR = new Parcelable.Creator<AppInstancePickerInfo>() {
        @Override
        public AppInstancePickerInfo createFromParcel(Parcel source) {
            return new AppInstancePickerInfo(source);
        }

        @Override
        public AppInstancePickerInfo[] newArray(int size) {
            return new AppInstancePickerInfo[size];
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
    
        AppInstancePickerInfo that = (AppInstancePickerInfo) o;
        boolean diff = Objects.equals(this.instanceId, that.instanceId);
        diff &= Objects.equals(this.appId, that.appId);
        diff &= Objects.equals(this.resourceUrl, that.resourceUrl);
        diff &= Objects.equals(this.menuType, that.menuType);
        diff &= Objects.equals(this.name, that.name);
        diff &= Objects.equals(this.title, that.title);
        diff &= Objects.equals(this.isSelfInitiator, that.isSelfInitiator);
        return diff;
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(instanceId);
        result = prime * result + Objects.hash(appId);
        result = prime * result + Objects.hash(resourceUrl);
        result = prime * result + Objects.hash(menuType);
        result = prime * result + Objects.hash(name);
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(isSelfInitiator);
    
        return result;
    }

    @Override
    public String toString() {
        return String.format("AppInstancePickerInfo{"
                + "instanceId=%s}",LogHelper.debugStringValue("instanceId", instanceId));
    }

}
