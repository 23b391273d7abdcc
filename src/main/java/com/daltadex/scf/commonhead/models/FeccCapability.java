/*
 * Holds six flags for panning, tilting and zooming in each direction, all false by default, and
 * parcels them in a fixed order that the Parcel constructor mirrors. equals and hashCode compare
 * and combine all six flags.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeccCapability implements Parcelable {

    public boolean canPanLeft = false;

    public boolean canPanRight = false;

    public boolean canTiltUp = false;

    public boolean canTiltDown = false;

    public boolean canZoomIn = false;

    public boolean canZoomOut = false;

    /**
     * All six slots share one type, so a read order that drifts from writeToParcel would not
     * throw; it would silently cross the flags. Each value is unboxed from a Boolean.
     */
    public FeccCapability(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.canPanLeft = (Boolean)parcel.readValue(classLoader);
        this.canPanRight = (Boolean)parcel.readValue(classLoader);
        this.canTiltUp = (Boolean)parcel.readValue(classLoader);
        this.canTiltDown = (Boolean)parcel.readValue(classLoader);
        this.canZoomIn = (Boolean)parcel.readValue(classLoader);
        this.canZoomOut = (Boolean)parcel.readValue(classLoader);
    }

    /**
     * The flag has no effect here, because every field already starts false from its initializer.
     */
    public FeccCapability(boolean generateDefaultValues) {
    }

    public FeccCapability() {
        this(true);
    }

    /**
     * Exact class check, then each flag is compared after boxing, stopping at the first
     * difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            FeccCapability that = (FeccCapability)other;
            boolean areEqual = Objects.equals(this.canPanLeft, that.canPanLeft);
            areEqual = areEqual && Objects.equals(this.canPanRight, that.canPanRight);
            areEqual = areEqual && Objects.equals(this.canTiltUp, that.canTiltUp);
            areEqual = areEqual && Objects.equals(this.canTiltDown, that.canTiltDown);
            areEqual = areEqual && Objects.equals(this.canZoomIn, that.canZoomIn);
            areEqual = areEqual && Objects.equals(this.canZoomOut, that.canZoomOut);
            return areEqual;
        } else {
            return false;
        }
    }

    /**
     * With all flags false, each step adds Objects.hash(false) = 31 + 1237 = 1268, so the first
     * step gives 31*7 + 1268 = 1485. Later steps keep multiplying by 31 and wrap on overflow.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(new Object[]{this.canPanLeft});
        hash = 31 * hash + Objects.hash(new Object[]{this.canPanRight});
        hash = 31 * hash + Objects.hash(new Object[]{this.canTiltUp});
        hash = 31 * hash + Objects.hash(new Object[]{this.canTiltDown});
        hash = 31 * hash + Objects.hash(new Object[]{this.canZoomIn});
        hash = 31 * hash + Objects.hash(new Object[]{this.canZoomOut});
        return hash;
    }

    /**
     * Only canPanLeft is shown, so capabilities that differ in the other five flags print
     * identically.
     */
    public String toString() {
        return String.format("FeccCapability{canPanLeft=%s}", LogHelper.debugStringValue("canPanLeft", this.canPanLeft));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.canPanLeft);
        dest.writeValue(this.canPanRight);
        dest.writeValue(this.canTiltUp);
        dest.writeValue(this.canTiltDown);
        dest.writeValue(this.canZoomIn);
        dest.writeValue(this.canZoomOut);
    }

    public static final Parcelable.Creator<FeccCapability> CREATOR = new Parcelable.Creator<FeccCapability>() {
        public FeccCapability createFromParcel(Parcel parcel) {
            return new FeccCapability(parcel);
        }

        public FeccCapability[] newArray(int size) {
            return new FeccCapability[size];
        }
    };
}
