package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable description of a provider file: name, drive, item, list, list item and web URL, all
 * compared in equals.
 */
public class ECMFileMetaData implements Parcelable {
    /**
     * Initializes a new instance of the ECMFileMetaData class.
     */
    public ECMFileMetaData() {
        this(true);
    }
    /**
     * Convenience constructor to create an optionally initialized ECMFileMetaData instance.
     *
     * @param initDefaults The value indicating whether default values should be set.
     */
    public ECMFileMetaData(boolean initDefaults) {
        // Skipping defaults leaves only ecmType null; the six strings keep "" from their
        // initializers.
        if (initDefaults) {
            // Defaults to the first declared ECMProvider constant.
            this.ecmType = ECMProvider.values()[0];
            this.fileName = "";
            this.driveId = "";
            this.itemId = "";
            this.listId = "";
            this.listItemId = "";
            this.webUrl = "";
        }
    }


    /**
     * File's associated provider.
     */
    public ECMProvider ecmType;

    /**
     * File's Name.
     */
    public String fileName = "";

    /**
     * Drive ID.
     */
    public String driveId = "";

    /**
     * File's item ID.
     */
    public String itemId = "";

    /**
     * List ID.
     */
    public String listId = "";

    /**
     * List item ID.
     */
    public String listItemId = "";

    /**
     * File's web URL.
     */
    public String webUrl = "";



    //region Interface: Parcelable



    /**
     * Initializes a new instance of the ECMFileMetaData class.
     *
     * @param source Parcel containing the entity's data.
     */
    public ECMFileMetaData(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Seven reads in exactly writeToParcel's order. The six strings share one type, so a
        // misordered read fails silently by shifting values into the wrong fields.
        this.ecmType = (ECMProvider)source.readValue(classLoader);
        this.fileName = (String)source.readValue(classLoader);
        this.driveId = (String)source.readValue(classLoader);
        this.itemId = (String)source.readValue(classLoader);
        this.listId = (String)source.readValue(classLoader);
        this.listItemId = (String)source.readValue(classLoader);
        this.webUrl = (String)source.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ecmType);
        dest.writeValue(this.fileName);
        dest.writeValue(this.driveId);
        dest.writeValue(this.itemId);
        dest.writeValue(this.listId);
        dest.writeValue(this.listItemId);
        // webUrl is written and read last; fields appended at the end of both methods leave
        // earlier slots unchanged.
        dest.writeValue(this.webUrl);
    }

    /**
     * The static field CREATOR is used by the Parcel
     * library to create new instances of the entity.
     */
    public static final Parcelable.Creator<ECMFileMetaData> CREATOR = new Parcelable.Creator<ECMFileMetaData>() {
        @Override
        public ECMFileMetaData createFromParcel(Parcel source) {
            return new ECMFileMetaData(source);
        }

        @Override
        public ECMFileMetaData[] newArray(int size) {
            return new ECMFileMetaData[size];
        }
    };

    //endregion

    //region Overridden Object methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of the getClass check, subclasses never compare equal.
        if ((null == obj) || (this.getClass() != obj.getClass())) {
            return false;
        }

        ECMFileMetaData t = (ECMFileMetaData)obj;
        return Objects.equals(this.ecmType, t.ecmType) &&
               Objects.equals(this.fileName, t.fileName) &&
               Objects.equals(this.driveId, t.driveId) &&
               Objects.equals(this.itemId, t.itemId) &&
               Objects.equals(this.listId, t.listId) &&
               Objects.equals(this.listItemId, t.listItemId) &&
               Objects.equals(this.webUrl, t.webUrl);
    }

    @Override
    public int hashCode() {
        // Each step is previous * 31 + Objects.hash(field), starting at 217; int arithmetic may
        // overflow and wrap, which hashing tolerates.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * 7
+ Objects.hash(this.ecmType))
+ Objects.hash(this.fileName))
+ Objects.hash(this.driveId))
+ Objects.hash(this.itemId))
+ Objects.hash(this.listId))
+ Objects.hash(this.listItemId))
+ Objects.hash(this.webUrl);
    }

    @Override
    public String toString() {
        // Only ecmType is formatted; fileName and webUrl never appear.
        return String.format("ECMFileMetaData{ecmType=%s}",
                             LogHelper.debugStringValue("ecmType", this.ecmType)
        );
    }

    //endregion
}
