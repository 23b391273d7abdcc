/*
 * Wraps a single image string for a custom background and moves it through an Android Parcel.
 * equals, hashCode and toString all rest on that one field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class represents the model data object for Custom Background Info
 */
public class CustomBackgroundInfo implements Parcelable
{
    // The background image as a string
    public String image = "";

    public CustomBackgroundInfo()
    {
        this(true);
    }

    /**
     * With false, the image still holds "" from its field initializer, so both forms end the same.
     */
    public CustomBackgroundInfo(boolean initializeString)
    {
        if (initializeString)
        {
            this.image = "";

        }
    }

    /**
     * The Parcel holds only the image string, written by writeToParcel.
     */
    public CustomBackgroundInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        this.image = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass()))
        {
            return false;
        }

        CustomBackgroundInfo other = (CustomBackgroundInfo) obj;
        //noinspection SimplifiableIfStatement
        if (Objects.equals(image, other.image))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // An empty image gives 31*7 + (31 + 0) = 248. A null image also gives 248, while equals
        // still separates the two.
        int result = 7;
        result = 31 * result + Objects.hash(image);
        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("CustomBackgroundInfo");
        sb.append("{");
        sb.append("image=");
        sb.append(LogHelper.debugStringValue("image", image));
        sb.append("}");

        return sb.toString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A single slot, read back by the Parcel constructor as a String.
        dest.writeValue(image);
    }

    /**
     * Required under the name CREATOR for the framework to rebuild instances.
     */
    public static final Creator<CustomBackgroundInfo> CREATOR = new Creator<CustomBackgroundInfo>()
    {
        @Override
        public CustomBackgroundInfo createFromParcel(Parcel in)
        {
            return new CustomBackgroundInfo(in);
        }

        @Override
        public CustomBackgroundInfo[] newArray(int size)
        {
            return new CustomBackgroundInfo[size];
        }
    };
}
