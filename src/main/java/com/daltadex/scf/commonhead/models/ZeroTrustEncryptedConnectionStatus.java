/*
 * Pairs an EncryptedConnectionType with a status string and passes them across component
 * boundaries as a Parcelable. writeToParcel emits the type and then the text. The Parcel
 * constructor reads them back in that order, using the class loader. Equality and hashing cover
 * both fields, while toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ZeroTrustEncryptedConnectionStatus implements Parcelable {
    public EncryptedConnectionType encryptedConnectionType;
    
    public String statusText;

    /**
     * Reads the object's members from the parcel.
     */
    public ZeroTrustEncryptedConnectionStatus(Parcel parcel) {
        // Unlike the other constructors, this one presets nothing, so both fields take exactly
        // what the parcel holds, null included.
        ClassLoader cl = getClass().getClassLoader();
        // The cast relies on the sender having written an EncryptedConnectionType in this first
        // slot.
        encryptedConnectionType = (EncryptedConnectionType) parcel.readValue(cl);
        statusText = (String) parcel.readValue(cl);
    }

    /**
     * This default constructor initializes object to default value.
     */
    public ZeroTrustEncryptedConnectionStatus() {
        this(true);
    }

    /**
     * @param sync
     *            when true, encryptedConnectionType and statusText are
     *            initialized to their default values; otherwise
     *            encryptedConnectionType is left null
     */
    public ZeroTrustEncryptedConnectionStatus(boolean sync) {
        // statusText is set before the branch so that it is non-null even when sync is false;
        // encryptedConnectionType is not.
        statusText="";
        if (sync) {
            // encryptedConnectionType
            encryptedConnectionType = EncryptedConnectionType.values()[0];

            // statusText
            statusText = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ZeroTrustEncryptedConnectionStatus other = (ZeroTrustEncryptedConnectionStatus) obj;
        return Objects.equals(encryptedConnectionType, other.encryptedConnectionType) &&
                Objects.equals(statusText, other.statusText);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // encryptedConnectionType
        hash = 31 * hash + (Objects.hash(encryptedConnectionType));

        // statusText
        hash = 31 * hash + (Objects.hash(statusText));
        return hash;
    }

    @Override
    public String toString() {
        String s = "";
        s += LogHelper.debugStringValue("encryptedConnectionType", encryptedConnectionType);
        return String.format("ZeroTrustEncryptedConnectionStatus{encryptedConnectionType=%s}", s);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(encryptedConnectionType);
        dest.writeValue(statusText);
    }

    public static final Creator<ZeroTrustEncryptedConnectionStatus> CREATOR = new Creator<ZeroTrustEncryptedConnectionStatus>() {
        @Override
        public ZeroTrustEncryptedConnectionStatus createFromParcel(Parcel in) {
            return new ZeroTrustEncryptedConnectionStatus(in);
        }

        @Override
        public ZeroTrustEncryptedConnectionStatus[] newArray(int size) {
            return new ZeroTrustEncryptedConnectionStatus[size];
        }
    };

}
