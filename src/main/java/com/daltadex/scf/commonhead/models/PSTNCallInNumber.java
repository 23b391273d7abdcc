package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * PSTN call-in number for audio conferencing
 */

public class PSTNCallInNumber implements Parcelable {
    

    /**
    * Phone number to call.
    */
    public String phoneNumber;
    
    /**
    * Dialing code
    */
    public String countryCode;
    
    /**
    * Country identification such as AU
    */
    public String countryIdentifier;
    
    /**
    * Label associated with the phone number.
    */
    public String label;
    
    /**
    * Flag specifying whether the phone number is toll free
    */
    public boolean tollFree;
    

    /**
    * Default constructor
    */
    public PSTNCallInNumber() {
        this(true);
    }

    /**
    * Constructor with selective creation of optional parts of the model
    */
    public PSTNCallInNumber(boolean createDefaultData) {
        // Both modes give empty strings and tollFree false, so createDefaultData changes nothing
        // visible.
        label = "";
        phoneNumber = "";
        countryCode = "";
        countryIdentifier = "";
        tollFree = false;
    
        if(createDefaultData) {
            label = "";
            phoneNumber = "";
            countryCode = "";
            countryIdentifier = "";
        }
    }
    
    /**
    * Construction from Parcel
    */
    public PSTNCallInNumber(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // label comes first in the parcel though declared last; writeToParcel uses the same order,
        // so keep both in step.
        label = (String)in.readValue(cl);
        phoneNumber = (String)in.readValue(cl);
        countryCode = (String)in.readValue(cl);
        countryIdentifier = (String)in.readValue(cl);
        // This must be a non-null Boolean; writeToParcel always boxes tollFree.
        tollFree = (Boolean)in.readValue(cl);
    }
    

    
    /**
    * Equality check
    */
    @Override
    public boolean equals(Object obj) {
      if (obj == null) {
        return false;
      }
      if (this == obj) {
        return true;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      final PSTNCallInNumber other = (PSTNCallInNumber) obj;
      // Numbers differing only in tollFree or label are unequal.
      return Objects.equals(label, other.label) && Objects.equals(phoneNumber, other.phoneNumber) && Objects.equals(countryCode, other.countryCode) && Objects.equals(countryIdentifier, other.countryIdentifier) && Objects.equals(tollFree, other.tollFree) ;
    }
    
    /**
    * Calculate hash code that corresponds to equality check
    */
    @Override
    public int hashCode() {
      // With defaults, four empty strings each add 31 and false adds 1268: 7, 248, 7719, 239320,
      // 7418951, then 229988749.
      int hash = 7;
      hash = 31 * hash + Objects.hash(label);
      hash = 31 * hash + Objects.hash(phoneNumber);
      hash = 31 * hash + Objects.hash(countryCode);
      hash = 31 * hash + Objects.hash(countryIdentifier);
      hash = 31 * hash + Objects.hash(tollFree);
      return hash;
    }
    
    /**
    * Dump model state into string
    */
    @Override
    public String toString() {
      // Only label is formatted; the phone number never appears in the string.
      return String.format("PSTNCallInNumber{label=%s}", LogHelper.debugStringValue("label",label));
    }
    
    /**
    * Mandatory part of interface Parcelable
    */
    @Override
    public int describeContents() {
      return 0;
    }
    
    /**
    * Mandatory part of interface Parcelable
    */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Label first; reordering here without changing the Parcel constructor mixes up fields.
        dest.writeValue(label);
        dest.writeValue(phoneNumber);
        dest.writeValue(countryCode);
        dest.writeValue(countryIdentifier);
        dest.writeValue(tollFree);
    }
    
    public static final Parcelable.Creator<PSTNCallInNumber> CREATOR
            = new Parcelable.Creator<PSTNCallInNumber>() {
        
        @Override
        public PSTNCallInNumber createFromParcel(Parcel in) {
            return new PSTNCallInNumber(in);
        }
    
        @Override
        public PSTNCallInNumber[] newArray(int size) {
            return new PSTNCallInNumber[size];
        }
    };
}
