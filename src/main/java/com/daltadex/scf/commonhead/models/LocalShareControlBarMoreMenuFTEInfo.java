/*
 * Carries the data for a first-time tip on the control bar's "more" menu as a mutable Parcelable:
 * a label, a Button for the "got it" action, a feature type enum and a show flag. The nested
 * Button is written with writeValue, so its own serialization runs inside this parcel. The Parcel
 * constructor reads the four fields in the same order writeToParcel writes them. equals and
 * hashCode both use all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class LocalShareControlBarMoreMenuFTEInfo implements Parcelable {
    //****************************************************************************************************************//
    // public properties
    //****************************************************************************************************************//
    public String contentLabel = "";
    public Button gotItButton;
    public ShareFTEFeatureType type;
    /**
     * shouldShow has no initializer and the boolean constructor never sets it, so it starts false
     * until it is assigned or read from a parcel.
     */
    public boolean shouldShow;


    //****************************************************************************************************************//
    // constructors
    //****************************************************************************************************************//
    public LocalShareControlBarMoreMenuFTEInfo(Parcel parcel) {
        // The loader lets readValue resolve the nested Button and the enum value. The reads must
        // match writeToParcel's order.
        ClassLoader loader = this.getClass().getClassLoader();

        contentLabel = (String) parcel.readValue(loader);
        gotItButton = (Button) parcel.readValue(loader);
        type = (ShareFTEFeatureType) parcel.readValue(loader);
        // shouldShow is boxed on write, so unboxing it here succeeds for parcels from this class.
        shouldShow = (Boolean) parcel.readValue(loader);

    }

    /**
     * With true, gotItButton is set to the same ModelConstants.EMPTY_BUTTON reference for every
     * instance built this way, and type takes the first declared ShareFTEFeatureType constant.
     * With false, both stay null.
     */
    public LocalShareControlBarMoreMenuFTEInfo(boolean isInitList) {
        if (isInitList) {
            contentLabel = "";
            gotItButton = ModelConstants.EMPTY_BUTTON;
            type = ShareFTEFeatureType.values()[0];

        }
    }

    public LocalShareControlBarMoreMenuFTEInfo() {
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
            // Exact class match is required. gotItButton is compared with Button's own equals.
            LocalShareControlBarMoreMenuFTEInfo other = (LocalShareControlBarMoreMenuFTEInfo) o;
            equal =
                            Objects.equals(contentLabel, other.contentLabel) &&
                            Objects.equals(gotItButton, other.gotItButton) &&
                            Objects.equals(type, other.type) &&
                            Objects.equals(shouldShow, other.shouldShow);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The hash folds the label, button, type and flag in the same order as equals, from a seed
        // of 7. A false shouldShow adds 31 + 1237, since Boolean.hashCode(false) is 1237.
        int result = 7;
        result = 31 * result + Objects.hash(contentLabel);
        result = 31 * result + Objects.hash(gotItButton);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(shouldShow);
        return result;
    }

    @Override
    public String toString() {
        // Only contentLabel appears in the string, through LogHelper.debugStringValue.
        return String.format("LocalShareControlBarMoreMenuFTEInfo{contentLabel=%s}",
                        LogHelper.debugStringValue("contentLabel", contentLabel));
    }

    //****************************************************************************************************************//
    // Parcelable
    //****************************************************************************************************************//
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order matches the read order in the Parcel constructor. gotItButton is written
        // whole through writeValue.
        dest.writeValue(contentLabel);
        dest.writeValue(gotItButton);
        dest.writeValue(type);
        dest.writeValue(shouldShow);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged.
        return 0;
    }

    @SuppressWarnings("hiding")
    public static final Creator<LocalShareControlBarMoreMenuFTEInfo> CREATOR = new Creator<LocalShareControlBarMoreMenuFTEInfo>() {

        public LocalShareControlBarMoreMenuFTEInfo createFromParcel(Parcel parcel) {
            return new LocalShareControlBarMoreMenuFTEInfo(parcel);
        }

        public LocalShareControlBarMoreMenuFTEInfo[] newArray(int size) {
            return new LocalShareControlBarMoreMenuFTEInfo[size];
        }
    };
}
