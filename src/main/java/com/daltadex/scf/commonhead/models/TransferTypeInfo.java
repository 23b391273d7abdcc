/*
 * Pairs a transfer type with a display title and carries the pair across an Android Parcel, with
 * value equality and hashing over both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TransferTypeInfo implements Parcelable {
    public TransferType type;
    public String title = "";

    public TransferTypeInfo(boolean setDefaultValues) {
        
        if (setDefaultValues) {
            // Defaults to the first declared TransferType constant, which requires the enum to
            // have at least one. With the flag false, type stays null.
            type = TransferType.values()[0];
            title = "";
        }
    }

    public TransferTypeInfo() {
        this(true);
    }

    public TransferTypeInfo(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads type and then title, the order writeToParcel writes them; swapping either side
        // breaks the casts.
        type = (TransferType) source.readValue(loader);
        title = (String) source.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || (getClass() != object.getClass())) {
            return false;
        }
        TransferTypeInfo info = (TransferTypeInfo) object;
        return !(!Objects.equals(type, info.type) || !Objects.equals(title, info.title));   
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null type adds 31 here, so with an empty title as well the hash is 31*(31*7 + 31) + 31
        // = 7719.
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        return result;
    }

    @Override
    public String toString() {
        // Only type is shown; title is left out.
        return String.format(
            "TransferTypeInfo{" +
                 "type=%s" +
                "}", LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(type);
        parcel.writeValue(title);
    }

    public static final Parcelable.Creator<TransferTypeInfo> CREATOR = new Creator<TransferTypeInfo>() {
        @Override
        public TransferTypeInfo createFromParcel(Parcel source) {
            return new TransferTypeInfo(source);
        }
        @Override
        public TransferTypeInfo[] newArray(int size) {
            return new TransferTypeInfo[size];
        }
    };
}
