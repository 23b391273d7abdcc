/*
 * Holds the text, titles, location-update link and enabled flag for a disclaimer and passes them
 * through an Android Parcel. writeToParcel and the Parcel constructor both walk the five fields in
 * the order text, title, subtitle, updateLocationUrl, enabled. A field added to one must be added
 * at the same position in the other, or later reads shift and the casts fail. equals and hashCode
 * cover the same five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class E911DisclaimerInfo implements Parcelable
{
    public String text = "";

    public String title = "";

    public String subtitle = "";

    public String updateLocationUrl = "";

    public boolean enabled;

    /**
     * enabled is always reset to false, and the string fields end up empty whether or not the flag
     * is set, because their initializers run before this body.
     */
    public E911DisclaimerInfo(boolean initializeWithDefaultValues)
    {
        enabled = false;
        if(initializeWithDefaultValues)
        {
            text = "";
            title = "";
            subtitle = "";
            updateLocationUrl = "";
        }
    }
    public E911DisclaimerInfo()
    {
        this(true);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final E911DisclaimerInfo other = (E911DisclaimerInfo) obj;
        return Objects.equals(this.text, other.text) &&
                Objects.equals(this.title, other.title) &&
                Objects.equals(this.subtitle, other.subtitle) &&
                Objects.equals(this.updateLocationUrl, other.updateLocationUrl) &&
                Objects.equals(this.enabled, other.enabled);
    }

    @Override
    public int hashCode()
    {
        // Fields are mixed in declaration order with multiplier 31, so swapping two string values,
        // such as title and subtitle, generally changes the hash.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.text);
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.subtitle);
        hash = 31 * hash + Objects.hash(this.updateLocationUrl);
        hash = 31 * hash + Objects.hash(this.enabled);
        return hash;
    }

    @Override
    public String toString()
    {
        // Only text is logged, and the other four fields are left out.
        return String.format("E911DisclaimerInfo{text=%s}",
                LogHelper.debugStringValue("text", text));
    }

    public E911DisclaimerInfo(Parcel in)
    {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.text = (String)in.readValue(classLoader);
        this.title = (String)in.readValue(classLoader);
        this.subtitle = (String)in.readValue(classLoader);
        this.updateLocationUrl = (String)in.readValue(classLoader);
        // Read last because writeToParcel writes enabled last; the Boolean is unboxed, so a null
        // here would throw.
        this.enabled = (Boolean)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.text);
        dest.writeValue(this.title);
        dest.writeValue(this.subtitle);
        dest.writeValue(this.updateLocationUrl);
        dest.writeValue(this.enabled);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<E911DisclaimerInfo> CREATOR = new Parcelable.Creator<E911DisclaimerInfo>()
    {
        @Override
        public E911DisclaimerInfo createFromParcel(Parcel source)
        {
            return new E911DisclaimerInfo(source);
        }

        @Override
        public E911DisclaimerInfo[] newArray(int size)
        {
            return new E911DisclaimerInfo[size];
        }
    };
}
