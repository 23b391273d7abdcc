/*
 * Holds the text shown in a dialog (title, message, a custom new-contact label, a placeholder, OK
 * and Cancel button labels, and addContactAccString) and passes it through Android's Parcel as
 * seven strings. The constructors give each string a default of "", and writeToParcel and the
 * Parcel constructor must use the same field order. CREATOR uses the Parcel constructor to rebuild
 * instances. equals and hashCode compare all seven strings, while toString prints only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ContactActionDialog implements Parcelable {


    public String title = "";


    public String message = "";


    public String customNewContactLabel = "";


    public String placeholder = "";


    public String okButtonLabel = "";


    public String cancelButtonLabel = "";


    public String addContactAccString = "";

    /**
     * Creator needs to set the initial values of class properties.
     *
     * @param _initUntrackedProperties true recommended to initialize all properties with valid default values
     */
    public ContactActionDialog(boolean _initUntrackedProperties) {
        // Every field already starts as "" from its initializer, so true and false give the same
        // state here.
        if ( _initUntrackedProperties == true ) {
            this.title = "";
            this.message = "";
            this.customNewContactLabel = "";
            this.placeholder = "";
            this.okButtonLabel = "";
            this.cancelButtonLabel = "";
            this.addContactAccString = "";
        }
    }

    /**
     * Creator does not need to initialize properties with default value
     */
    public ContactActionDialog () {
        // Delegates to the true path.
        this(true);
    }

    /**
     * This is for constructor for internal Parcelable use.
     */
    public ContactActionDialog(Parcel in) {
        ClassLoader _classLoader = getClass().getClassLoader();

        // Each readValue returns the next string in the order writeToParcel wrote it; reordering
        // either list would silently swap labels between fields, such as title and message.
        this.title = (String)in.readValue(_classLoader);
        this.message = (String)in.readValue(_classLoader);
        this.customNewContactLabel = (String)in.readValue(_classLoader);
        this.placeholder = (String)in.readValue(_classLoader);
        this.okButtonLabel = (String)in.readValue(_classLoader);
        this.cancelButtonLabel = (String)in.readValue(_classLoader);
        this.addContactAccString = (String)in.readValue(_classLoader);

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
        ContactActionDialog other = (ContactActionDialog) _object;
        // Compares all seven strings by value with Objects.equals, which also treats two nulls as
        // equal, for example after unparceling null values.
        return true
            && (Objects.equals(this.title, other.title))
            && (Objects.equals(this.message, other.message))
            && (Objects.equals(this.customNewContactLabel, other.customNewContactLabel))
            && (Objects.equals(this.placeholder, other.placeholder))
            && (Objects.equals(this.okButtonLabel, other.okButtonLabel))
            && (Objects.equals(this.cancelButtonLabel, other.cancelButtonLabel))
            && (Objects.equals(this.addContactAccString, other.addContactAccString))
            ;
    }

    /**
     * generate hash value
     * @return int
     */
    @Override
    public int hashCode(){
        // Example for a default dialog with every field "": "".hashCode() is 0, so each
        // Objects.hash adds 31, giving 7 → 248 → 7719 after the first two steps, with later steps
        // wrapping around int.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.title);
        hashCode = 31 * hashCode + Objects.hash(this.message);
        hashCode = 31 * hashCode + Objects.hash(this.customNewContactLabel);
        hashCode = 31 * hashCode + Objects.hash(this.placeholder);
        hashCode = 31 * hashCode + Objects.hash(this.okButtonLabel);
        hashCode = 31 * hashCode + Objects.hash(this.cancelButtonLabel);
        hashCode = 31 * hashCode + Objects.hash(this.addContactAccString);

        return hashCode;


    }

    @Override
    public String toString() {
        // Only the title is formatted, so dialogs that differ in message or labels print the same
        // text.
        String[] params = {
            LogHelper.debugStringValue("title", this.title),
        };
        return String.format("ContactActionDialog{title=%s}", String.join(", ", params));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads, so keep both in step when a field
        // changes.
        dest.writeValue(this.title);
        dest.writeValue(this.message);
        dest.writeValue(this.customNewContactLabel);
        dest.writeValue(this.placeholder);
        dest.writeValue(this.okButtonLabel);
        dest.writeValue(this.cancelButtonLabel);
        dest.writeValue(this.addContactAccString);

    }

    /**
     * The framework reads this static field by name to unparcel dialogs; newArray yields an array
     * of nulls.
     */
    public static final Creator<ContactActionDialog> CREATOR = new Creator<ContactActionDialog>() {
        @Override
        public ContactActionDialog createFromParcel(Parcel in) {
            return new ContactActionDialog(in);
        }

        @Override
        public ContactActionDialog[] newArray(int size) {
            return new ContactActionDialog[size];
        }
    };
}
