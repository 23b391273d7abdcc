package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Holds a PIN validity flag and an error text. Both fields must keep the same order in the parcel
 * constructor and writeToParcel.
 */
public class PinInfo implements Parcelable {
    /**
     * Whether the PIN is valid.
     */
    public boolean isPinValid = false;

    /**
     * Text of the error message.
     */
    public String errorText = "";

    /**
     * Parcelable creator to generate "PinInfo" objects from a "Parcel" type
     * object.
     */
    public static final Parcelable.Creator<PinInfo> CREATOR = new Parcelable.Creator<PinInfo>() {
        public PinInfo createFromParcel(Parcel parcel) {
            return new PinInfo(parcel);
        }

        public PinInfo[] newArray(int size) {
            return new PinInfo[size];
        }
    };

    /**
     * Reconstructor for "Parcelable" methods.
     *
     * @param parcel The "Parcel" object this method reconstructs from.
     */
    public PinInfo(Parcel parcel) {
        final ClassLoader classLoader = getClass().getClassLoader();
        // Read order matches writeToParcel: the flag first, then the text. The flag is never
        // written as null, so the unboxing cast holds.
        this.isPinValid = (boolean) parcel.readValue(classLoader);
        this.errorText = (String) parcel.readValue(classLoader);
    }

    /**
     * Cosntructor for this data-model. If parameter "isDefaultEnabled" is TRUE,
     * the objects will have their values initialised to empty defaults.
     *
     * @param isDefaultEnabled TRUE if objects have default data assigned.
     */
    public PinInfo(boolean isDefaultEnabled) {
        // Both branches end the same way, because errorText is already "" from its initializer and
        // isPinValid stays false.
        if (isDefaultEnabled) {
            this.errorText = "";
        }
    }

    /**
     * Constructor for this data-model with default values.
     */
    public PinInfo() {
        this(true);
    }

    /**
     * Method to compare if this data-model is same as the one provided in the
     * parameter.
     *
     * @param obj Another object of this data-model that is to be compared.
     * @return TRUE if both objects' values matched.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isChecked = true;
        if (this == obj) {
            return isChecked || true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            isChecked = false;
        } else {
            PinInfo pininfoObj = (PinInfo) obj;
            isChecked = Objects.equals(this.isPinValid, pininfoObj.isPinValid) && isChecked;
            isChecked = Objects.equals(this.errorText, pininfoObj.errorText) && isChecked;
        }
        return isChecked;
    }

    /**
     * Hash code of this object.
     *
     * @return Hash code of this object.
     */
    @Override
    public int hashCode() {
        // Worked value for a default instance: Objects.hash(false) is 31 + 1237 = 1268, so the
        // first step gives 7 * 31 + 1268 = 1485. Objects.hash("") is 31 + 0 = 31, so the result is
        // 1485 * 31 + 31 = 46066.
        int hashCode = 7;
        hashCode = (hashCode * 31) + Objects.hash(this.isPinValid);
        hashCode = (hashCode * 31) + Objects.hash(this.errorText);
        return hashCode;
    }

    /**
     * A short string form to display the relevant values of this object.
     *
     * @return A short string form to display the relevant values of this object.
     */
    @Override
    public String toString() {
        // Only isPinValid goes into the string form; errorText is left out.
        return (String.format("PinInfo{isPinValid=%s}",
                LogHelper.debugStringValue("isPinValid", this.isPinValid)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write this object as a "Parcel" type object.
     *
     * @param dest  The "Parcel" object to write this object into.
     * @param flags Additional properties for writting.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isPinValid);
        dest.writeValue(this.errorText);
    }
}
