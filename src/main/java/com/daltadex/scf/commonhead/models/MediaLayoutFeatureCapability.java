/*
 * Pairs one feature type with an on/off flag and passes the pair between Android components as a
 * Parcelable. The Parcel constructor reads the two values back in the order writeToParcel wrote
 * them. equals and hashCode use the same two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Media layout feature capability
 */
public class MediaLayoutFeatureCapability implements Parcelable {

    /**
     * Feature type of it itself
     */
    public MediaLayoutFeatureType type;
    
    /**
     * Enable or disable this feature
     */
    public boolean enabled = false;

    /**
     * constructor
     * @param is_init If true, initializes the object fields with default values
     */
    public MediaLayoutFeatureCapability (boolean is_init) {
        if (is_init) {
            // Defaults to the first declared constant of MediaLayoutFeatureType, so a default
            // capability is that feature, disabled; with is_init false, type stays null.
            this.type = MediaLayoutFeatureType.values()[0];
            //"enabled" has been initialized by default
        }
    }

    /**
     * constructor
     */
    public MediaLayoutFeatureCapability () {
        this(true);
    }

    /**
     * compare two objects
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        MediaLayoutFeatureCapability that = (MediaLayoutFeatureCapability) other;
        return Objects.equals(this.type, that.type)
            && Objects.equals(this.enabled, that.enabled);
    }

    /**
     * calculate object hash
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        // Objects.hash wraps the Boolean as 31 plus its hash (1237 for false, 1231 for true), so
        // enabled adds 1268 when false and 1262 when true.
        result = 31 * result + Objects.hash(this.enabled);        
        return result;
    }

    /**
     * object to string
     */
    @Override
    public String toString() {
        return String.format("MediaLayoutFeatureCapability{" +
                "type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

     /**
     * object to Parcel
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.type);
        parcel.writeValue(this.enabled);
    }

    /**
     * constructor from Parcel
     */
    public MediaLayoutFeatureCapability(Parcel parcel) {
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.type = (MediaLayoutFeatureType) parcel.readValue(classLoader);
        // The boolean cast unboxes the Boolean written for enabled. Swapping the two reads would
        // cast the type value to boolean and throw ClassCastException.
        this.enabled = (boolean) parcel.readValue(classLoader);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable creator
     */
    public static final Creator<MediaLayoutFeatureCapability> CREATOR = new Creator<MediaLayoutFeatureCapability>() {
        @Override
        public MediaLayoutFeatureCapability createFromParcel(Parcel parcel) {
            // Android finds this static CREATOR field by name when it rebuilds the object, for
            // example through Parcel.readValue in a containing model.
            return new MediaLayoutFeatureCapability(parcel);
        }

        @Override
        public MediaLayoutFeatureCapability[] newArray(int size) {
            return new MediaLayoutFeatureCapability[size];
        }
    };
}
