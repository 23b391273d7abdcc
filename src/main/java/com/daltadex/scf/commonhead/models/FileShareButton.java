package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Defines a Button that is associated with the particular FileShareOption that it triggers */
public class FileShareButton extends Button implements Parcelable {    
    
    /** The file share option for this share button */
    public FileShareOption fileShareOption;
    
    /** No arg constructor.  Will initialize properties to string empty values or the first enum value */
    public FileShareButton() {
        // Delegates with defaults on, so fileShareOption is set to the first FileShareOption
        // constant.
        this(true);
    }
    
    /** Constructor with option to set defaults or not.
     * @param setDefaults - If true, defaults string empty values or the first enum value - otherwise leaves properties unset */
    public FileShareButton(boolean setDefaults) {
        // With false, fileShareOption stays null.
        if (setDefaults)
        {
             this.fileShareOption = FileShareOption.values()[0];
        }
    }
    
    /** Constructor from Parcel - used for serialization */
    public FileShareButton(Parcel in) {
        // Button's part must be read first, because writeToParcel writes the superclass fields
        // before fileShareOption.
        super(in);
        this.fileShareOption = (FileShareOption) in.readValue(getClass().getClassLoader());
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        FileShareButton that = (FileShareButton) obj;
        // Also requires the inherited Button state to match; the class check above guarantees that
        // obj is a FileShareButton.
        return super.equals(obj)
            && Objects.equals(fileShareOption, that.fileShareOption)
        ;
    }
    
    @Override
    public int hashCode() {
        // Seeds from Button's hash so the inherited fields feed into the result.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(fileShareOption);
        return hash;
    }
    
    @Override
    public String toString() {
        // Only fileShareOption is logged; no inherited Button fields appear.
        return String.format("FileShareButton{fileShareOption=%s}"
            , LogHelper.debugStringValue("fileShareOption", fileShareOption)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(fileShareOption);
    }
    
    /** Parcelable class creator */
    public static final Parcelable.Creator<FileShareButton> CREATOR = new Parcelable.Creator<FileShareButton>() {
        @Override
        public FileShareButton createFromParcel(Parcel in) {
            return new FileShareButton(in);
        }
        
        @Override
        public FileShareButton[] newArray(int size) {
            return new FileShareButton[size];
        }
    };
}
