/*
 * Bundles a timestamp, a MIME type string, a size, a width, a height and two integer lists for
 * plane offsets and strides, and parcels them. writeToParcel writes the seven fields in
 * declaration order and the Parcel constructor reads them in the same order. equals and hashCode
 * cover all seven.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ImageRawDataInfo
    implements Parcelable
{
    public ImageRawDataInfo()
    {
        this(true);
    }

    /**
     * With false, the scalar fields keep their zero and "" initializers, but both plane lists stay
     * null because they have no initializer.
     */
    public ImageRawDataInfo(boolean setValuesToDefault)
    {
        if (setValuesToDefault)
        {
            this.mimeType = "";
            this.planeOffset = ModelConstants.EMPTY_LIST;
            this.planeStride = ModelConstants.EMPTY_LIST;
        }
    }

    public ImageRawDataInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // The long and int casts unbox the Long and Integer values that writeValue produced from
        // the autoboxed primitives. A null or differently typed entry at these positions throws.
        timeStamp = (long)in.readValue(classLoader);
        mimeType = (String)in.readValue(classLoader);
        size = (int)in.readValue(classLoader);
        width = (int)in.readValue(classLoader);
        height = (int)in.readValue(classLoader);
        // These casts are unchecked, so the element types of the plane lists are not verified on
        // read.
        planeOffset = (List<Integer>)in.readValue(classLoader);
        planeStride = (List<Integer>)in.readValue(classLoader);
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

        ImageRawDataInfo other = (ImageRawDataInfo)otherObject;
        // Primitive fields are boxed for Objects.equals, and the lists are compared element by
        // element through List.equals.
        return Objects.equals(timeStamp, other.timeStamp)
            && Objects.equals(mimeType, other.mimeType)
            && Objects.equals(size, other.size)
            && Objects.equals(width, other.width)
            && Objects.equals(height, other.height)
            && Objects.equals(planeOffset, other.planeOffset)
            && Objects.equals(planeStride, other.planeStride);
    }

    @Override //java.lang.Object
    public int hashCode()
    {
        // Worked default: timeStamp 0 hashes to 0, so Objects.hash gives 31 and result starts at
        // 248. Each null list adds 31 after the multiply by 31.
        int result = 217 + Objects.hash(timeStamp);
        result = 31 * result + Objects.hash(mimeType);
        result = 31 * result + Objects.hash(size);
        result = 31 * result + Objects.hash(width);
        result = 31 * result + Objects.hash(height);
        result = 31 * result + Objects.hash(planeOffset);
        result = 31 * result + Objects.hash(planeStride);
        return result;
    }

    @Override //java.lang.Object
    public String toString()
    {
        // Only timeStamp appears in the text.
        return String.format("ImageRawDataInfo{timeStamp=%s}",
            LogHelper.debugStringValue("timeStamp", timeStamp));
    }

    @Override //android.os.Parcelable
    public int describeContents()
    {
        return 0;
    }

    @Override //android.os.Parcelable
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(timeStamp);
        out.writeValue(mimeType);
        out.writeValue(size);
        out.writeValue(width);
        out.writeValue(height);
        out.writeValue(planeOffset);
        out.writeValue(planeStride);
    }

    public static final Parcelable.Creator<ImageRawDataInfo> CREATOR
        = new Parcelable.Creator<ImageRawDataInfo>() {
            @Override
            public ImageRawDataInfo createFromParcel(Parcel source)
            {
                return new ImageRawDataInfo(source);
            }

            @Override
            public ImageRawDataInfo[] newArray(int size)
            {
                return new ImageRawDataInfo[size];
            }
        };

    public long timeStamp = 0;
    public String mimeType = "";
    public int size = 0;
    public int width = 0;
    public int height = 0;
    public List<Integer> planeOffset;
    public List<Integer> planeStride;
}
