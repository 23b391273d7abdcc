/*
 * A Button that also carries a DeviceControlMoreOptionItemType, serialized by letting Button write
 * its own fields first and then appending the type. The Parcel constructor mirrors that: super(in)
 * consumes Button's part before the type is read, so both sides must keep this order. equals and
 * hashCode extend Button's versions with the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceControlMoreOptionItem extends Button implements Parcelable {
	
	public DeviceControlMoreOptionItemType type;
	
    public static final Creator<DeviceControlMoreOptionItem> CREATOR = new Creator<DeviceControlMoreOptionItem>() {
        @Override
        public DeviceControlMoreOptionItem createFromParcel(Parcel in) {
            return new DeviceControlMoreOptionItem(in);
        }

        @Override
        public DeviceControlMoreOptionItem[] newArray(int size) {
            return new DeviceControlMoreOptionItem[size];
        }
    };

    public DeviceControlMoreOptionItem(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        // Read only after super(in) has consumed the Button part of the parcel.
        type = (DeviceControlMoreOptionItemType) in.readValue(cl);
    }


    public DeviceControlMoreOptionItem(boolean defaultAssignment) {
        if (defaultAssignment) {
            // values()[0] is None, the first constant, so a default item has no special kind;
            // reordering the enum changes this default.
            type = DeviceControlMoreOptionItemType.values()[0];
        }
    }

    public DeviceControlMoreOptionItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        
        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        boolean ret = super.equals(o);
        DeviceControlMoreOptionItem other = (DeviceControlMoreOptionItem)o;
        ret = ret && Objects.equals(type, other.type);
        return ret;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // Only the type is printed, not the inherited Button fields.
        return String.format("DeviceControlMoreOptionItem{type=%s}",
        			LogHelper.debugStringValue("type", this.type)
                    );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(type);
    }
}
