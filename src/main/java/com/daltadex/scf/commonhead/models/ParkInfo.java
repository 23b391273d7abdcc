package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Park banner of a call: which park state to show, with its title and subtitle.
 */
public class ParkInfo implements Parcelable {
    public ParkInfoType parkInfoType;
    public String title = "";
    public String subTitle = "";

    public ParkInfo() {
        this(true);
    }

    /**
     * With initDefaults false, parkInfoType stays null; true gives the first ParkInfoType constant.
     */
    public ParkInfo(boolean initDefaults) {
        if (initDefaults) {
            parkInfoType = ParkInfoType.values()[0];
            title = "";
            subTitle = "";
        }
    }

    /**
     * Same order as writeToParcel.
     */
    public ParkInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        parkInfoType = (ParkInfoType) in.readValue(loader);
        title = (String) in.readValue(loader);
        subTitle = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParkInfo that = (ParkInfo) obj;
        return Objects.equals(parkInfoType, that.parkInfoType)
                && Objects.equals(title, that.title)
                && Objects.equals(subTitle, that.subTitle);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + Objects.hash(parkInfoType);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(subTitle);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ParkInfo{parkInfoType=%s}", LogHelper.debugStringValue("parkInfoType", parkInfoType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(parkInfoType);
        dest.writeValue(title);
        dest.writeValue(subTitle);
    }

    public static final Creator<ParkInfo> CREATOR = new Creator<ParkInfo>() {
        @Override
        public ParkInfo createFromParcel(Parcel in) {
            return new ParkInfo(in);
        }

        @Override
        public ParkInfo[] newArray(int size) {
            return new ParkInfo[size];
        }
    };
}
