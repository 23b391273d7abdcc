package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model representing an organization setting name-value pair
 */

public class OrgSetting implements Parcelable {
    

    public String mName;
    public String mValue;
    

    /**
    * Default constructor
    */
    public OrgSetting() {
        this(true);
    }

    /**
    * Constructor with selective creation of optional parts of the model
    */
    public OrgSetting(boolean createDefaultData) {
        // Both constructors leave the two strings empty, so createDefaultData has no visible
        // effect here.
        mName = "";
        mValue = "";
    
        if(createDefaultData) {
            mName = "";
            mValue = "";
        }
    }
    
    /**
    * Construction from Parcel
    */
    public OrgSetting(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // Read order mirrors writeToParcel: name first, then value.
        mName = (String)in.readValue(cl);
        mValue = (String)in.readValue(cl);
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
      final OrgSetting other = (OrgSetting) obj;
      // Name and value both take part, so the same name with another value is not equal.
      return Objects.equals(mName, other.mName) && Objects.equals(mValue, other.mValue) ;
    }
    
    /**
    * Calculate hash code that corresponds to equality check
    */
    @Override
    public int hashCode() {
      // With empty strings each field adds 31: 7, then 248, then 7719.
      int hash = 7;
      hash = 31 * hash + Objects.hash(mName);
      hash = 31 * hash + Objects.hash(mValue);
      return hash;
    }
    
    /**
    * Dump model state into string
    */
    @Override
    public String toString() {
      // Only mName is formatted; mValue never appears in the string.
      return String.format("OrgSetting{mName=%s}", LogHelper.debugStringValue("mName",mName));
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
        dest.writeValue(mName);
        dest.writeValue(mValue);
    }
    
    public static final Parcelable.Creator<OrgSetting> CREATOR
            = new Parcelable.Creator<OrgSetting>() {
        
        @Override
        public OrgSetting createFromParcel(Parcel in) {
            return new OrgSetting(in);
        }
    
        @Override
        public OrgSetting[] newArray(int size) {
            return new OrgSetting[size];
        }
    };
}
