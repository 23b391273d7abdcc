/*
 * Holds one phone contact's identity, names, email, company, title, phone numbers and address
 * parts, and passes them through a Parcel as thirteen values in a fixed order. The boolean
 * constructor fills defaults, CREATOR rebuilds an instance with the Parcel constructor, and equals
 * and hashCode each walk all thirteen fields so equal contacts hash alike. toString exposes only
 * contactId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Native Phone contact details model
 **/
public class NativeContact implements Parcelable {
    // Unique identifier for the native phone contact
    public String contactId = "";
    // Display name for the contact
    public String displayName = "";
    // First name for the contact
    public String firstName = "";
    // Last name for the contact
    public String lastName = "";
    // Email of the contact
    public String email = "";
    // Company of the contact
    public String companyName = "";
    // Position/title of the contact
    public String title = "";
    // Phone numbers of the contact
    public List<PhoneNumber> phoneNumbers;
    // Street part of the contact's address
    public String street = "";
    // City part of the contact's address
    public String city = "";
    // Zip code part of the contact's address
    public String zipCode = "";
    // Country part of the contact's address
    public String country = "";
    // State part of the contact's address
    public String state = "";

    /**
     * With initialize true every string becomes empty and phoneNumbers takes
     * ModelConstants.EMPTY_LIST; with false the strings keep their empty initializers and
     * phoneNumbers stays null.
     */
    public NativeContact(boolean initialize) {
        if (initialize) {
            contactId = "";
            displayName = "";
            firstName = "";
            lastName = "";
            email = "";
            companyName = "";
            title = "";
            phoneNumbers = ModelConstants.EMPTY_LIST;
            street = "";
            city = "";
            zipCode = "";
            country = "";
            state = "";
        }
    }

    /**
     * Delegates to the initializing path.
     */
    public NativeContact() {
        this(true);
    }

    /**
     * Reads thirteen values in the exact order writeToParcel writes them. Because twelve are
     * Strings, a misordered read does not fail on a cast; it silently moves, for example, city
     * into street. Values written as null come back as null.
     */
    public NativeContact(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        this.contactId = (String) source.readValue(loader);
        this.displayName = (String) source.readValue(loader);
        this.firstName = (String) source.readValue(loader);
        this.lastName = (String) source.readValue(loader);
        this.email = (String) source.readValue(loader);
        this.companyName = (String) source.readValue(loader);
        this.title = (String) source.readValue(loader);
        // The unchecked cast relies on the value at this position being the phone number list; its
        // elements are resolved with this class's loader.
        this.phoneNumbers = (List<PhoneNumber>) source.readValue(loader);
        this.street = (String) source.readValue(loader);
        this.city = (String) source.readValue(loader);
        this.zipCode = (String) source.readValue(loader);
        this.country = (String) source.readValue(loader);
        this.state = (String) source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing getClass values means a subclass instance is never equal to a NativeContact.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NativeContact other = (NativeContact) obj;
        // Two contacts are equal only if all thirteen fields match, contactId included, so the
        // same details under different ids differ; Objects.equals treats two nulls as equal.
        return (this.contactId == other.contactId || (Objects.equals(this.contactId, other.contactId)))
                && (this.displayName == other.displayName || (Objects.equals(this.displayName, other.displayName)))
                && (this.firstName == other.firstName || (Objects.equals(this.firstName, other.firstName)))
                && (this.lastName == other.lastName || (Objects.equals(this.lastName, other.lastName)))
                && (this.email == other.email || (Objects.equals(this.email, other.email)))
                && (this.companyName == other.companyName || (Objects.equals(this.companyName, other.companyName)))
                && (this.title == other.title || (Objects.equals(this.title, other.title)))
                && (this.phoneNumbers == other.phoneNumbers || (Objects.equals(this.phoneNumbers, other.phoneNumbers)))
                && (this.street == other.street || (Objects.equals(this.street, other.street)))
                && (this.city == other.city || (Objects.equals(this.city, other.city)))
                && (this.zipCode == other.zipCode || (Objects.equals(this.zipCode, other.zipCode)))
                && (this.country == other.country || (Objects.equals(this.country, other.country)))
                && (this.state == other.state || (Objects.equals(this.state, other.state)));
    }

    @Override
    public int hashCode() {
        // Each field adds through 31 * result + Objects.hash(field); with contactId null the first
        // step gives 31*7+31 = 248. The phone number list's hash depends on its elements'
        // hashCode.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(firstName);
        result = 31 * result + Objects.hash(lastName);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(companyName);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(phoneNumbers);
        result = 31 * result + Objects.hash(street);
        result = 31 * result + Objects.hash(city);
        result = 31 * result + Objects.hash(zipCode);
        result = 31 * result + Objects.hash(country);
        result = 31 * result + Objects.hash(state);
        return result;
    }

    @Override
    public String toString() {
        // Only contactId is included, passed with its name through LogHelper.debugStringValue;
        // names, email, phone numbers and address stay out of the string.
        return String.format("NativeContact{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the Parcel layout; a new field must be added at the same position
        // here and in the Parcel constructor, and also in equals and hashCode.
        dest.writeValue(this.contactId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.firstName);
        dest.writeValue(this.lastName);
        dest.writeValue(this.email);
        dest.writeValue(this.companyName);
        dest.writeValue(this.title);
        dest.writeValue(this.phoneNumbers);
        dest.writeValue(this.street);
        dest.writeValue(this.city);
        dest.writeValue(this.zipCode);
        dest.writeValue(this.country);
        dest.writeValue(this.state);
    }

    /**
     * Android finds this public static field by name when unparcelling; newArray returns null
     * slots.
     */
    public static final Creator<NativeContact> CREATOR = new Creator<NativeContact>() {
        public NativeContact createFromParcel(Parcel source) {
            return new NativeContact(source);
        }

        public NativeContact[] newArray(int size) {
            return new NativeContact[size];
        }
    };

}
