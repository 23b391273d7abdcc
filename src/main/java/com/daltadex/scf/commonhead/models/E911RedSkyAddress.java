/*
 * Describes a postal address with a country, free-text lines, city, state and zip, plus a
 * personal-hotspot flag, and passes it along as a Parcelable. writeToParcel emits the eight fields
 * in declaration order and the Parcel constructor reads them back in exactly that order, casting
 * each result, so the two lists must stay aligned. equals and hashCode use all eight fields, while
 * toString shows only country.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class E911RedSkyAddress implements Parcelable
{
    /**
     * Left null by the false constructor path; otherwise it holds the first declared constant of
     * its enum.
     */
    public E911RedSkyCountry country;

    public String addressDescription = "";

    public String address1 = "";

    public String address2 = "";

    public String city = "";

    public String state = "";

    public String zip = "";

    public boolean usingPersonalHotspot;

    public E911RedSkyAddress(boolean initializeWithDefaultValues)
    {
        // Set before the flag check so the hotspot flag is false on both paths; only country
        // differs between them, since the string fields already start empty.
        usingPersonalHotspot = false;
        if(initializeWithDefaultValues)
        {
            country = E911RedSkyCountry.values()[0];
            addressDescription = "";
            address1 = "";
            address2 = "";
            city = "";
            state = "";
            zip = "";
        }
    }
    public E911RedSkyAddress()
    {
        this(true);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final E911RedSkyAddress other = (E911RedSkyAddress) obj;
        return Objects.equals(this.country, other.country) &&
                Objects.equals(this.addressDescription, other.addressDescription) &&
                Objects.equals(this.address1, other.address1) &&
                Objects.equals(this.address2, other.address2) &&
                Objects.equals(this.city, other.city) &&
                Objects.equals(this.state, other.state) &&
                Objects.equals(this.zip, other.zip) &&
                Objects.equals(this.usingPersonalHotspot, other.usingPersonalHotspot);
    }

    @Override
    public int hashCode()
    {
        // Starting from 7, each of the eight steps computes hash = 31 * hash + (31 + fieldHash); a
        // null country contributes 31 + 0 = 31 in the first step, giving 31 * 7 + 31 = 248.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.country);
        hash = 31 * hash + Objects.hash(this.addressDescription);
        hash = 31 * hash + Objects.hash(this.address1);
        hash = 31 * hash + Objects.hash(this.address2);
        hash = 31 * hash + Objects.hash(this.city);
        hash = 31 * hash + Objects.hash(this.state);
        hash = 31 * hash + Objects.hash(this.zip);
        hash = 31 * hash + Objects.hash(this.usingPersonalHotspot);
        return hash;
    }

    @Override
    public String toString()
    {
        return String.format("E911RedSkyAddress{country=%s}",
                LogHelper.debugStringValue("country", country));
    }

    public E911RedSkyAddress(Parcel in)
    {
        // Passing this class's loader lets readValue rebuild the country value, whose type is
        // declared in this package rather than by the framework.
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.country = (E911RedSkyCountry)in.readValue(classLoader);
        this.addressDescription = (String)in.readValue(classLoader);
        this.address1 = (String)in.readValue(classLoader);
        this.address2 = (String)in.readValue(classLoader);
        this.city = (String)in.readValue(classLoader);
        this.state = (String)in.readValue(classLoader);
        this.zip = (String)in.readValue(classLoader);
        // Unboxing the Boolean means the parcel must carry a non-null value in this final slot.
        this.usingPersonalHotspot = (Boolean)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.country);
        dest.writeValue(this.addressDescription);
        dest.writeValue(this.address1);
        dest.writeValue(this.address2);
        dest.writeValue(this.city);
        dest.writeValue(this.state);
        dest.writeValue(this.zip);
        dest.writeValue(this.usingPersonalHotspot);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<E911RedSkyAddress> CREATOR = new Parcelable.Creator<E911RedSkyAddress>()
    {
        @Override
        public E911RedSkyAddress createFromParcel(Parcel source)
        {
            return new E911RedSkyAddress(source);
        }

        @Override
        public E911RedSkyAddress[] newArray(int size)
        {
            return new E911RedSkyAddress[size];
        }
    };
}
