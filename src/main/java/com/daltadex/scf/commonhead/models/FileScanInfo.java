package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Data object supporting display and interactions of the File Scan information in a shared file item */
public class FileScanInfo implements Parcelable {    
    
    /** The current malware scan status for the file */
    public FileScanStatus status;
    
    /** Text string for file scanning status */
    public String text = "";
    
    /** The text to display for accessibility reader */
    public String accessibleText = "";
    
    /** The tooltip for the scan state image */
    public String buttonTooltip = "";
    
    /** No arg constructor.  Will initialize properties to string empty values or the first enum value */
    public FileScanInfo() {
        // Delegates with defaults on, so status is set to the first FileScanStatus constant.
        this(true);
    }
    
    /** Constructor with option to set defaults or not.
     * @param setDefaults - If true, defaults string empty values or the first enum value - otherwise leaves properties unset */
    public FileScanInfo(boolean setDefaults) {
        // With false, status stays null; the three strings are "" either way because of their
        // initializers.
        if (setDefaults)
        {
             // The default depends on enum declaration order, and an enum with no constants would
             // throw here.
             this.status = FileScanStatus.values()[0];
             this.text = "";
             this.accessibleText = "";
             this.buttonTooltip = "";
        }
    }
    
    /** Constructor from Parcel - used for serialization */
    public FileScanInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must match writeToParcel order: status, text, accessibleText, buttonTooltip.
        this.status = (FileScanStatus) in.readValue(classLoader);
        this.text = (String) in.readValue(classLoader);
        this.accessibleText = (String) in.readValue(classLoader);
        this.buttonTooltip = (String) in.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        FileScanInfo that = (FileScanInfo) obj;
        return true
            && Objects.equals(status, that.status)
            && Objects.equals(text, that.text)
            && Objects.equals(accessibleText, that.accessibleText)
            && Objects.equals(buttonTooltip, that.buttonTooltip)
        ;
    }
    
    @Override
    public int hashCode() {
        int hash = 7;
        // Every field compared in equals is folded in here, so equal objects hash equally.
        hash = 31 * hash + Objects.hash(status);
        hash = 31 * hash + Objects.hash(text);
        hash = 31 * hash + Objects.hash(accessibleText);
        hash = 31 * hash + Objects.hash(buttonTooltip);
        return hash;
    }
    
    @Override
    public String toString() {
        // Only status appears in the string; the text fields are not logged.
        return String.format("FileScanInfo{status=%s}"
            , LogHelper.debugStringValue("status", status)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null status is written as a null value and read back as null.
        dest.writeValue(status);
        dest.writeValue(text);
        dest.writeValue(accessibleText);
        dest.writeValue(buttonTooltip);
    }
    
    /** Parcelable class creator */
    public static final Parcelable.Creator<FileScanInfo> CREATOR = new Parcelable.Creator<FileScanInfo>() {
        @Override
        public FileScanInfo createFromParcel(Parcel in) {
            return new FileScanInfo(in);
        }
        
        @Override
        public FileScanInfo[] newArray(int size) {
            return new FileScanInfo[size];
        }
    };
}
