/*
 * Wraps one boolean setting as a Parcelable whose parcel form is that single boxed value, written
 * by writeToParcel and read back by the Parcel constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class E911DisclaimerConfig implements Parcelable
{
    public boolean requireManualPrompt;

    /**
     * The flag is ignored, so every instance built here starts with requireManualPrompt false.
     */
    public E911DisclaimerConfig(boolean initializeWithDefaultValues)
    {
        requireManualPrompt = false;
    }
    public E911DisclaimerConfig()
    {
        this(true);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final E911DisclaimerConfig other = (E911DisclaimerConfig) obj;
        return Objects.equals(this.requireManualPrompt, other.requireManualPrompt);
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // For false this gives 31 * 7 + (31 + 1237) = 1485, and for true it gives 31 * 7 + (31 +
        // 1231) = 1479, since Objects.hash of one value is 31 plus that value's hash.
        hash = 31 * hash + Objects.hash(this.requireManualPrompt);
        return hash;
    }

    @Override
    public String toString()
    {
        return String.format("E911DisclaimerConfig{requireManualPrompt=%s}",
                LogHelper.debugStringValue("requireManualPrompt", requireManualPrompt));
    }

    public E911DisclaimerConfig(Parcel in)
    {
        // readValue returns a Boolean that is unboxed here, so the parcel must hold a non-null
        // Boolean at this position.
        this.requireManualPrompt = (Boolean)in.readValue(this.getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.requireManualPrompt);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<E911DisclaimerConfig> CREATOR = new Parcelable.Creator<E911DisclaimerConfig>()
    {
        @Override
        public E911DisclaimerConfig createFromParcel(Parcel source)
        {
            return new E911DisclaimerConfig(source);
        }

        @Override
        public E911DisclaimerConfig[] newArray(int size)
        {
            return new E911DisclaimerConfig[size];
        }
    };
}
