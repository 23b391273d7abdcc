package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app reads no field of this model; it is carried through a Parcel as it comes.
 */
public class PairingProblemInfo implements Parcelable {

    public PairingProblemInfo() {
        this(true);
    }

    public PairingProblemInfo(boolean initDefaults) {
    }

    public PairingProblemInfo(Parcel in) {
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
        return "PairingProblemInfo{}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<PairingProblemInfo> CREATOR = new Creator<PairingProblemInfo>() {
        @Override
        public PairingProblemInfo createFromParcel(Parcel in) {
            return new PairingProblemInfo(in);
        }

        @Override
        public PairingProblemInfo[] newArray(int size) {
            return new PairingProblemInfo[size];
        }
    };
}
