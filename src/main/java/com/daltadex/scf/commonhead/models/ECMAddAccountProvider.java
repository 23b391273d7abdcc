package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMAddAccountProvider implements Parcelable {
    /**
     * Initializes a new instance of the ECMAddAccountProvider class.
     */
    public ECMAddAccountProvider() {
        this(true);
    }
    /**
     * Convenience constructor to create an optionally initialized ECMAddAccountProvider instance.
     *
     * @param initDefaults The value indicating whether default values should be set.
     */
    public ECMAddAccountProvider(boolean initDefaults) {
        // With initDefaults false, providerType stays null while providerName is still "" from its
        // field initializer.
        if (initDefaults) {
            // The default is the first declared ECMProvider constant, so reordering the enum
            // changes it.
            this.providerType = ECMProvider.values()[0];
            this.providerName = "";
        }
    }


    /**
     * Provider type.
     */
    public ECMProvider providerType;

    /**
     * Provider name.
     */
    public String providerName = "";



    //region Interface: Parcelable



    /**
     * Initializes a new instance of the ECMAddAccountProvider class.
     *
     * @param source Parcel containing the entity's data.
     */
    public ECMAddAccountProvider(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly: type first, then name. A mismatch fails
        // the casts.
        this.providerType = (ECMProvider)source.readValue(classLoader);
        this.providerName = (String)source.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.providerType);
        dest.writeValue(this.providerName);
    }

    /**
     * The static field CREATOR is used by the Parcel
     * library to create new instances of the entity.
     */
    public static final Parcelable.Creator<ECMAddAccountProvider> CREATOR = new Parcelable.Creator<ECMAddAccountProvider>() {
        @Override
        public ECMAddAccountProvider createFromParcel(Parcel source) {
            return new ECMAddAccountProvider(source);
        }

        @Override
        public ECMAddAccountProvider[] newArray(int size) {
            return new ECMAddAccountProvider[size];
        }
    };

    //endregion

    //region Overridden Object methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals this one.
        if ((null == obj) || (this.getClass() != obj.getClass())) {
            return false;
        }

        ECMAddAccountProvider t = (ECMAddAccountProvider)obj;
        return Objects.equals(this.providerType, t.providerType) &&
               Objects.equals(this.providerName, t.providerName);
    }

    @Override
    public int hashCode() {
        // Each field adds to a running total multiplied by 31; a null field contributes
        // Objects.hash(null), which is 31.
        return 31 * (31 * 7
+ Objects.hash(this.providerType))
+ Objects.hash(this.providerName);
    }

    @Override
    public String toString() {
        // Only providerType is formatted; providerName never appears in this string.
        return String.format("ECMAddAccountProvider{providerType=%s}",
                             LogHelper.debugStringValue("providerType", this.providerType)
        );
    }

    //endregion
}
