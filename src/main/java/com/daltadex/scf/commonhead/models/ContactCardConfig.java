package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable holder for two flags, compared, hashed and parcelled in the same order. A new flag
 * must be added to equals, hashCode, writeToParcel and the Parcel constructor alike.
 */
public class ContactCardConfig implements Parcelable {


    public boolean canCallThroughExternalApp = false;


    public boolean supportsNativeCalling = false;

    /**
     * Creator needs to set the initial values of class properties.
     *
     * @param _initUntrackedProperties true recommended to initialize all properties with valid default values
     */
    public ContactCardConfig(boolean _initUntrackedProperties) {
        // Both flags already default to false, so passing true or false builds the same object.
        if ( _initUntrackedProperties == true ) {
            this.canCallThroughExternalApp = false;
            this.supportsNativeCalling = false;
        }
    }

    /**
     * Creator does not need to initialize properties with default value
     */
    public ContactCardConfig () {
        this(true);
    }

    /**
     * This is for constructor for internal Parcelable use.
     */
    public ContactCardConfig(Parcel in) {
        ClassLoader _classLoader = getClass().getClassLoader();

        // The casts unbox to boolean. writeToParcel always writes a boxed non-null value, so this
        // holds only as long as the read order matches the write order.
        this.canCallThroughExternalApp = (boolean)in.readValue(_classLoader);
        this.supportsNativeCalling = (boolean)in.readValue(_classLoader);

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
        ContactCardConfig other = (ContactCardConfig) _object;
        return true
            && (Objects.equals(this.canCallThroughExternalApp, other.canCallThroughExternalApp))
            && (Objects.equals(this.supportsNativeCalling, other.supportsNativeCalling))
            ;
    }

    /**
     * generate hash value
     * @return int
     */
    @Override
    public int hashCode(){
        int hashCode = 7;
        // Worked example with both flags false: Objects.hash(false) is 31 + 1237 = 1268. So 7
        // becomes 31*7 + 1268 = 1485, then 31*1485 + 1268 = 47303.
        hashCode = 31 * hashCode + Objects.hash(this.canCallThroughExternalApp);
        hashCode = 31 * hashCode + Objects.hash(this.supportsNativeCalling);

        return hashCode;


    }

    @Override
    public String toString() {
        // Only canCallThroughExternalApp appears in the string; supportsNativeCalling is left out.
        String[] params = {
            LogHelper.debugStringValue("canCallThroughExternalApp", this.canCallThroughExternalApp),
        };
        return String.format("ContactCardConfig{canCallThroughExternalApp=%s}", String.join(", ", params));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.canCallThroughExternalApp);
        dest.writeValue(this.supportsNativeCalling);

    }

    public static final Creator<ContactCardConfig> CREATOR = new Creator<ContactCardConfig>() {
        @Override
        public ContactCardConfig createFromParcel(Parcel in) {
            return new ContactCardConfig(in);
        }

        @Override
        public ContactCardConfig[] newArray(int size) {
            return new ContactCardConfig[size];
        }
    };
}
