/*
 * Holds one image record (reference ID, type, index, URL, an Image value and an expiration time)
 * in public mutable fields and carries it through an Android Parcel, writing the fields in a fixed
 * order that the Parcel constructor reads back the same way. equals and hashCode cover every field
 * except image.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppExtensionImage implements Parcelable {

    /**
     * With z false imageType and image stay null while the strings keep their empty initializers;
     * with z true imageType takes the first AppExtensionImageType constant, so reordering that
     * enum changes the default.
     */
    public AppExtensionImage(boolean z) {
        if (z) {
            this.referenceId = "";
            this.imageType = AppExtensionImageType.values()[0];
            this.imageUrl = "";
            this.image = null;
        }
    }

    public AppExtensionImage() {
        this(true);
    }

    /**
     * Reads mirror writeToParcel entry for entry; imageIndex and expirationTime unbox values that
     * writeToParcel always writes as Integer and Long.
     */
    public AppExtensionImage(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        referenceId = (String) in.readValue(cl);
        imageType = (AppExtensionImageType) in.readValue(cl);
        imageIndex = (int) in.readValue(cl);
        imageUrl = (String) in.readValue(cl);
        image = (Image) in.readValue(cl);
        expirationTime = (long) in.readValue(cl);
    }

    /**
     * The reference ID of this image
     */
    public String referenceId = "";
    /**
     * The image type
     */
    public AppExtensionImageType imageType;
    /**
     * The index of the image
     */
    public int imageIndex = 0;
    /**
     * The URL of this image
     */
    public String imageUrl = "";
    /**
     * Image
     */
    public Image image;
    /**
     * Expiration time
     */
    public long expirationTime = 0L;


    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }

        AppExtensionImage thatObject = (AppExtensionImage) that;
        // image is not compared, so two records differing only in image are equal; hashCode leaves
        // it out as well, which keeps the two methods consistent.
        return Objects.equals(referenceId, thatObject.referenceId) &&
                Objects.equals(imageType, thatObject.imageType) &&
                Objects.equals(imageIndex, thatObject.imageIndex) &&
                Objects.equals(imageUrl, thatObject.imageUrl) &&
                Objects.equals(expirationTime, thatObject.expirationTime);
    }

    @Override
    public int hashCode() {
        // Each step is 31 * result + Objects.hash(field), and Objects.hash of a null is 31, so a
        // null referenceId gives 31 * 7 + 31 = 248 after the first step.
        int result = 7;
        result = 31 * result + Objects.hash(referenceId);
        result = 31 * result + Objects.hash(imageType);
        result = 31 * result + Objects.hash(imageIndex);
        result = 31 * result + Objects.hash(imageUrl);
        result = 31 * result + Objects.hash(expirationTime);

        return result;
    }

    @Override
    public String toString() {
        return String.format("AppExtensionImage{referenceId=%s}", LogHelper.debugStringValue("referenceId", referenceId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(referenceId);
        dest.writeValue(imageType);
        dest.writeValue(imageIndex);
        dest.writeValue(imageUrl);
        // image is written with writeValue, so its class must be one Parcel.writeValue can
        // marshal.
        dest.writeValue(image);
        dest.writeValue(expirationTime);
    }

    public static final Creator<AppExtensionImage> CREATOR = new Creator<AppExtensionImage>() {
        @Override
        public AppExtensionImage createFromParcel(Parcel source) {
            return new AppExtensionImage(source);
        }

        @Override
        public AppExtensionImage[] newArray(int size) {
            return new AppExtensionImage[size];
        }
    };
}
