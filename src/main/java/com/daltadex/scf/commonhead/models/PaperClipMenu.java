package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app reads no field of this model; it is carried through a Parcel as it comes.
 */
public class PaperClipMenu implements Parcelable {

    public PaperClipMenu() {
        this(true);
    }

    public PaperClipMenu(boolean initDefaults) {
    }

    public PaperClipMenu(Parcel in) {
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
        return "PaperClipMenu{}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<PaperClipMenu> CREATOR = new Creator<PaperClipMenu>() {
        @Override
        public PaperClipMenu createFromParcel(Parcel in) {
            return new PaperClipMenu(in);
        }

        @Override
        public PaperClipMenu[] newArray(int size) {
            return new PaperClipMenu[size];
        }
    };
}
