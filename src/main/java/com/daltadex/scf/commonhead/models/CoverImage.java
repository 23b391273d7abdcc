package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * PRIVATE: Represents a `CoverImage`
 */
public class CoverImage implements Parcelable {
    /**
     * Unique Identifier of the Image,  `"b20fce95-88e2-4e02-9373-513b4ab60f75"`, Type = `UUID`, Required = `true`, <b>Default:</b> {@link ModelConstants#EMPTY_UUID}
     */
    public UUID imageId;
    /**
     * URL to the Image,  `"http://images.example/img/cover.jpg"`, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String imageUrl = "";
    /**
     * The image, Type = `com.daltadex.scf.commonhead.models.Image`, Required = `false`, <b>Default:</b> `null`
     */
    public Image image;
    /**
     * The image file name, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String imageName = "";

    //region Defaults Interface
    /**
     * Default Constructor
     */
    public CoverImage(){
        this(true);
    }

    /**
     * Parcelable Constructor
     */
    public CoverImage(Parcel in) {
        // Obtain class loader for readValue() calls
        ClassLoader classLoader = getClass().getClassLoader();

        // The read order is id, URL, image, name, matching writeToParcel.
        imageId = (UUID)in.readValue(classLoader);
        imageUrl = (String)in.readValue(classLoader);
        // image is carried through the parcel even though equals and hashCode ignore it.
        image = (Image)in.readValue(classLoader);
        imageName = (String)in.readValue(classLoader);

    }

    /**
     * Constructor
     *
     * @param useDefaults Optional parameter set to true to use the default values.  False skips assigning the defaults.
     */
    public CoverImage(boolean useDefaults){
        if (useDefaults) {
            imageId = ModelConstants.EMPTY_UUID;
            imageUrl = "";
            // image is the one field whose default is null, so callers must check it before use.
            image = null;
            imageName = "";
        }
    }

    //endregion

    //region Standard Overrides

    /**
     * Checks if an object is equal to another object. The image itself is not compared.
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

        CoverImage that = (CoverImage)obj;

        // image is not compared, so two covers with the same id, URL and name are equal whatever
        // their image holds.
        return  Objects.equals(imageId, that.imageId) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(imageName, that.imageName);
    }

    /**
     * Calculates the hashcode for the object.
     *
     * @return Hashcode
     */
    @Override
    public int hashCode() {
        // These are the same three fields as equals. Adding image to only one of the two methods
        // would let equal objects hash differently.
        int result = 7;
        result = 31 * result + Objects.hash(imageId);
        result = 31 * result + Objects.hash(imageUrl);
        result = 31 * result + Objects.hash(imageName);
        return result;
    }

    /**
     * String represenation of the object.
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        return String.format("CoverImage{imageId=%s}", LogHelper.debugStringValue("imageId", imageId));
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
        // UUID is not Parcelable, so writeValue stores it as a Serializable.
        dest.writeValue(imageId);
        dest.writeValue(imageUrl);
        dest.writeValue(image);
        dest.writeValue(imageName);

    }

    /**
     * Parcelable Creator
     */
    public static final Creator<CoverImage> CREATOR = new Creator<CoverImage>() {
        @Override
        public CoverImage createFromParcel(Parcel source) {
            return new CoverImage(source);
        }

        @Override
        public CoverImage[] newArray(int size) {
            return new CoverImage[size];
        }
    };

    //endregion
}
