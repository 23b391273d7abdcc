/*
 * Describes one country entry as five strings (flag, name, code, example number and formatted
 * code), all starting empty. It travels through Android Parcels, with writeToParcel and the Parcel
 * constructor sharing one field order, and equals and hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNCallMeCountryInfo implements Parcelable {
    
    public String countryFlag = "";
    
    public String countryName = "";
    
    public String countryCode = "";
    
    public String examplePhoneNumber = "";
    
    public String formattedCountryCode = "";
    
    /**
     * The default constructor
     */
    public PSTNCallMeCountryInfo() {
        // Passing true gives every string field an empty, non-null value.
        this(true);
    }
    
    /**
     * The constructor will initialize the object as same as default constructor when the 'init' is true.
     */
    public PSTNCallMeCountryInfo(boolean init) {
        
        // This branch reassigns the same "" values the field initializers already set, so true and
        // false produce identical objects.
        if(init) {
            countryFlag = "";
            countryName = "";
            countryCode = "";
            examplePhoneNumber = "";
            formattedCountryCode = "";
        }
    }
    
    public PSTNCallMeCountryInfo(Parcel in) {
        // The loader is passed to readValue as the Parcel API requires, although every slot read
        // here holds a String.
        ClassLoader cl = getClass().getClassLoader();
        
        // The order must match writeToParcel. A slot written as null reads back as null, so fields
        // can be null after unparcelling even though no other constructor leaves them null.
        countryFlag = (String) in.readValue(cl);
        countryName = (String) in.readValue(cl);
        countryCode = (String) in.readValue(cl);
        examplePhoneNumber = (String) in.readValue(cl);
        formattedCountryCode = (String) in.readValue(cl);
        
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never compares equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PSTNCallMeCountryInfo other = (PSTNCallMeCountryInfo) obj;
        return 
                Objects.equals(this.countryFlag, other.countryFlag) &&
                Objects.equals(this.countryName, other.countryName) &&
                Objects.equals(this.countryCode, other.countryCode) &&
                Objects.equals(this.examplePhoneNumber, other.examplePhoneNumber) &&
                Objects.equals(this.formattedCountryCode, other.formattedCountryCode);
    }

    @Override
    public int hashCode() {
        // Worked case with all five fields empty: "".hashCode() is 0, so each Objects.hash("") is
        // 31, and the hash runs 7 → 248 → 7719 → 239320 → 7418951 → 229987512.
        int hash = 7;
        hash = 31 * hash + Objects.hash(countryFlag);
        hash = 31 * hash + Objects.hash(countryName);
        hash = 31 * hash + Objects.hash(countryCode);
        hash = 31 * hash + Objects.hash(examplePhoneNumber);
        hash = 31 * hash + Objects.hash(formattedCountryCode);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("PSTNCallMeCountryInfo{");
        // Only countryFlag appears in the output. The other four fields are left out.
        buffer.append("countryFlag=").append(LogHelper.debugStringValue("countryFlag", countryFlag));
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the wire format read back by the Parcel constructor.
        out.writeValue(countryFlag);
        out.writeValue(countryName);
        out.writeValue(countryCode);
        out.writeValue(examplePhoneNumber);
        out.writeValue(formattedCountryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding instances, and newArray returns
     * an array of nulls.
     */
    public static final Parcelable.Creator<PSTNCallMeCountryInfo> CREATOR = new Parcelable.Creator<PSTNCallMeCountryInfo>() {

        @Override
        public PSTNCallMeCountryInfo createFromParcel(Parcel source) {
            
            return new PSTNCallMeCountryInfo(source);
        }

        @Override
        public PSTNCallMeCountryInfo[] newArray(int size) {
            return new PSTNCallMeCountryInfo[size];
        }
    };


}
