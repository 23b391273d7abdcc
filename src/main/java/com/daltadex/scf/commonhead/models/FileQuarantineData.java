package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Data object supporting display and interactions of the Quarantine panel in a shared file item */
public class FileQuarantineData implements Parcelable {    
    
    /** The tooltip for the main quarantine button */
    public String mainButtonTooltip = "";
    
    /** The details tooltip for the main quarantine button */
    public String mainButtonTooltipDetails = "";
    
    /** The accept tooltip for the main quarantine button */
    public String mainButtonTooltipAccept = "";
    
    /** The image type to use for the quarantine main button */
    public MainButtonImageType mainButtonImageType;
    
    /** If true, the UI should raise a download warning to the user */
    public boolean raiseDownloadWarning = false;

    /** The title of the download warning message */
    public String downloadWarningTitle = "";

    /** The main body of the download warning message */
    public String downloadWarningMessage = "";

    /** The accept CTA button text for the download warning */
    public String downloadWarningAccept = "";

    /** The decline CTA button text for the download warning */
    public String downloadWarningDecline = "";

    /** No arg constructor.  Will initialize properties to string empty values or the first enum value */
    public FileQuarantineData() {
        // Delegates with defaults on, so mainButtonImageType is set to the first enum constant.
        this(true);
    }
    
    /** Constructor with option to set defaults or not.
     * @param setDefaults - If true, defaults string empty values or the first enum value - otherwise leaves properties unset */
    public FileQuarantineData(boolean setDefaults) {
        // With false, the string fields still hold "" from their initializers; only
        // mainButtonImageType is left null, and raiseDownloadWarning is false either way.
        if (setDefaults)
        {
             this.mainButtonTooltip = "";
             this.mainButtonTooltipDetails = "";
             this.mainButtonTooltipAccept = "";
             // The default depends on enum declaration order: reordering MainButtonImageType
             // changes it, and an enum with no constants would throw here.
             this.mainButtonImageType = MainButtonImageType.values()[0];
             this.downloadWarningTitle = "";
             this.downloadWarningMessage = "";
             this.downloadWarningAccept = "";
             this.downloadWarningDecline = "";
        }
    }
    
    /** Constructor from Parcel - used for serialization */
    public FileQuarantineData(Parcel in) {
        // Field initializers have already run, but every field is overwritten below. Each read
        // must sit at the same position as its write in writeToParcel.
        ClassLoader classLoader = getClass().getClassLoader();
        this.mainButtonTooltip = (String) in.readValue(classLoader);
        this.mainButtonTooltipDetails = (String) in.readValue(classLoader);
        this.mainButtonTooltipAccept = (String) in.readValue(classLoader);
        this.mainButtonImageType = (MainButtonImageType) in.readValue(classLoader);
        // Unboxing cast; this value is always written from the primitive field, so it is never
        // null.
        this.raiseDownloadWarning = (boolean) in.readValue(classLoader);
        this.downloadWarningTitle = (String) in.readValue(classLoader);
        this.downloadWarningMessage = (String) in.readValue(classLoader);
        this.downloadWarningAccept = (String) in.readValue(classLoader);
        this.downloadWarningDecline = (String) in.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        FileQuarantineData that = (FileQuarantineData) obj;
        // String fields compare by content, and a null field equals only another null.
        return true
            && Objects.equals(mainButtonTooltip, that.mainButtonTooltip)
            && Objects.equals(mainButtonTooltipDetails, that.mainButtonTooltipDetails)
            && Objects.equals(mainButtonTooltipAccept, that.mainButtonTooltipAccept)
            && Objects.equals(mainButtonImageType, that.mainButtonImageType)
            && Objects.equals(raiseDownloadWarning, that.raiseDownloadWarning)
            && Objects.equals(downloadWarningTitle, that.downloadWarningTitle)
            && Objects.equals(downloadWarningMessage, that.downloadWarningMessage)
            && Objects.equals(downloadWarningAccept, that.downloadWarningAccept)
            && Objects.equals(downloadWarningDecline, that.downloadWarningDecline)
        ;
    }
    
    @Override
    public int hashCode() {
        // Each step is 31 * hash + (31 + field hash), because Objects.hash of one value is 31 plus
        // that value's hash, or 31 for null.
        int hash = 7;
        hash = 31 * hash + Objects.hash(mainButtonTooltip);
        hash = 31 * hash + Objects.hash(mainButtonTooltipDetails);
        hash = 31 * hash + Objects.hash(mainButtonTooltipAccept);
        hash = 31 * hash + Objects.hash(mainButtonImageType);
        hash = 31 * hash + Objects.hash(raiseDownloadWarning);
        hash = 31 * hash + Objects.hash(downloadWarningTitle);
        hash = 31 * hash + Objects.hash(downloadWarningMessage);
        hash = 31 * hash + Objects.hash(downloadWarningAccept);
        hash = 31 * hash + Objects.hash(downloadWarningDecline);
        return hash;
    }
    
    @Override
    public String toString() {
        // Only mainButtonTooltip goes into the string; the other fields are not logged.
        return String.format("FileQuarantineData{mainButtonTooltip=%s}"
            , LogHelper.debugStringValue("mainButtonTooltip", mainButtonTooltip)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the layout that the Parcel constructor reads back.
        dest.writeValue(mainButtonTooltip);
        dest.writeValue(mainButtonTooltipDetails);
        dest.writeValue(mainButtonTooltipAccept);
        dest.writeValue(mainButtonImageType);
        dest.writeValue(raiseDownloadWarning);
        dest.writeValue(downloadWarningTitle);
        dest.writeValue(downloadWarningMessage);
        dest.writeValue(downloadWarningAccept);
        dest.writeValue(downloadWarningDecline);
    }
    
    /** Parcelable class creator */
    public static final Parcelable.Creator<FileQuarantineData> CREATOR = new Parcelable.Creator<FileQuarantineData>() {
        @Override
        public FileQuarantineData createFromParcel(Parcel in) {
            return new FileQuarantineData(in);
        }
        
        @Override
        public FileQuarantineData[] newArray(int size) {
            return new FileQuarantineData[size];
        }
    };
}
