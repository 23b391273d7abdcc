package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Options UI pane for dual monitor optimization.
 */

public class OptimizeDualMonitorOptions implements Parcelable {
    

    /**
    * Options pane title
    */
    public String title;
    
    /**
    * Label associated with checkbox
    */
    public String label;
    
    /**
    * Whether dual monitor optimization is checked
    */
    public boolean optimizeDualMonitorChecked;
    

    /**
    * Default constructor
    */
    public OptimizeDualMonitorOptions() {
        this(true);
    }

    /**
    * Constructor with selective creation of optional parts of the model
    */
    public OptimizeDualMonitorOptions(boolean createDefaultData) {
        // Both modes leave the strings empty and the flag false, so objects built either way
        // compare equal.
        title = "";
        label = "";
        optimizeDualMonitorChecked = false;
    
        if(createDefaultData) {
            title = "";
            label = "";
        }
    }
    
    /**
    * Construction from Parcel
    */
    public OptimizeDualMonitorOptions(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        title = (String)in.readValue(cl);
        label = (String)in.readValue(cl);
        // writeToParcel always boxes the primitive, so this is a non-null Boolean; a null here
        // would fail on unboxing.
        optimizeDualMonitorChecked = (Boolean)in.readValue(cl);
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
      final OptimizeDualMonitorOptions other = (OptimizeDualMonitorOptions) obj;
      // The primitive flag is boxed for Objects.equals, which compares by value.
      return Objects.equals(title, other.title) && Objects.equals(label, other.label) && Objects.equals(optimizeDualMonitorChecked, other.optimizeDualMonitorChecked) ;
    }
    
    /**
    * Calculate hash code that corresponds to equality check
    */
    @Override
    public int hashCode() {
      // With defaults, each empty string adds 31 and false adds 1268: 7, 248, 7719, then 240557.
      int hash = 7;
      hash = 31 * hash + Objects.hash(title);
      hash = 31 * hash + Objects.hash(label);
      hash = 31 * hash + Objects.hash(optimizeDualMonitorChecked);
      return hash;
    }
    
    /**
    * Dump model state into string
    */
    @Override
    public String toString() {
      // Only title is formatted; label and the flag stay out of the string.
      return String.format("OptimizeDualMonitorOptions{title=%s}", LogHelper.debugStringValue("title",title));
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
        // This order must match the Parcel constructor exactly, or fields are read into the wrong
        // members.
        dest.writeValue(title);
        dest.writeValue(label);
        dest.writeValue(optimizeDualMonitorChecked);
    }
    
    public static final Parcelable.Creator<OptimizeDualMonitorOptions> CREATOR
            = new Parcelable.Creator<OptimizeDualMonitorOptions>() {
        
        @Override
        public OptimizeDualMonitorOptions createFromParcel(Parcel in) {
            return new OptimizeDualMonitorOptions(in);
        }
    
        @Override
        public OptimizeDualMonitorOptions[] newArray(int size) {
            return new OptimizeDualMonitorOptions[size];
        }
    };
}
