/*
 * Holds a flag and two text fields and carries them between Android components through a Parcel.
 * writeToParcel writes the three values in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. equals and hashCode both cover all three
 * fields, so an instance that goes through a Parcel and back compares equal to the one written.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DvorInfo implements Parcelable
{
    public boolean showDvorInfo;

    public String title = "";

    public String detail = "";

    /**
     * Field initializers have already set title and detail to empty strings before this body runs,
     * so passing false gives the same empty strings, and only showDvorInfo is set explicitly.
     */
    public DvorInfo(boolean initializeWithDefaultValues)
    {
        showDvorInfo = false;
        if(initializeWithDefaultValues)
        {
            title = "";
            detail = "";
        }
    }
    public DvorInfo()
    {
        this(true);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final DvorInfo other = (DvorInfo) obj;
        return Objects.equals(this.showDvorInfo, other.showDvorInfo) &&
                Objects.equals(this.title, other.title) &&
                Objects.equals(this.detail, other.detail);
    }

    @Override
    public int hashCode()
    {
        // Each step folds in Objects.hash(field), which is 31 plus that field's hash; for a
        // default instance the Boolean false gives 31 + 1237 = 1268.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.showDvorInfo);
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.detail);
        return hash;
    }

    @Override
    public String toString()
    {
        return String.format("DvorInfo{showDvorInfo=%s}",
                LogHelper.debugStringValue("showDvorInfo", showDvorInfo));
    }

    public DvorInfo(Parcel in)
    {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.showDvorInfo = (Boolean)in.readValue(classLoader);
        this.title = (String)in.readValue(classLoader);
        this.detail = (String)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.showDvorInfo);
        dest.writeValue(this.title);
        dest.writeValue(this.detail);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<DvorInfo> CREATOR = new Parcelable.Creator<DvorInfo>()
    {
        @Override
        public DvorInfo createFromParcel(Parcel source)
        {
            return new DvorInfo(source);
        }

        @Override
        public DvorInfo[] newArray(int size)
        {
            return new DvorInfo[size];
        }
    };
}
