/*
 * Pairs a content URL and a visibility value with an optional Image object, and parcels all three.
 * Equality and hashing use only contentUrl and itemVisibility, so two instances with different
 * imagePtr values compare equal when those two match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ImageData
    implements Parcelable
{
    public ImageData()
    {
        this(true);
    }

    public ImageData(boolean setValuesToDefault)
    {
        if (setValuesToDefault)
        {
            this.contentUrl = "";
            // imagePtr is null by default, and writeValue stores that null so the Parcel
            // constructor reads null back.
            this.imagePtr = null;
            // Defaults to the first declared constant of OnboardingItemVisibility. With false,
            // this field stays null while contentUrl keeps "" from its initializer.
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public ImageData(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        contentUrl = (String)in.readValue(classLoader);
        imagePtr = (Image)in.readValue(classLoader);
        itemVisibility = (OnboardingItemVisibility)in.readValue(classLoader);
    }

    @Override //java.lang.Object
    public boolean equals(Object otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass())
        {
            return false;
        }

        ImageData other = (ImageData)otherObject;
        // imagePtr is left out here and in hashCode, which keeps the two consistent.
        return Objects.equals(contentUrl, other.contentUrl)
            && Objects.equals(itemVisibility, other.itemVisibility);
    }

    @Override //java.lang.Object
    public int hashCode()
    {
        // Default example: "" gives Objects.hash 31, so result is 248, then 248*31 plus the
        // visibility constant's Objects.hash.
        int result = 217 + Objects.hash(contentUrl);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override //java.lang.Object
    public String toString()
    {
        return String.format("ImageData{contentUrl=%s}",
            LogHelper.debugStringValue("contentUrl", contentUrl));
    }

    @Override //android.os.Parcelable
    public int describeContents()
    {
        return 0;
    }

    @Override //android.os.Parcelable
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(contentUrl);
        out.writeValue(imagePtr);
        out.writeValue(itemVisibility);
    }

    public static final Parcelable.Creator<ImageData> CREATOR
        = new Parcelable.Creator<ImageData>() {
            @Override
            public ImageData createFromParcel(Parcel source)
            {
                return new ImageData(source);
            }

            @Override
            public ImageData[] newArray(int size)
            {
                return new ImageData[size];
            }
        };

    public String contentUrl = "";
    public Image imagePtr;
    public OnboardingItemVisibility itemVisibility;
}
