package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A pre-defined target for warm or blind transfer
 */
public class PredefinedTransferInfo implements Parcelable {
    // region Constructors

    /**
     * Initializes a new instance of the PredefinedTransferInfo class.
     */
    public PredefinedTransferInfo(boolean setDefaultValues) {
        if(setDefaultValues) {
            // These match the field initializers, so true and false give equal objects.
            this.number = "";
            this.displayName = "";
        }
    }

    /**
     * Initializes a new instance of the PredefinedTransferInfo class.
     */
    public PredefinedTransferInfo() {
        this(true);
    }

    /**
     * Initializes a new instance of the PredefinedTransferInfo class.
     */
    public PredefinedTransferInfo(Parcel in) {
        ClassLoader thisCl = getClass().getClassLoader();
        // Both fields are Strings, so reading them in a different order than writeToParcel would
        // swap number and displayName without any error.
        this.number = (String)in.readValue(thisCl);
        this.displayName = (String)in.readValue(thisCl);
    }

    // endregion

    // region Public Properties

    /**
     * Gets or sets phone number for blind or warm transfer
     */
    public String number = "";

    /**
     * Gets or sets the display name
     */
    public String displayName = "";

    // endregion

    // region Override Methods

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PredefinedTransferInfo that = (PredefinedTransferInfo)o;
        // Both fields take part, so the same number with another displayName is a different
        // target.
        return Objects.equals(this.number, that.number) && Objects.equals(this.displayName,
            that.displayName);
    }

    @Override public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(number);
        // With defaults: 7 * 31 + 31 = 248, then 248 * 31 + 31 = 7719.
        result = 31 * result + Objects.hash(displayName);
        return result;
    }

    @Override public String toString() {
        // Only number is shown. displayName is left out of this text.
        return String.format("PredefinedTransferInfo{number=%s}",
            LogHelper.debugStringValue("number", number));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.number);
        dest.writeValue(this.displayName);
    }

    public static final Creator<PredefinedTransferInfo> CREATOR =
        new Creator<PredefinedTransferInfo>() {
            @Override public PredefinedTransferInfo createFromParcel(Parcel source) {
                return new PredefinedTransferInfo(source);
            }

            @Override public PredefinedTransferInfo[] newArray(int size) {
                return new PredefinedTransferInfo[size];
            }
        };

    // endregion
}
