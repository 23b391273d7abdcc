/*
 * Holds one outgoing CLID entry as public fields and lets it be passed between Android components
 * as a Parcelable. Callers build it empty through the constructors and fill the fields.
 * writeToParcel flattens it, and CREATOR rebuilds it through the Parcel constructor; both walk the
 * same six fields in the same fixed order. equals and hashCode cover all six fields, so entries
 * with equal values match in hash-based collections.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Data model portraying an outgoing CLID
 */

public class OutgoingClid implements Parcelable {
    

    /**
     * Stays null when built with createDefaultData false, because only the default branch assigns
     * ModelConstants.EMPTY_UUID.
     */
    public UUID guid;
    public String serviceUserId;
    public String dnisName;
    public String callCenterName;
    public String dnisNumber;
    public boolean isPrimary;
    

    /**
    * Default constructor
    */
    public OutgoingClid() {
        this(true);
    }

    /**
    * Constructor with selective creation of optional parts of the model
    */
    public OutgoingClid(boolean createDefaultData) {
        serviceUserId = "";
        dnisName = "";
        callCenterName = "";
        dnisNumber = "";
        isPrimary = false;
    
        // The string assignments here repeat the ones above, so the only added effect of this
        // branch is giving guid a non-null starting value.
        if(createDefaultData) {
            guid = ModelConstants.EMPTY_UUID;
            serviceUserId = "";
            dnisName = "";
            callCenterName = "";
            dnisNumber = "";
        }
    }
    
    /**
    * Construction from Parcel
    */
    public OutgoingClid(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // Reads must follow the exact order and count used in writeToParcel, since parcel values
        // carry no field names; reordering either side shifts every later field.
        guid = (UUID)in.readValue(cl);
        serviceUserId = (String)in.readValue(cl);
        dnisName = (String)in.readValue(cl);
        callCenterName = (String)in.readValue(cl);
        dnisNumber = (String)in.readValue(cl);
        // Casting to Boolean and unboxing throws NullPointerException if the parcel holds null
        // here; writeToParcel always writes a boxed primitive at this position.
        isPrimary = (Boolean)in.readValue(cl);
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
      // Requiring the exact same class means an instance of a subclass never equals an
      // OutgoingClid.
      if (getClass() != obj.getClass()) {
        return false;
      }
      final OutgoingClid other = (OutgoingClid) obj;
      return Objects.equals(guid, other.guid) && Objects.equals(serviceUserId, other.serviceUserId) && Objects.equals(dnisName, other.dnisName) && Objects.equals(callCenterName, other.callCenterName) && Objects.equals(dnisNumber, other.dnisNumber) && Objects.equals(isPrimary, other.isPrimary) ;
    }
    
    /**
    * Calculate hash code that corresponds to equality check
    */
    @Override
    public int hashCode() {
      int hash = 7;
      // Each step folds in one field as 31 * hash + Objects.hash(field), where Objects.hash of a
      // single value is 31 plus its hashCode, or 31 for null; for example isPrimary false adds 31
      // + 1237 = 1268 at the last step.
      hash = 31 * hash + Objects.hash(guid);
      hash = 31 * hash + Objects.hash(serviceUserId);
      hash = 31 * hash + Objects.hash(dnisName);
      hash = 31 * hash + Objects.hash(callCenterName);
      hash = 31 * hash + Objects.hash(dnisNumber);
      hash = 31 * hash + Objects.hash(isPrimary);
      return hash;
    }
    
    /**
    * Dump model state into string
    */
    @Override
    public String toString() {
      // Only guid appears, passed through LogHelper.debugStringValue; the other five fields are
      // left out of the string.
      return String.format("OutgoingClid{guid=%s}", LogHelper.debugStringValue("guid",guid));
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
        dest.writeValue(guid);
        dest.writeValue(serviceUserId);
        dest.writeValue(dnisName);
        dest.writeValue(callCenterName);
        dest.writeValue(dnisNumber);
        dest.writeValue(isPrimary);
    }
    
    /**
     * Android looks up this public static field by name to rebuild instances, and newArray
     * supplies typed arrays.
     */
    public static final Parcelable.Creator<OutgoingClid> CREATOR
            = new Parcelable.Creator<OutgoingClid>() {
        
        @Override
        public OutgoingClid createFromParcel(Parcel in) {
            return new OutgoingClid(in);
        }
    
        @Override
        public OutgoingClid[] newArray(int size) {
            return new OutgoingClid[size];
        }
    };
}
