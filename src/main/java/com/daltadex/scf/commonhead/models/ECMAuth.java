package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMAuth implements Parcelable {
    /**
     * Initializes a new instance of the ECMAuth class.
     */
    public ECMAuth() {
        this(true);
    }
    /**
     * Convenience constructor to create an optionally initialized ECMAuth instance.
     *
     * @param initDefaults The value indicating whether default values should be set.
     */
    public ECMAuth(boolean initDefaults) {
        if (initDefaults) {
            // The default is the first declared MessageInputECMProvider constant, so reordering
            // that enum changes it.
            this.ecmType = MessageInputECMProvider.values()[0];
        }

        // Set regardless of initDefaults, so only ecmType is left null when defaults are skipped.
        this.authenticated = false;
    }


    /**
     * Type of provider.
     */
    public MessageInputECMProvider ecmType;

    /**
     * Authentication status.
     */
    public boolean authenticated = false;



    //region Interface: Parcelable



    /**
     * Initializes a new instance of the ECMAuth class.
     *
     * @param source Parcel containing the entity's data.
     */
    public ECMAuth(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.ecmType = (MessageInputECMProvider)source.readValue(classLoader);
        // The order matches writeToParcel: ecmType, then authenticated. The Boolean is unboxed, so
        // that slot must hold a boolean.
        this.authenticated = (Boolean)source.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ecmType);
        dest.writeValue(this.authenticated);
    }

    /**
     * The static field CREATOR is used by the Parcel
     * library to create new instances of the entity.
     */
    public static final Parcelable.Creator<ECMAuth> CREATOR = new Parcelable.Creator<ECMAuth>() {
        @Override
        public ECMAuth createFromParcel(Parcel source) {
            return new ECMAuth(source);
        }

        @Override
        public ECMAuth[] newArray(int size) {
            return new ECMAuth[size];
        }
    };

    //endregion

    //region Overridden Object methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((null == obj) || (this.getClass() != obj.getClass())) {
            return false;
        }

        ECMAuth t = (ECMAuth)obj;
        return Objects.equals(this.ecmType, t.ecmType) &&
               Objects.equals(this.authenticated, t.authenticated);
    }

    @Override
    public int hashCode() {
        // Worked shape: (217 + Objects.hash(ecmType)) * 31 + Objects.hash(authenticated), where
        // Objects.hash(v) is 31 plus v's hash and a null ecmType counts as 31.
        return 31 * (31 * 7
+ Objects.hash(this.ecmType))
+ Objects.hash(this.authenticated);
    }

    @Override
    public String toString() {
        // The authenticated flag is left out of this string.
        return String.format("ECMAuth{ecmType=%s}",
                             LogHelper.debugStringValue("ecmType", this.ecmType)
        );
    }

    //endregion
}
