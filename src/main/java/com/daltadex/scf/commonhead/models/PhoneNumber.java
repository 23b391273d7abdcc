package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable model of one phone number. The parcel constructor, writeToParcel, equals and hashCode
 * each list every field and must change together. isCINumber starts true and the other flags start
 * false.
 */
public class PhoneNumber implements Parcelable {
    /**
     * Type of the phone number.
     */
    public PhoneNumberType phoneNumberType;

    /**
     * Name of the phone number.
     */
    public String name = "";

    /**
     * Phone number.
     */
    public String number = "";

    /**
     * Origin of a call.
     */
    public String callOrigin = "";

    /**
     * Audio only call.
     */
    public boolean audioOnly = false;

    /**
     * Add call number.
     */
    public boolean isAdd = false;

    /**
     * This is a call-in number.
     */
    public boolean isCINumber = true;

    /**
     * Whether a SIP URL is used to call the device.
     */
    public boolean isUseSipUrlToCallTheDevice = false;

    /**
     * Parcelable creator to generate "PhoneNumber" objects from a "Parcel"
     * type object.
     */
    public static final Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
        public PhoneNumber createFromParcel(Parcel parcel) {
            return new PhoneNumber(parcel);
        }

        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };

    /**
     * Reconstructor for "Parcelable" methods.
     *
     * @param parcel The "Parcel" object this method reconstructs from.
     */
    public PhoneNumber(Parcel parcel) {
        final ClassLoader classLoader = getClass().getClassLoader();
        // Reads follow writeToParcel order exactly. The enum passes through writeValue's
        // Serializable handling, so it comes back as the matching constant, or null when null was
        // written.
        this.phoneNumberType = (PhoneNumberType) parcel.readValue(classLoader);
        this.name = (String) parcel.readValue(classLoader);
        this.number = (String) parcel.readValue(classLoader);
        this.callOrigin = (String) parcel.readValue(classLoader);
        // The four flags are never written as null, so these unboxing casts hold while the order
        // matches.
        this.audioOnly = (boolean) parcel.readValue(classLoader);
        this.isAdd = (boolean) parcel.readValue(classLoader);
        this.isCINumber = (boolean) parcel.readValue(classLoader);
        this.isUseSipUrlToCallTheDevice = (boolean) parcel.readValue(classLoader);
    }

    /**
     * Cosntructor for this data-model. If parameter "isDefaultEnabled" is TRUE,
     * the objects will have their values initialised to empty defaults.
     *
     * @param isDefaultEnabled TRUE if objects have default data assigned.
     */
    public PhoneNumber(boolean isDefaultEnabled) {
        // With true, phoneNumberType becomes PhoneNumberType.Unknown; with false it stays null.
        // The Strings hold "" either way because of their initializers.
        if (isDefaultEnabled) {
            // Depends on the declaration order of PhoneNumberType. Moving another constant to the
            // front changes this default.
            this.phoneNumberType = PhoneNumberType.values()[0];
            this.name = "";
            this.number = "";
            this.callOrigin = "";
        }
    }

    /**
     * Constructor for this data-model with default values.
     */
    public PhoneNumber() {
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
            PhoneNumber phonenumberObj = (PhoneNumber) obj;
            isChecked = Objects.equals(this.phoneNumberType, phonenumberObj.phoneNumberType) && isChecked;
            isChecked = Objects.equals(this.name, phonenumberObj.name) && isChecked;
            isChecked = Objects.equals(this.number, phonenumberObj.number) && isChecked;
            isChecked = Objects.equals(this.callOrigin, phonenumberObj.callOrigin) && isChecked;
            isChecked = Objects.equals(this.audioOnly, phonenumberObj.audioOnly) && isChecked;
            isChecked = Objects.equals(this.isAdd, phonenumberObj.isAdd) && isChecked;
            isChecked = Objects.equals(this.isCINumber, phonenumberObj.isCINumber) && isChecked;
            isChecked = Objects.equals(this.isUseSipUrlToCallTheDevice, phonenumberObj.isUseSipUrlToCallTheDevice) && isChecked;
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
        int hashCode = 7;
        // An enum's hash code is identity-based, so this result can differ between runs and must
        // not be stored.
        hashCode = (hashCode * 31) + Objects.hash(this.phoneNumberType);
        hashCode = (hashCode * 31) + Objects.hash(this.name);
        hashCode = (hashCode * 31) + Objects.hash(this.number);
        hashCode = (hashCode * 31) + Objects.hash(this.callOrigin);
        hashCode = (hashCode * 31) + Objects.hash(this.audioOnly);
        hashCode = (hashCode * 31) + Objects.hash(this.isAdd);
        hashCode = (hashCode * 31) + Objects.hash(this.isCINumber);
        hashCode = (hashCode * 31) + Objects.hash(this.isUseSipUrlToCallTheDevice);
        return hashCode;
    }

    /**
     * A short string form to display the relevant values of this object.
     *
     * @return A short string form to display the relevant values of this object.
     */
    @Override
    public String toString() {
        // Only the type goes into the string form; name and number are left out.
        return (String.format("PhoneNumber{phoneNumberType=%s}",
                LogHelper.debugStringValue("phoneNumberType", this.phoneNumberType)));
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
        // Same order as the parcel constructor.
        dest.writeValue(this.phoneNumberType);
        dest.writeValue(this.name);
        dest.writeValue(this.number);
        dest.writeValue(this.callOrigin);
        dest.writeValue(this.audioOnly);
        dest.writeValue(this.isAdd);
        dest.writeValue(this.isCINumber);
        dest.writeValue(this.isUseSipUrlToCallTheDevice);
    }
}
