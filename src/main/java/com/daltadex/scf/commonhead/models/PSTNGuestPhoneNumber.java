/*
 * Stores a guest phone number as four strings (country code, alpha-2 country code, number and full
 * number), each starting empty. It is passed through Android Parcels, with writeToParcel and the
 * Parcel constructor sharing one field order, and equals and hashCode cover every field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNGuestPhoneNumber implements Parcelable {
    
    public String countryCode = "";
    
    public String countryAlpha2Code = "";
    
    public String number = "";
    
    /**
     * Nothing in this class derives fullNumber from countryCode and number. It is stored,
     * parcelled and compared as its own value.
     */
    public String fullNumber = "";
    
    /**
     * The default constructor
     */
    public PSTNGuestPhoneNumber() {
        this(true);
    }
    
    /**
     * The constructor will initialize the object as same as default constructor when the 'init' is true.
     */
    public PSTNGuestPhoneNumber(boolean init) {
        
        // This branch assigns the same empty strings the initializers already set, so the flag
        // does not change the result.
        if(init) {
            countryCode = "";
            countryAlpha2Code = "";
            number = "";
            fullNumber = "";
        }
    }
    
    public PSTNGuestPhoneNumber(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        
        // The reads must match writeToParcel's order. All four slots are Strings, so a misordered
        // pair would swap values silently rather than fail a cast.
        countryCode = (String) in.readValue(cl);
        countryAlpha2Code = (String) in.readValue(cl);
        number = (String) in.readValue(cl);
        fullNumber = (String) in.readValue(cl);
        
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Using getClass means instances of a subclass never compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PSTNGuestPhoneNumber other = (PSTNGuestPhoneNumber) obj;
        return 
                Objects.equals(this.countryCode, other.countryCode) &&
                Objects.equals(this.countryAlpha2Code, other.countryAlpha2Code) &&
                Objects.equals(this.number, other.number) &&
                Objects.equals(this.fullNumber, other.fullNumber);
    }

    @Override
    public int hashCode() {
        // Each field adds Objects.hash(f) = 31 + f.hashCode(). For example, a countryCode of "1"
        // (hashCode 49) contributes 80, so the first step gives 7 * 31 + 80 = 297.
        int hash = 7;
        hash = 31 * hash + Objects.hash(countryCode);
        hash = 31 * hash + Objects.hash(countryAlpha2Code);
        hash = 31 * hash + Objects.hash(number);
        hash = 31 * hash + Objects.hash(fullNumber);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("PSTNGuestPhoneNumber{");
        // Only countryCode appears in the output. number and fullNumber are left out.
        buffer.append("countryCode=").append(LogHelper.debugStringValue("countryCode", countryCode));
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This is the wire order, and the Parcel constructor depends on it.
        out.writeValue(countryCode);
        out.writeValue(countryAlpha2Code);
        out.writeValue(number);
        out.writeValue(fullNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR. newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<PSTNGuestPhoneNumber> CREATOR = new Parcelable.Creator<PSTNGuestPhoneNumber>() {

        @Override
        public PSTNGuestPhoneNumber createFromParcel(Parcel source) {
            
            return new PSTNGuestPhoneNumber(source);
        }

        @Override
        public PSTNGuestPhoneNumber[] newArray(int size) {
            return new PSTNGuestPhoneNumber[size];
        }
    };


}
