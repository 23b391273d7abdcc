package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app reads no field of this model; it is carried through a Parcel as it comes.
 */
public class PaginationCapability implements Parcelable {

    public PaginationCapability() {
        this(true);
    }

    public PaginationCapability(boolean initDefaults) {
    }

    public PaginationCapability(Parcel in) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public int hashCode() {
        return 17;
    }

    @Override
    public String toString() {
        return "PaginationCapability{}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<PaginationCapability> CREATOR = new Creator<PaginationCapability>() {
        @Override
        public PaginationCapability createFromParcel(Parcel in) {
            return new PaginationCapability(in);
        }

        @Override
        public PaginationCapability[] newArray(int size) {
            return new PaginationCapability[size];
        }
    };
}
