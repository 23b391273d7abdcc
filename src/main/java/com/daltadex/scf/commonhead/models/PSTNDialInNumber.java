/*
 * Represents a dial-in number as an extension-call flag plus three strings (country identifier,
 * country code number and number). It is copied through Android Parcels, with writeToParcel and
 * the Parcel constructor sharing one field order, and equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNDialInNumber implements Parcelable {
    
    /**
     * The init branch does not set this flag, so it is false after either non-Parcel constructor.
     */
    public boolean extensionCall = false;
    
    public String countryIdentifier = "";
    
    public String countryCodeNumber = "";
    
    public String number = "";
    
    /**
     * The default constructor
     */
    public PSTNDialInNumber() {
        this(true);
    }
    
    /**
     * The constructor will initialize the object as same as default constructor when the 'init' is true.
     */
    public PSTNDialInNumber(boolean init) {
        
        // This branch resets only the three strings to the values their initializers already hold,
        // so true and false give the same object.
        if(init) {
            countryIdentifier = "";
            countryCodeNumber = "";
            number = "";
        }
    }
    
    public PSTNDialInNumber(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        
        // The flag is the first slot and comes back as a boxed Boolean. A null in that slot would
        // make the unboxing cast throw NullPointerException.
        extensionCall = (boolean) in.readValue(cl);
        countryIdentifier = (String) in.readValue(cl);
        countryCodeNumber = (String) in.readValue(cl);
        number = (String) in.readValue(cl);
        
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PSTNDialInNumber other = (PSTNDialInNumber) obj;
        // The flag is autoboxed for Objects.equals, which here acts like ==.
        return 
                Objects.equals(this.extensionCall, other.extensionCall) &&
                Objects.equals(this.countryIdentifier, other.countryIdentifier) &&
                Objects.equals(this.countryCodeNumber, other.countryCodeNumber) &&
                Objects.equals(this.number, other.number);
    }

    @Override
    public int hashCode() {
        // Default case: Objects.hash(false) is 31 + 1237 = 1268, so 7 → 1485. Each empty string
        // then adds 31: 1485 → 46066 → 1428077 → 44270418.
        int hash = 7;
        hash = 31 * hash + Objects.hash(extensionCall);
        hash = 31 * hash + Objects.hash(countryIdentifier);
        hash = 31 * hash + Objects.hash(countryCodeNumber);
        hash = 31 * hash + Objects.hash(number);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("PSTNDialInNumber{");
        // Only extensionCall reaches the output. The three strings are left out.
        buffer.append("extensionCall=").append(LogHelper.debugStringValue("extensionCall", extensionCall));
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The boolean is written boxed, matching the Boolean cast in the Parcel constructor, and
        // this order must stay in step with it.
        out.writeValue(extensionCall);
        out.writeValue(countryIdentifier);
        out.writeValue(countryCodeNumber);
        out.writeValue(number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR. newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<PSTNDialInNumber> CREATOR = new Parcelable.Creator<PSTNDialInNumber>() {

        @Override
        public PSTNDialInNumber createFromParcel(Parcel source) {
            
            return new PSTNDialInNumber(source);
        }

        @Override
        public PSTNDialInNumber[] newArray(int size) {
            return new PSTNDialInNumber[size];
        }
    };


}
