/*
 * Carries a voicemail party's name, number, number type, email, contact id and contact type. The
 * six fields are packed into a Parcel in a fixed order, and the Parcel constructor reads them back
 * in that same order. Equality and hashing use all six fields, while toString reports only
 * displayName.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailContact implements Parcelable {

    public String displayName = "";
    public String number = "";
    public PhoneNumberType phoneNumberType;
    public String email = "";
    public String contactId = "";
    public VoicemailContactType type;

    public VoicemailContact(Parcel in) {
        // Each readValue call consumes the next value that writeToParcel wrote. Adding, removing
        // or reordering a field here needs the same change there, or later fields get the wrong
        // values and the casts can fail.
        ClassLoader classLoader = getClass().getClassLoader();
        displayName = (String) in.readValue(classLoader);
        number = (String) in.readValue(classLoader);
        phoneNumberType = (PhoneNumberType) in.readValue(classLoader);
        email = (String) in.readValue(classLoader);
        contactId = (String) in.readValue(classLoader);
        type = (VoicemailContactType) in.readValue(classLoader);
    }

    public VoicemailContact() {
        this(true);
    }

    /** @param skipDefaultInitialization will initialize to default values when true. */
    public VoicemailContact(boolean skipDefaultInitialization) {
        // When false, the strings keep their empty-string initializers but phoneNumberType and
        // type stay null. When true, both enums get their first declared constant.
        if (skipDefaultInitialization) {
            displayName = "";
            number = "";
            phoneNumberType = PhoneNumberType.values()[0];
            email = "";
            contactId = "";
            type = VoicemailContactType.values()[0];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain VoicemailContact.
        if (obj == null || getClass() != obj.getClass()) return false;

        final VoicemailContact compareItem = (VoicemailContact) obj;

        return Objects.equals(this.displayName, compareItem.displayName)
                && Objects.equals(this.number, compareItem.number)
                && Objects.equals(this.phoneNumberType, compareItem.phoneNumberType)
                && Objects.equals(this.email, compareItem.email)
                && Objects.equals(this.contactId, compareItem.contactId)
                && Objects.equals(this.type, compareItem.type);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // the next field's Objects.hash. Two contacts that match field by field therefore always
        // hash alike.
        return (((((7 * 31 + Objects.hash(displayName)) * 31 + Objects.hash(number)) * 31 + Objects.hash(phoneNumberType)) * 31 + Objects.hash(email)) * 31 + Objects.hash(contactId)) * 31 + Objects.hash(type);
    }

    @Override
    public String toString() {
        return String.format("VoicemailContact{displayName=%s}", LogHelper.debugStringValue("displayName", displayName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayName);
        dest.writeValue(number);
        dest.writeValue(phoneNumberType);
        dest.writeValue(email);
        dest.writeValue(contactId);
        dest.writeValue(type);
    }

    public static final Creator<VoicemailContact> CREATOR = new Creator<VoicemailContact>() {
        public VoicemailContact createFromParcel(Parcel in) {
            return new VoicemailContact(in);
        }

        public VoicemailContact[] newArray(int size) { return new VoicemailContact[size]; }
    };
}
