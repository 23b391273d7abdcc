/*
 * Bundles the state for a sharing control bar as a mutable Parcelable: a list of "more" menu
 * items, nested window, view and status objects, and three session flags. writeToParcel writes the
 * nested objects and the list with writeValue, so each one's own serialization runs inside this
 * parcel, and the Parcel constructor reads them back in the same order. equals and hashCode
 * delegate to the nested objects' equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class LocalShareControlBarInfo implements Parcelable {
    //****************************************************************************************************************//
    // public properties
    //****************************************************************************************************************//
    public List<LocalShareControlBarMoreItem> moreMenuItems;
    public LocalShareControlWindowInfo windowInfo;
    public LocalShareControlViewInfo viewInfo;
    public LocalShareControlStatusInfo statusInfo;
    public boolean isSharePaused = false;
    public boolean isImOnlyShareForAccept = false;
    public boolean isRemoteControlSessionEstablished = false;


    //****************************************************************************************************************//
    // constructors
    //****************************************************************************************************************//
    public LocalShareControlBarInfo(Parcel parcel) {
        // The loader lets readValue resolve the nested info objects and the list's
        // LocalShareControlBarMoreItem elements. The read order must match writeToParcel.
        ClassLoader loader = this.getClass().getClassLoader();

        // The cast is unchecked. readValue returns a newly built list, or null if null was
        // written.
        moreMenuItems = (List<LocalShareControlBarMoreItem>) parcel.readValue(loader);
        windowInfo = (LocalShareControlWindowInfo) parcel.readValue(loader);
        viewInfo = (LocalShareControlViewInfo) parcel.readValue(loader);
        statusInfo = (LocalShareControlStatusInfo) parcel.readValue(loader);
        // The three flags are boxed on write, so unboxing them succeeds for parcels this class
        // wrote.
        isSharePaused = (Boolean) parcel.readValue(loader);
        isImOnlyShareForAccept = (Boolean) parcel.readValue(loader);
        isRemoteControlSessionEstablished = (Boolean) parcel.readValue(loader);

    }

    /**
     * With true, each instance gets its own new window, view and status objects from their
     * no-argument constructors. The menu list is the shared ModelConstants.EMPTY_LIST, assigned by
     * reference. With false, all four stay null.
     */
    public LocalShareControlBarInfo(boolean isInitList) {
        if (isInitList) {
            moreMenuItems = ModelConstants.EMPTY_LIST;
            windowInfo = new LocalShareControlWindowInfo();
            viewInfo = new LocalShareControlViewInfo();
            statusInfo = new LocalShareControlStatusInfo();

        }
    }

    public LocalShareControlBarInfo() {
        this(true);
    }


    //****************************************************************************************************************//
    // Overrides of Object
    //****************************************************************************************************************//
    @Override
    public boolean equals(Object o) {

        boolean equal = false;
        if (this == o)
            equal = true;
        else if (o != null && this.getClass() == o.getClass()) {
            // Exact class match is required. The nested objects and the list compare through their
            // own equals methods.
            LocalShareControlBarInfo other = (LocalShareControlBarInfo) o;
            equal =
                            Objects.equals(moreMenuItems, other.moreMenuItems) &&
                            Objects.equals(windowInfo, other.windowInfo) &&
                            Objects.equals(viewInfo, other.viewInfo) &&
                            Objects.equals(statusInfo, other.statusInfo) &&
                            Objects.equals(isSharePaused, other.isSharePaused) &&
                            Objects.equals(isImOnlyShareForAccept, other.isImOnlyShareForAccept) &&
                            Objects.equals(isRemoteControlSessionEstablished, other.isRemoteControlSessionEstablished);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The hash mixes the nested objects' hashCode values in the same field order as equals,
        // from a seed of 7.
        int result = 7;
        result = 31 * result + Objects.hash(moreMenuItems);
        result = 31 * result + Objects.hash(windowInfo);
        result = 31 * result + Objects.hash(viewInfo);
        result = 31 * result + Objects.hash(statusInfo);
        result = 31 * result + Objects.hash(isSharePaused);
        result = 31 * result + Objects.hash(isImOnlyShareForAccept);
        result = 31 * result + Objects.hash(isRemoteControlSessionEstablished);
        return result;
    }

    @Override
    public String toString() {
        // Only the menu item list is shown, passed through LogHelper.debugStringValue.
        return String.format("LocalShareControlBarInfo{moreMenuItems=%s}",
                        LogHelper.debugStringValue("moreMenuItems", moreMenuItems));
    }

    //****************************************************************************************************************//
    // Parcelable
    //****************************************************************************************************************//
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list and the nested objects first, then the three flags, matching the read
        // order above.
        dest.writeValue(moreMenuItems);
        dest.writeValue(windowInfo);
        dest.writeValue(viewInfo);
        dest.writeValue(statusInfo);
        dest.writeValue(isSharePaused);
        dest.writeValue(isImOnlyShareForAccept);
        dest.writeValue(isRemoteControlSessionEstablished);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged.
        return 0;
    }

    @SuppressWarnings("hiding")
    public static final Creator<LocalShareControlBarInfo> CREATOR = new Creator<LocalShareControlBarInfo>() {

        public LocalShareControlBarInfo createFromParcel(Parcel parcel) {
            return new LocalShareControlBarInfo(parcel);
        }

        public LocalShareControlBarInfo[] newArray(int size) {
            return new LocalShareControlBarInfo[size];
        }
    };
}
