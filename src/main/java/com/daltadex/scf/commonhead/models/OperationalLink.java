package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Link shown on the ui, described by its type, title and url
 */

public class OperationalLink implements Parcelable {
    
    /**
    * Type of the link
    */
    public OperationalLinkType linkType;
    
    /**
    * Title
    */
    public String title;
    
    /**
    * Url of the link
    */
    public String url;
    

    /**
    * Default constructor
    */
    public OperationalLink() {
        this(true);
    }

    /**
    * Constructor with selective creation of optional parts of the model
    */
    public OperationalLink(boolean createDefaultData) {
        title = "";
        url = "";
    
        if(createDefaultData) {
            // The default type is the first declared constant, so reordering OperationalLinkType
            // changes this default.
            linkType = OperationalLinkType.values()[0];
            title = "";
            url = "";
        }
    }
    
    /**
    * Construction from Parcel
    */
    public OperationalLink(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; the class loader lets
        // readValue resolve the enum.
        ClassLoader cl = this.getClass().getClassLoader();
        linkType = (OperationalLinkType)in.readValue(cl);
        title = (String)in.readValue(cl);
        url = (String)in.readValue(cl);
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
      final OperationalLink other = (OperationalLink) obj;
      return Objects.equals(linkType, other.linkType) && Objects.equals(title, other.title) && Objects.equals(url, other.url) ;
    }
    
    /**
    * Calculate hash code that corresponds to equality check
    */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + Objects.hash(linkType);
      hash = 31 * hash + Objects.hash(title);
      hash = 31 * hash + Objects.hash(url);
      return hash;
    }
    
    /**
    * Dump model state into string
    */
    @Override
    public String toString() {
      // Only linkType is formatted; title and url never appear in the output.
      return String.format("OperationalLink{linkType=%s}", LogHelper.debugStringValue("linkType",linkType));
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
        // The enum goes in as a Serializable value; keep this order in step with the Parcel
        // constructor.
        dest.writeValue(linkType);
        dest.writeValue(title);
        dest.writeValue(url);
    }
    
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<OperationalLink> CREATOR
            = new Parcelable.Creator<OperationalLink>() {
        
        @Override
        public OperationalLink createFromParcel(Parcel in) {
            return new OperationalLink(in);
        }
    
        @Override
        public OperationalLink[] newArray(int size) {
            return new OperationalLink[size];
        }
    };
}
