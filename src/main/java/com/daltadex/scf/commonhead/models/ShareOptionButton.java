/*
 * Extends Button with a share option and its alert info, and parcels them after Button's own data.
 * The Parcel constructor calls super(in) before reading its two fields. This matches
 * writeToParcel, which lets Button write first, and the two must keep that order for the stream to
 * line up. equals and hashCode both combine the parent's result with the two added fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareOptionButton extends Button implements Parcelable {
    public MobileShareOption fileShareOption;
    public MobileShareAlertInfo alertInfo;

    public ShareOptionButton() {
        this(true);
    }

    /**
     * With false neither field is set; with true the option becomes the first declared
     * MobileShareOption constant and alertInfo a new MobileShareAlertInfo from its no-argument
     * constructor.
     */
    public ShareOptionButton(boolean init) {
        if(init) {
            fileShareOption = MobileShareOption.values()[0];
            alertInfo = new MobileShareAlertInfo();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Inherited state is checked through Button's own equals before the two local fields are
        // compared.
        if (!super.equals(o)) return false;
        ShareOptionButton that = (ShareOptionButton) o;
        return Objects.equals(fileShareOption, that.fileShareOption) &&
                Objects.equals(alertInfo, that.alertInfo);
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash instead of a constant, so the result follows whatever
        // Button's hashCode covers.
        int result = super.hashCode();

        result = 31 * result + Objects.hash(fileShareOption);
        result = 31 * result + Objects.hash(alertInfo);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ShareOptionButton{fileShareOption=%s}",
                LogHelper.debugStringValue("fileShareOption", fileShareOption));
    }

    public ShareOptionButton(Parcel in) {
        // Must come first so the parent consumes its values before this class reads
        // fileShareOption and alertInfo.
        super(in);
        fileShareOption = (MobileShareOption)in.readValue(this.getClass().getClassLoader());
        alertInfo = (MobileShareAlertInfo)in.readValue(this.getClass().getClassLoader());
    }

    public static final Creator<ShareOptionButton> CREATOR = new Creator<ShareOptionButton>() {
        @Override
        public ShareOptionButton createFromParcel(Parcel in) {
            return new ShareOptionButton(in);
        }

        @Override
        public ShareOptionButton[] newArray(int size) {
            return new ShareOptionButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(fileShareOption);
        parcel.writeValue(alertInfo);
    }
}
