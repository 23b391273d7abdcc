package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Defines the full call control info that is sent to the call control service subscriber.
 */
public class CallControlInfo implements Parcelable {

    /** the list of visible main items in ControlPanel Panel */
    public List<CallControlMainItem> items;

    /** the list of visible main items in the Overflow Panel */
    public List<CallControlMainItem> overflowPanelItems;

    /** the volume level of the aux device 0-100 */
    public int auxDeviceVolumePercentage = 0;

    /** True if non standard Main Item types are supported */
    public boolean nonStandardItem = false;

    /** Instantiates a new object using default parameter values. */
    public CallControlInfo() {
        // Delegating with true means both item lists are non-null on a default-constructed object.
        this(true);
    }

    /**
     * Instantiates a new CallControlInfo object.
     * @param initDefaults if true initialize to defaults
     */
    public CallControlInfo(boolean initDefaults) {
        // With false, items and overflowPanelItems stay null. With true, both refer to the same
        // ModelConstants.EMPTY_LIST object.
        if (initDefaults) {
            this.items = ModelConstants.EMPTY_LIST;
            this.overflowPanelItems = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        CallControlInfo info = (CallControlInfo) o;
        // List equality is element-by-element in order, so the same items in a different order are
        // not equal.
        return Objects.equals(this.items, info.items) &&
                Objects.equals(this.overflowPanelItems, info.overflowPanelItems) &&
                Objects.equals(this.auxDeviceVolumePercentage, info.auxDeviceVolumePercentage) &&
                Objects.equals(this.nonStandardItem, info.nonStandardItem);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(items);
        result = prime * result + Objects.hash(overflowPanelItems);
        result = prime * result + Objects.hash(auxDeviceVolumePercentage);
        result = prime * result + Objects.hash(nonStandardItem);
        return result;
    }

    @Override
    public String toString() {
        // Only items is logged, and overflowPanelItems and the volume fields are left out.
        return String.format("CallControlInfo{items=%s}",
                LogHelper.debugStringValue("items", this.items)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.items);
        out.writeValue(this.overflowPanelItems);
        // The documented 0-100 range is not checked, so any int is written and read back
        // unchanged.
        out.writeValue(this.auxDeviceVolumePercentage);
        out.writeValue(this.nonStandardItem);
    }

    /**
     * Initializes a new object from the specified Parcel.
     *
     * @param in The Parcel to read
     */
    @SuppressWarnings("unchecked")
    public CallControlInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Both lists are read with this class's loader. The raw cast does not check that the
        // elements are CallControlMainItem.
        this.items = (List) in.readValue(classLoader);
        this.overflowPanelItems = (List) in.readValue(classLoader);
        // The Integer cast must match the boxed int that writeToParcel writes in this same
        // position.
        this.auxDeviceVolumePercentage = (Integer) in.readValue(classLoader);
        this.nonStandardItem = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<CallControlInfo> CREATOR = new Creator<CallControlInfo>() {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param in The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public CallControlInfo createFromParcel(Parcel in) {
            return new CallControlInfo(in);
        }

        /**
         * Creates an array of the Parcelable class.
         * @param size The size of the array
         * @return Returns an array of the Parcelable class
         * with each entry set to null.
         */
        @Override
        public CallControlInfo[] newArray(int size) {
            return new CallControlInfo[size];
        }

    };
}
