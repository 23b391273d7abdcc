/*
 * Stores an address as five strings (country, state, city, street and zip code) and carries them
 * through an Android Parcel in that order. equals and hashCode compare all five fields, while
 * toString reveals only the country.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomAddress implements Parcelable
{
    // The country of the custom address
    public String country = "";
    // The state of the custom address
    public String state = "";
    // The city of the custom address
    public String city = "";
    // The street info of the custom address
    public String street = "";
    // The zip code of the custom address
    public String zipCode = "";

    public CustomAddress()
    {
        this(true);
    }

    /**
     * With false, every field still holds "" from its initializer, so both forms produce an
     * all-empty address.
     */
    public CustomAddress(boolean initializeString)
    {
        if (initializeString)
        {
            this.country = "";
            this.state = "";
            this.city = "";
            this.street = "";
            this.zipCode = "";
        }
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them. Because every slot is a
     * String, reordering one side would not throw. Instead values would land in the wrong fields,
     * for example a city ending up in state.
     */
    public CustomAddress(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        this.country = (String) in.readValue(classLoader);
        this.state = (String) in.readValue(classLoader);
        this.city = (String) in.readValue(classLoader);
        this.street = (String) in.readValue(classLoader);
        this.zipCode = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Comparing getClass() means a subclass instance is never equal to a plain CustomAddress.
        if ((obj == null) || (getClass() != obj.getClass()))
        {
            return false;
        }

        CustomAddress other = (CustomAddress) obj;
        //noinspection SimplifiableIfStatement
        if (Objects.equals(country, other.country) &&
            Objects.equals(state, other.state) &&
            Objects.equals(city, other.city) &&
            Objects.equals(street, other.street) &&
            Objects.equals(zipCode, other.zipCode))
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
        // Folds the five fields in declaration order from a seed of 7. An all-empty address steps
        // through 248, 7719, 239320 and 7418951 and ends at 229987512.
        int result = 7;
        result = 31 * result + Objects.hash(country);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(city);
        result = 31 * result + Objects.hash(street);
        result = 31 * result + Objects.hash(zipCode);
        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("CustomAddress");
        sb.append("{");
        sb.append("country=");
        // Only the country is included; the other four parts never appear in the output.
        sb.append(LogHelper.debugStringValue("country", country));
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
        // Defines the Parcel layout; it must match the read order in the Parcel constructor field
        // for field.
        dest.writeValue(country);
        dest.writeValue(state);
        dest.writeValue(city);
        dest.writeValue(street);
        dest.writeValue(zipCode);
    }

    /**
     * Looked up by the framework under the name CREATOR to rebuild addresses from a Parcel.
     */
    public static final Creator<CustomAddress> CREATOR = new Creator<CustomAddress>()
    {
        @Override
        public CustomAddress createFromParcel(Parcel in)
        {
            return new CustomAddress(in);
        }

        @Override
        public CustomAddress[] newArray(int size)
        {
            return new CustomAddress[size];
        }
    };
}
