/*
 * Holds one country's name, two alpha codes and a country code as strings, all starting empty. The
 * object is copied through Android Parcels, with writeToParcel and the Parcel constructor sharing
 * one field order. equals and hashCode compare all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNCountryInfo implements Parcelable {
    
    public String country = "";
    
    public String countryAlpha2Code = "";
    
    public String countryAlpha3Code = "";
    
    public String countryCode = "";
    
    /**
     * The default constructor
     */
    public PSTNCountryInfo() {
        // Passing true leaves all four strings empty and non-null.
        this(true);
    }
    
    /**
     * The constructor will initialize the object as same as default constructor when the 'init' is true.
     */
    public PSTNCountryInfo(boolean init) {
        
        // This branch repeats the field initializers, so the flag makes no difference to the
        // resulting object.
        if(init) {
            country = "";
            countryAlpha2Code = "";
            countryAlpha3Code = "";
            countryCode = "";
        }
    }
    
    public PSTNCountryInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        
        // The reads must mirror writeToParcel's order. Otherwise the alpha-2 and alpha-3 values,
        // both Strings, would swap silently without any cast failure.
        country = (String) in.readValue(cl);
        countryAlpha2Code = (String) in.readValue(cl);
        countryAlpha3Code = (String) in.readValue(cl);
        countryCode = (String) in.readValue(cl);
        
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // this type.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PSTNCountryInfo other = (PSTNCountryInfo) obj;
        return 
                Objects.equals(this.country, other.country) &&
                Objects.equals(this.countryAlpha2Code, other.countryAlpha2Code) &&
                Objects.equals(this.countryAlpha3Code, other.countryAlpha3Code) &&
                Objects.equals(this.countryCode, other.countryCode);
    }

    @Override
    public int hashCode() {
        // With all four fields empty, each Objects.hash("") is 31 + 0 = 31, giving 7 → 248 → 7719
        // → 239320 → 7418951.
        int hash = 7;
        hash = 31 * hash + Objects.hash(country);
        hash = 31 * hash + Objects.hash(countryAlpha2Code);
        hash = 31 * hash + Objects.hash(countryAlpha3Code);
        hash = 31 * hash + Objects.hash(countryCode);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("PSTNCountryInfo{");
        // Only country appears in the output. The three code fields are left out.
        buffer.append("country=").append(LogHelper.debugStringValue("country", country));
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format, so a new field must go in the same position here and in
        // the Parcel constructor.
        out.writeValue(country);
        out.writeValue(countryAlpha2Code);
        out.writeValue(countryAlpha3Code);
        out.writeValue(countryCode);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are in the flattened data.
        return 0;
    }

    /**
     * Android resolves this public static field by the name CREATOR. newArray gives an array of
     * nulls.
     */
    public static final Parcelable.Creator<PSTNCountryInfo> CREATOR = new Parcelable.Creator<PSTNCountryInfo>() {

        @Override
        public PSTNCountryInfo createFromParcel(Parcel source) {
            
            return new PSTNCountryInfo(source);
        }

        @Override
        public PSTNCountryInfo[] newArray(int size) {
            return new PSTNCountryInfo[size];
        }
    };


}
