/*
 * Wraps a list of more-option items so it can travel in a Parcel and be compared by value. The
 * single field is written with writeValue and read with readValue, and equals, hashCode and
 * toString all depend on that field alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class DeviceControlMoreOption implements Parcelable {
	
	public List<DeviceControlMoreOptionItem> items;
	
    public static final Creator<DeviceControlMoreOption> CREATOR = new Creator<DeviceControlMoreOption>() {
        @Override
        public DeviceControlMoreOption createFromParcel(Parcel in) {
            return new DeviceControlMoreOption(in);
        }

        @Override
        public DeviceControlMoreOption[] newArray(int size) {
            return new DeviceControlMoreOption[size];
        }
    };

    public DeviceControlMoreOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // readValue rebuilds a List as an ArrayList, and the element type is cast without a check.
        // The class loader lets each DeviceControlMoreOptionItem be recreated through its CREATOR.
        items = (List<DeviceControlMoreOptionItem>) in.readValue(cl);
    }


    public DeviceControlMoreOption(boolean defaultAssignment) {
        if (defaultAssignment) {
            // Default instances share the single ModelConstants.EMPTY_LIST object instead of each
            // allocating its own list.
            items = ModelConstants.EMPTY_LIST;
        }
    }

    public DeviceControlMoreOption() {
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

        boolean ret = true;
        DeviceControlMoreOption other = (DeviceControlMoreOption)o;
        ret = ret && Objects.equals(items, other.items);
        return ret;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // The result is 7*31 plus Objects.hash(items), which is 31 + items.hashCode(), or 31 when
        // items is null.
        result = 31 * result + Objects.hash(items);
        return result;
    }

    @Override
    public String toString() {
        return String.format("DeviceControlMoreOption{items=%s}",
        			LogHelper.debugStringValue("items", this.items)
                    );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(items);
    }
}
