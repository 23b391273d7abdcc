/*
 * Pairs a connection type with its status, both as strings, and moves them through Android Parcels
 * in type-then-status order. equals and hashCode use both fields; toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EncryptedMediaConnection implements Parcelable {

    // Connection type
    public String connectionType = "";
    // Connection status
    public String connectionStatus = "";

    /**
     * Constructor with defaults.
     */
    public EncryptedMediaConnection(boolean ignoredMustBeLast) {
        // Either way both strings end up as "", the value their initializers already hold.
        if (ignoredMustBeLast) {
            connectionType = "";
            connectionStatus = "";
        }
    }

    public EncryptedMediaConnection() {
        this(true);
    }

    public EncryptedMediaConnection(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reading the type before the status mirrors writeToParcel. Because both values are
        // strings, swapping these two reads would silently exchange them instead of failing.
        connectionType = (String) in.readValue(classLoader);
        connectionStatus = (String) in.readValue(classLoader);
    }

    public static final Creator<EncryptedMediaConnection> CREATOR = new Creator<EncryptedMediaConnection>() {
        @Override
        public EncryptedMediaConnection createFromParcel(Parcel in) {
            return new EncryptedMediaConnection(in);
        }

        @Override
        public EncryptedMediaConnection[] newArray(int size) {
            return new EncryptedMediaConnection[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EncryptedMediaConnection other = (EncryptedMediaConnection) obj;
        return Objects.equals(connectionType, other.connectionType) &&
                Objects.equals(connectionStatus, other.connectionStatus);
    }

    @Override
    public int hashCode() {
        // For two empty strings, each Objects.hash term is 31 + 0 = 31, so the result is (217 +
        // 31) * 31 + 31 = 7719.
        return (217 + Objects.hash(connectionType)) * 31 + Objects.hash(connectionStatus);
    }

    @Override
    public String toString() {
        // connectionStatus never appears in this string.
        return String.format("EncryptedMediaConnection{connectionType=%s}",
                LogHelper.debugStringValue("connectionType", connectionType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(connectionType);
        dest.writeValue(connectionStatus);
    }
}
