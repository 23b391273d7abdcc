/*
 * Holds a contact entry (two UUID identifiers plus display name, external domain, user specifier
 * and secondary text) and moves it through Android's Parcel. The boolean constructor sets
 * defaults, and writeToParcel and the Parcel constructor handle the six fields in one matching
 * order. CREATOR ties these together during unparceling. Equality and hashing cover every field,
 * while toString reports only contactId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class Contact implements Parcelable {


    /**
     * Has no initializer, like callId, so it is null when the instance is built with false.
     */
    public UUID contactId;


    public UUID callId;


    public String displayName = "";


    public String externalDomain = "";


    public String userSpecifier = "";


    public String secondaryText = "";

    /**
     * Creator needs to set the initial values of class properties.
     *
     * @param _initUntrackedProperties true recommended to initialize all properties with valid default values
     */
    public Contact(boolean _initUntrackedProperties) {
        // true sets both UUIDs to ModelConstants.EMPTY_UUID; false leaves them null, while the
        // four strings keep "" from their initializers.
        if ( _initUntrackedProperties == true ) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.callId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
            this.externalDomain = "";
            this.userSpecifier = "";
            this.secondaryText = "";
        }
    }

    /**
     * Creator does not need to initialize properties with default value
     */
    public Contact () {
        // Delegates to the true path, so no field is null afterward.
        this(true);
    }

    /**
     * This is for constructor for internal Parcelable use.
     */
    public Contact(Parcel in) {
        ClassLoader _classLoader = getClass().getClassLoader();

        // Reads must match the order in writeToParcel, because each readValue takes the next
        // tagged value; a shift would hand fields each other's values or make a cast throw
        // ClassCastException.
        this.contactId = (UUID)in.readValue(_classLoader);
        this.callId = (UUID)in.readValue(_classLoader);
        this.displayName = (String)in.readValue(_classLoader);
        this.externalDomain = (String)in.readValue(_classLoader);
        this.userSpecifier = (String)in.readValue(_classLoader);
        this.secondaryText = (String)in.readValue(_classLoader);

    }

    /**
     * logic to compare if two instances of this class have same values.
     * @return boolean
     */
    @Override
    public boolean equals(Object _object) {
        if ( this == _object) {
            return true;
        }
        if ( _object == null || getClass() != _object.getClass()) {
            return false;
        }
        Contact other = (Contact) _object;
        // The exact getClass check means a subclass instance never equals a plain Contact, and two
        // null identifiers count as equal.
        return true
            && (Objects.equals(this.contactId, other.contactId))
            && (Objects.equals(this.callId, other.callId))
            && (Objects.equals(this.displayName, other.displayName))
            && (Objects.equals(this.externalDomain, other.externalDomain))
            && (Objects.equals(this.userSpecifier, other.userSpecifier))
            && (Objects.equals(this.secondaryText, other.secondaryText))
            ;
    }

    /**
     * generate hash value
     * @return int
     */
    @Override
    public int hashCode(){
        // Example: a null contactId gives 31*7 + Objects.hash(null) = 217 + 31 = 248 after this
        // first step.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.contactId);
        hashCode = 31 * hashCode + Objects.hash(this.callId);
        hashCode = 31 * hashCode + Objects.hash(this.displayName);
        hashCode = 31 * hashCode + Objects.hash(this.externalDomain);
        hashCode = 31 * hashCode + Objects.hash(this.userSpecifier);
        hashCode = 31 * hashCode + Objects.hash(this.secondaryText);

        return hashCode;


    }

    @Override
    public String toString() {
        // Only contactId appears in the text; the names and the callId are left out.
        String[] params = {
            LogHelper.debugStringValue("contactId", this.contactId),
        };
        return String.format("Contact{contactId=%s}", String.join(", ", params));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the layout the Parcel constructor reads, so both lists must change together.
        dest.writeValue(this.contactId);
        dest.writeValue(this.callId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.externalDomain);
        dest.writeValue(this.userSpecifier);
        dest.writeValue(this.secondaryText);

    }

    /**
     * Found by name when the framework unparcels a Contact; newArray returns an array of nulls.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
