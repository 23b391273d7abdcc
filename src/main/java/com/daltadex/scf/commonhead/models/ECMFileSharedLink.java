package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable pairing of a file's provider, drive and item IDs with its shared link; these are the
 * same key fields as ECMFileIdentifier plus the link.
 */
public class ECMFileSharedLink implements Parcelable {
    /**
     * Initializes a new instance of the ECMFileSharedLink class.
     */
    public ECMFileSharedLink() {
        this(true);
    }
    /**
     * Convenience constructor to create an optionally initialized ECMFileSharedLink instance.
     *
     * @param initDefaults The value indicating whether default values should be set.
     */
    public ECMFileSharedLink(boolean initDefaults) {
        // Without defaults, ecmType is null; the three strings still hold "" from their
        // initializers.
        if (initDefaults) {
            // The first declared ECMProvider constant is the default provider.
            this.ecmType = ECMProvider.values()[0];
            this.driveId = "";
            this.itemId = "";
            this.sharedLink = "";
        }
    }


    /**
     * Provider type.
     */
    public ECMProvider ecmType;

    /**
     * File drive id.
     */
    public String driveId = "";

    /**
     * File item id.
     */
    public String itemId = "";

    /**
     * File's shared link.
     */
    public String sharedLink = "";



    //region Interface: Parcelable



    /**
     * Initializes a new instance of the ECMFileSharedLink class.
     *
     * @param source Parcel containing the entity's data.
     */
    public ECMFileSharedLink(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Must match writeToParcel's order. The three strings are interchangeable by type, so a
        // reordering would swap values without any error.
        this.ecmType = (ECMProvider)source.readValue(classLoader);
        this.driveId = (String)source.readValue(classLoader);
        this.itemId = (String)source.readValue(classLoader);
        this.sharedLink = (String)source.readValue(classLoader);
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
        dest.writeValue(this.sharedLink);
    }

    /**
     * The static field CREATOR is used by the Parcel
     * library to create new instances of the entity.
     */
    public static final Parcelable.Creator<ECMFileSharedLink> CREATOR = new Parcelable.Creator<ECMFileSharedLink>() {
        @Override
        public ECMFileSharedLink createFromParcel(Parcel source) {
            return new ECMFileSharedLink(source);
        }

        @Override
        public ECMFileSharedLink[] newArray(int size) {
            return new ECMFileSharedLink[size];
        }
    };

    //endregion

    //region Overridden Object methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of the getClass check, a subclass is never equal.
        if ((null == obj) || (this.getClass() != obj.getClass())) {
            return false;
        }

        ECMFileSharedLink t = (ECMFileSharedLink)obj;
        return Objects.equals(this.ecmType, t.ecmType) &&
               Objects.equals(this.driveId, t.driveId) &&
               Objects.equals(this.itemId, t.itemId) &&
               Objects.equals(this.sharedLink, t.sharedLink);
    }

    @Override
    public int hashCode() {
        // Four fields folded as h * 31 + Objects.hash(field), starting from 7; a null field adds
        // 31.
        return 31 * (31 * (31 * (31 * 7
+ Objects.hash(this.ecmType))
+ Objects.hash(this.driveId))
+ Objects.hash(this.itemId))
+ Objects.hash(this.sharedLink);
    }

    @Override
    public String toString() {
        // sharedLink and the IDs are not included in this string.
        return String.format("ECMFileSharedLink{ecmType=%s}",
                             LogHelper.debugStringValue("ecmType", this.ecmType)
        );
    }

    //endregion
}
