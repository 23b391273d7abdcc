package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable key pairing a provider with drive and item IDs; equality needs all three to match.
 */
public class ECMFileIdentifier implements Parcelable {
    /**
     * Initializes a new instance of the ECMFileIdentifier class.
     */
    public ECMFileIdentifier() {
        this(true);
    }
    /**
     * Convenience constructor to create an optionally initialized ECMFileIdentifier instance.
     *
     * @param initDefaults The value indicating whether default values should be set.
     */
    public ECMFileIdentifier(boolean initDefaults) {
        // Without defaults, ecmType is null but the IDs remain "" from their field initializers.
        if (initDefaults) {
            // The first declared ECMProvider constant; changing the enum order changes this
            // default.
            this.ecmType = ECMProvider.values()[0];
            this.driveId = "";
            this.itemId = "";
        }
    }


    /**
     * Provider type.
     */
    public ECMProvider ecmType;

    /**
     * File drive ID.
     */
    public String driveId = "";

    /**
     * File Item ID.
     */
    public String itemId = "";



    //region Interface: Parcelable



    /**
     * Initializes a new instance of the ECMFileIdentifier class.
     *
     * @param source Parcel containing the entity's data.
     */
    public ECMFileIdentifier(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Field order here must mirror writeToParcel: ecmType, driveId, itemId. Swapping the two
        // string reads would not fail; it would silently exchange the IDs.
        this.ecmType = (ECMProvider)source.readValue(classLoader);
        this.driveId = (String)source.readValue(classLoader);
        this.itemId = (String)source.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ecmType);
        dest.writeValue(this.driveId);
        dest.writeValue(this.itemId);
    }

    /**
     * The static field CREATOR is used by the Parcel
     * library to create new instances of the entity.
     */
    public static final Parcelable.Creator<ECMFileIdentifier> CREATOR = new Parcelable.Creator<ECMFileIdentifier>() {
        @Override
        public ECMFileIdentifier createFromParcel(Parcel source) {
            return new ECMFileIdentifier(source);
        }

        @Override
        public ECMFileIdentifier[] newArray(int size) {
            return new ECMFileIdentifier[size];
        }
    };

    //endregion

    //region Overridden Object methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((null == obj) || (this.getClass() != obj.getClass())) {
            return false;
        }

        ECMFileIdentifier t = (ECMFileIdentifier)obj;
        return Objects.equals(this.ecmType, t.ecmType) &&
               Objects.equals(this.driveId, t.driveId) &&
               Objects.equals(this.itemId, t.itemId);
    }

    @Override
    public int hashCode() {
        // Nested 31 multipliers weight earlier fields more, so swapping the driveId and itemId
        // values changes the hash.
        return 31 * (31 * (31 * 7
+ Objects.hash(this.ecmType))
+ Objects.hash(this.driveId))
+ Objects.hash(this.itemId);
    }

    @Override
    public String toString() {
        // Only ecmType appears; the IDs are not included.
        return String.format("ECMFileIdentifier{ecmType=%s}",
                             LogHelper.debugStringValue("ecmType", this.ecmType)
        );
    }

    //endregion
}
