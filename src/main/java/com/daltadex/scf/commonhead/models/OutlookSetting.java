/*
 * Extends ButtonWithCaption with two labels and two flags, and keeps the parent's state in step
 * for parceling, equality and hashing. Each of these steps handles the parent first. The Parcel
 * constructor calls super(in) before reading its own four values, and writeToParcel calls the
 * parent's writer before writing them. equals requires super.equals, and hashCode starts from
 * super.hashCode. In the parcel stream, this class's data therefore always follows the parent's
 * data.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model for the Outlook integration setting
 */

public class OutlookSetting extends ButtonWithCaption implements Parcelable {
    

    /**
    * Header label
    */
    public String headerLabel;
    
    /**
    * Admin label
    */
    public String adminLabel;
    
    /**
    * Controls display of the admin label
    */
    public boolean adminLabelShown;
    
    /**
    * Windows specific checkbox state
    */
    public boolean windowsCheckboxState;
    

    /**
    * Default constructor
    */
    public OutlookSetting() {
        this(true);
    }

    /**
    * Constructor with selective creation of optional parts of the model
    */
    public OutlookSetting(boolean createDefaultData) {
        // There is no explicit super call, so ButtonWithCaption's no-argument constructor runs
        // first; all four own fields get defaults here whatever createDefaultData is.
        headerLabel = "";
        adminLabel = "";
        adminLabelShown = false;
        windowsCheckboxState = false;
    
        // These assignments repeat the ones above, so the flag changes nothing for this class's
        // own fields.
        if(createDefaultData) {
            headerLabel = "";
            adminLabel = "";
        }
    }
    
    /**
    * Construction from Parcel
    */
    public OutlookSetting(Parcel in) {
        // This must come first, because the parent's values sit before this class's values in the
        // parcel; reading them later would misassign every field.
        super(in);
        ClassLoader cl = this.getClass().getClassLoader();
        headerLabel = (String)in.readValue(cl);
        adminLabel = (String)in.readValue(cl);
        // Unboxing throws NullPointerException if the parcel holds null at either flag position.
        adminLabelShown = (Boolean)in.readValue(cl);
        windowsCheckboxState = (Boolean)in.readValue(cl);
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
      final OutlookSetting other = (OutlookSetting) obj;
      // super.equals is checked first, so the parent's own comparison also decides the result
      // alongside the four fields here.
      return super.equals(other) && Objects.equals(headerLabel, other.headerLabel) && Objects.equals(adminLabel, other.adminLabel) && Objects.equals(adminLabelShown, other.adminLabelShown) && Objects.equals(windowsCheckboxState, other.windowsCheckboxState) ;
    }
    
    /**
    * Calculate hash code that corresponds to equality check
    */
    @Override
    public int hashCode() {
      // Starting from the parent's hash keeps hashCode consistent with the super.equals check in
      // equals.
      int hash = super.hashCode();
      hash = 31 * hash + Objects.hash(headerLabel);
      hash = 31 * hash + Objects.hash(adminLabel);
      hash = 31 * hash + Objects.hash(adminLabelShown);
      hash = 31 * hash + Objects.hash(windowsCheckboxState);
      return hash;
    }
    
    /**
    * Dump model state into string
    */
    @Override
    public String toString() {
      return String.format("OutlookSetting{headerLabel=%s}", LogHelper.debugStringValue("headerLabel",headerLabel));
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
        // The parent's writer runs first to mirror super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(headerLabel);
        dest.writeValue(adminLabel);
        dest.writeValue(adminLabelShown);
        dest.writeValue(windowsCheckboxState);
    }
    
    /**
     * Declared here so that unparceling through this field yields an OutlookSetting rather than
     * the parent type.
     */
    public static final Parcelable.Creator<OutlookSetting> CREATOR
            = new Parcelable.Creator<OutlookSetting>() {
        
        @Override
        public OutlookSetting createFromParcel(Parcel in) {
            return new OutlookSetting(in);
        }
    
        @Override
        public OutlookSetting[] newArray(int size) {
            return new OutlookSetting[size];
        }
    };
}
