/*
 * Pairs a phone number string with its PhoneNumberType and carries the pair through a Parcel,
 * writing and reading the two values in the same order. The default constructor fills both fields
 * with non-null defaults. equals and hashCode compare both fields, while toString shows only the
 * number.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ContactCardPhone implements Parcelable {

    public String phoneNumber = "";
    public PhoneNumberType phoneNumberType;

    public ContactCardPhone() {
        this(true);
    }

    public static final Parcelable.Creator<ContactCardPhone> CREATOR = new Parcelable.Creator<ContactCardPhone>() {
        @Override
        public ContactCardPhone createFromParcel(Parcel source) {
            return new ContactCardPhone(source);
        }

        @Override
        public ContactCardPhone[] newArray(int size) {
            return new ContactCardPhone[size];
        }
    };

    public ContactCardPhone(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        phoneNumber = (String) in.readValue(classLoader);
        phoneNumberType = (PhoneNumberType) in.readValue(classLoader);
    }

    /**
     * init true sets the type to the first entry of PhoneNumberType.values(), so the declaration
     * order of that type decides the default; init false leaves the type null and the number
     * empty.
     */
    public ContactCardPhone(boolean init) {
        if (init) {
            phoneNumber = "";
            phoneNumberType = PhoneNumberType.values()[0];
        }
    }

    // @formatter:off

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactCardPhone that = (ContactCardPhone) o;
        return
                (Objects.equals(phoneNumber,that.phoneNumber)) &&
                        (Objects.equals(phoneNumberType,that.phoneNumberType)) && true;
    }

    /**
     * Worked example: phoneNumber "1" (hashCode 49) and a null type give (217 + 31 + 49) * 31 + 31
     * = 9238.
     */
    @Override
    public int hashCode() {
        return
                (217 +
                        Objects.hash(phoneNumber))
                        * 31 +
                        Objects.hash(phoneNumberType)
                ;
    }

    @Override
    public String toString() {
        return String.format(
                "ContactCardPhone{" +
                        "phoneNumber=%s" +
                        "}",
                LogHelper.debugStringValue("phoneNumber", phoneNumber));
    }

    // @formatter:on

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(phoneNumber);
        dest.writeValue(phoneNumberType);
    }
}
