package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Defines the whether or not the paste should be allowed, and if not then whether an alert should be shown */
public class FilePaste implements Parcelable {    
    
    /** Flag to determine if paste is allowed */
    public boolean isAllowed = false;
    
    /** Alert to indicate paste is denied (null if no alert is needed) */
    public MessageAlert failureAlert;
    
    /** No arg constructor.  Will initialize properties to string empty values or the first enum value */
    public FilePaste() {
        // Delegates with defaults on, so a no-arg instance always has a non-null failureAlert and
        // isAllowed false.
        this(true);
    }
    
    /** Constructor with option to set defaults or not.
     * @param setDefaults - If true, defaults string empty values or the first enum value - otherwise leaves properties unset */
    public FilePaste(boolean setDefaults) {
        // When false, failureAlert stays null; isAllowed is false either way because of its field
        // initializer.
        if (setDefaults)
        {
             this.failureAlert = new MessageAlert();
        }
    }
    
    /** Constructor from Parcel - used for serialization */
    public FilePaste(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must follow the exact order writeToParcel writes: isAllowed first, then
        // failureAlert.
        this.isAllowed = (boolean) in.readValue(classLoader);
        this.failureAlert = (MessageAlert) in.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        FilePaste that = (FilePaste) obj;
        return true
            && Objects.equals(isAllowed, that.isAllowed)
            && Objects.equals(failureAlert, that.failureAlert)
        ;
    }
    
    @Override
    public int hashCode() {
        // Folds in the same fields that equals compares, so equal objects hash equally; change
        // both methods together.
        int hash = 7;
        hash = 31 * hash + Objects.hash(isAllowed);
        hash = 31 * hash + Objects.hash(failureAlert);
        return hash;
    }
    
    @Override
    public String toString() {
        // Only isAllowed appears in the string; failureAlert is never logged.
        return String.format("FilePaste{isAllowed=%s}"
            , LogHelper.debugStringValue("isAllowed", isAllowed)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null failureAlert is written as a null value and read back as null.
        dest.writeValue(isAllowed);
        dest.writeValue(failureAlert);
    }
    
    /** Parcelable class creator */
    public static final Parcelable.Creator<FilePaste> CREATOR = new Parcelable.Creator<FilePaste>() {
        @Override
        public FilePaste createFromParcel(Parcel in) {
            return new FilePaste(in);
        }
        
        @Override
        public FilePaste[] newArray(int size) {
            return new FilePaste[size];
        }
    };
}
