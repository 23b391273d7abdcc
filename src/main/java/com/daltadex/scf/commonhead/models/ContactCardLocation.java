/*
 * Holds a postal location (city, region, country, street, zipcode and a preformatted location
 * string) and carries it through Android's Parcel as six strings. Defaults are all "".
 * writeToParcel and the Parcel constructor must agree on the field order, and CREATOR uses the
 * Parcel constructor to rebuild instances. equals and hashCode cover every field, while toString
 * prints only the city.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ContactCardLocation implements Parcelable {


    public String city = "";


    public String region = "";


    public String country = "";


    public String street = "";


    public String zipcode = "";


    public String formattedLocation = "";

    /**
     * Creator needs to set the initial values of class properties.
     *
     * @param _initUntrackedProperties true recommended to initialize all properties with valid default values
     */
    public ContactCardLocation(boolean _initUntrackedProperties) {
        // All six fields already default to "" through their initializers, so the flag does not
        // change the result.
        if ( _initUntrackedProperties == true ) {
            this.city = "";
            this.region = "";
            this.country = "";
            this.street = "";
            this.zipcode = "";
            this.formattedLocation = "";
        }
    }

    /**
     * Creator does not need to initialize properties with default value
     */
    public ContactCardLocation () {
        this(true);
    }

    /**
     * This is for constructor for internal Parcelable use.
     */
    public ContactCardLocation(Parcel in) {
        // Values come back in the order writeToParcel wrote them; any mismatch would move, say,
        // the street text into city without an error, since every slot is a String.
        ClassLoader _classLoader = getClass().getClassLoader();

        this.city = (String)in.readValue(_classLoader);
        this.region = (String)in.readValue(_classLoader);
        this.country = (String)in.readValue(_classLoader);
        this.street = (String)in.readValue(_classLoader);
        this.zipcode = (String)in.readValue(_classLoader);
        this.formattedLocation = (String)in.readValue(_classLoader);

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
        ContactCardLocation other = (ContactCardLocation) _object;
        // Two locations are equal only when all six strings match, and nulls match each other.
        return true
            && (Objects.equals(this.city, other.city))
            && (Objects.equals(this.region, other.region))
            && (Objects.equals(this.country, other.country))
            && (Objects.equals(this.street, other.street))
            && (Objects.equals(this.zipcode, other.zipcode))
            && (Objects.equals(this.formattedLocation, other.formattedLocation))
            ;
    }

    /**
     * generate hash value
     * @return int
     */
    @Override
    public int hashCode(){
        // Example with every field "": each Objects.hash("") is 31, so the total runs 7 → 248 →
        // 7719, then keeps multiplying by 31 and wraps around int.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.city);
        hashCode = 31 * hashCode + Objects.hash(this.region);
        hashCode = 31 * hashCode + Objects.hash(this.country);
        hashCode = 31 * hashCode + Objects.hash(this.street);
        hashCode = 31 * hashCode + Objects.hash(this.zipcode);
        hashCode = 31 * hashCode + Objects.hash(this.formattedLocation);

        return hashCode;


    }

    @Override
    public String toString() {
        // Only the city is formatted, so two locations in the same city print the same text.
        String[] params = {
            LogHelper.debugStringValue("city", this.city),
        };
        return String.format("ContactCardLocation{city=%s}", String.join(", ", params));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the layout the Parcel constructor reads back, so change both lists together.
        dest.writeValue(this.city);
        dest.writeValue(this.region);
        dest.writeValue(this.country);
        dest.writeValue(this.street);
        dest.writeValue(this.zipcode);
        dest.writeValue(this.formattedLocation);

    }

    /**
     * The framework finds this field by name when unparceling; newArray returns an array of nulls.
     */
    public static final Creator<ContactCardLocation> CREATOR = new Creator<ContactCardLocation>() {
        @Override
        public ContactCardLocation createFromParcel(Parcel in) {
            return new ContactCardLocation(in);
        }

        @Override
        public ContactCardLocation[] newArray(int size) {
            return new ContactCardLocation[size];
        }
    };
}
