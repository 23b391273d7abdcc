/*
 * Pairs a text value with a negotiation state and passes both across component boundaries as a
 * Parcelable. The Parcel constructor must read text and then state, mirroring the write order in
 * writeToParcel, because readValue returns values in sequence with no field names.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class E2EEKeyNegotiationInfo implements Parcelable
{
    public String text = "";

    public E2EEKeyNegotiationState state;

    /**
     * With false, text still gets its empty-string initializer but state stays null; with true,
     * state becomes the enum's first declared constant, which requires the enum to declare at
     * least one.
     */
    public E2EEKeyNegotiationInfo(boolean initializeWithDefaultValues)
    {
        if(initializeWithDefaultValues)
        {
            text = "";
            state = E2EEKeyNegotiationState.values()[0];
        }
    }
    public E2EEKeyNegotiationInfo()
    {
        this(true);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final E2EEKeyNegotiationInfo other = (E2EEKeyNegotiationInfo) obj;
        return Objects.equals(this.text, other.text) &&
                Objects.equals(this.state, other.state);
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.text);
        hash = 31 * hash + Objects.hash(this.state);
        return hash;
    }

    @Override
    public String toString()
    {
        // Only text is passed to the log helper, so state does not appear in the output.
        return String.format("E2EEKeyNegotiationInfo{text=%s}",
                LogHelper.debugStringValue("text", text));
    }

    public E2EEKeyNegotiationInfo(Parcel in)
    {
        // The class loader lets readValue resolve the enum type of state when unmarshalling.
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.text = (String)in.readValue(classLoader);
        this.state = (E2EEKeyNegotiationState)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.text);
        dest.writeValue(this.state);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<E2EEKeyNegotiationInfo> CREATOR = new Parcelable.Creator<E2EEKeyNegotiationInfo>()
    {
        @Override
        public E2EEKeyNegotiationInfo createFromParcel(Parcel source)
        {
            return new E2EEKeyNegotiationInfo(source);
        }

        @Override
        public E2EEKeyNegotiationInfo[] newArray(int size)
        {
            return new E2EEKeyNegotiationInfo[size];
        }
    };
}
