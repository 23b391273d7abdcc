package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * PRIVATE: Represents a `CoverImageReference`
 */
public class CoverImageReference implements Parcelable {
    /**
     * Unique Identifier of the Image,  `"b20fce95-88e2-4e02-9373-513b4ab60f75"`, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String imageId = "";
    /**
     * Avatar URL of the image, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String avatarUrl = "";
    /**
     * The image file name, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String imageName = "";
    /**
     * The light background image url for this cover image, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String lightUrl = "";
    /**
     * The dark background image url for this cover image, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String darkUrl = "";
    /**
     * The last modified date, Type = `long`, Required = `true`, <b>Default:</b> `0`
     */
    public long lastModified = 0;
    /**
     * A `CoverImageType` enum, Type = `com.daltadex.scf.commonhead.models.CoverImageType`, Required = `true`, <b>Default:</b> `CoverImageType.values()[0]`
     */
    public CoverImageType type;

    //region Defaults Interface
    /**
     * Default Constructor
     */
    public CoverImageReference(){
        this(true);
    }

    /**
     * Parcelable Constructor
     */
    public CoverImageReference(Parcel in) {
        // Obtain class loader for readValue() calls
        ClassLoader classLoader = getClass().getClassLoader();

        // The parcel order is imageId, avatarUrl, imageName, lightUrl, darkUrl, type,
        // lastModified. type comes before lastModified here although the fields are declared the
        // other way round, and writeToParcel must follow this sequence, not declaration order.
        imageId = (String)in.readValue(classLoader);
        avatarUrl = (String)in.readValue(classLoader);
        imageName = (String)in.readValue(classLoader);
        lightUrl = (String)in.readValue(classLoader);
        darkUrl = (String)in.readValue(classLoader);
        // After the false constructor, type is null, and that null survives the round trip.
        type = (CoverImageType)in.readValue(classLoader);
        // This unboxes a Long; any other boxed type fails with ClassCastException.
        lastModified = (long)in.readValue(classLoader);

    }

    /**
     * Constructor
     *
     * @param useDefaults Optional parameter set to true to use the default values.  False skips assigning the defaults.
     */
    public CoverImageReference(boolean useDefaults){
        // lastModified keeps 0 from its initializer. With false, only type is left null, because
        // every string has a "" initializer.
        if (useDefaults) {
            imageId = "";
            avatarUrl = "";
            imageName = "";
            lightUrl = "";
            darkUrl = "";
            // The default is the first declared constant, so reordering CoverImageType changes it.
            // An enum with no constants would throw ArrayIndexOutOfBoundsException.
            type = CoverImageType.values()[0];
        }
    }

    //endregion

    //region Standard Overrides

    /**
     * Checks if an object is equal to another object.
     *
     * @param obj Object to compare
     * @return <b>true</b> if the object are equal, otherwise <b>false</b>.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CoverImageReference that = (CoverImageReference)obj;

        return  Objects.equals(imageId, that.imageId) &&
                Objects.equals(avatarUrl, that.avatarUrl) &&
                Objects.equals(imageName, that.imageName) &&
                Objects.equals(lightUrl, that.lightUrl) &&
                Objects.equals(darkUrl, that.darkUrl) &&
                Objects.equals(type, that.type) &&
                Objects.equals(lastModified, that.lastModified);
    }

    /**
     * Calculates the hashcode for the object.
     *
     * @return Hashcode
     */
    @Override
    public int hashCode() {
        // This covers the same seven fields as equals, so equal references hash alike.
        int result = 7;
        result = 31 * result + Objects.hash(imageId);
        result = 31 * result + Objects.hash(avatarUrl);
        result = 31 * result + Objects.hash(imageName);
        result = 31 * result + Objects.hash(lightUrl);
        result = 31 * result + Objects.hash(darkUrl);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(lastModified);

        return result;
    }

    /**
     * String represenation of the object.
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        return String.format("CoverImageReference{imageId=%s}", LogHelper.debugStringValue("imageId", imageId));
    }

    //endregion

    //region Parcelable

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return A bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(imageId);
        dest.writeValue(avatarUrl);
        dest.writeValue(imageName);
        dest.writeValue(lightUrl);
        dest.writeValue(darkUrl);
        dest.writeValue(type);
        // This is the last value in the stream. New fields must be appended after it here and in
        // the Parcel constructor.
        dest.writeValue(lastModified);

    }

    /**
     * Parcelable Creator
     */
    public static final Creator<CoverImageReference> CREATOR = new Creator<CoverImageReference>() {
        @Override
        public CoverImageReference createFromParcel(Parcel source) {
            return new CoverImageReference(source);
        }

        @Override
        public CoverImageReference[] newArray(int size) {
            return new CoverImageReference[size];
        }
    };

    //endregion
}
