package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app reads no field of this model; it is carried through a Parcel as it comes.
 */
public class PSTNMeetingInput implements Parcelable {

    public PSTNMeetingInput() {
        this(true);
    }

    public PSTNMeetingInput(boolean initDefaults) {
    }

    public PSTNMeetingInput(Parcel in) {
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
        return "PSTNMeetingInput{}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<PSTNMeetingInput> CREATOR = new Creator<PSTNMeetingInput>() {
        @Override
        public PSTNMeetingInput createFromParcel(Parcel in) {
            return new PSTNMeetingInput(in);
        }

        @Override
        public PSTNMeetingInput[] newArray(int size) {
            return new PSTNMeetingInput[size];
        }
    };
}
