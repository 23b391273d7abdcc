/*
 * Pairs a proxy address string with a ProxyType value and carries both across Android Parcels,
 * address first and type second. equals and hashCode use both fields, while toString shows only
 * the address.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ProxyInfo implements Parcelable {
    @NonNull
    public String proxyAddress = "";
    @NonNull
    public ProxyType type;


    /**
     * Reads the address and then the type, the order writeToParcel uses. The enum comes back
     * through readValue with this class's loader.
     */
    public ProxyInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        proxyAddress = (String) in.readValue(classLoader);
        type = (ProxyType) in.readValue(classLoader);
    }

    /**
     * With true, type becomes the first constant declared in ProxyType. With false, type stays
     * null and the address keeps its empty initializer.
     */
    public ProxyInfo(boolean useDefaults) {
        if (useDefaults) {
            proxyAddress = "";
            type = ProxyType.values()[0];
        }
    }

    public ProxyInfo() {
        this(true);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProxyInfo thatValue = (ProxyInfo) o;
        return
                Objects.equals(proxyAddress, thatValue.proxyAddress) &&
                Objects.equals(type, thatValue.type);
    }

    @Override
    public int hashCode() {
        int hash = 217;
        // type is an enum with an identity-based hashCode, so the result can vary between
        // processes even for equal field values.
        hash = 31 * hash + Objects.hash(proxyAddress);
        hash = 31 * hash + Objects.hash(type);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("ProxyInfo{proxyAddress=%s}",
            LogHelper.debugStringValue("proxyAddress", proxyAddress));
    }

    public static final Parcelable.Creator<ProxyInfo> CREATOR = new Parcelable.Creator<ProxyInfo>() {
        @Override
        public ProxyInfo createFromParcel(Parcel in) {
            return new ProxyInfo(in);
        }

        @Override
        public ProxyInfo[] newArray(int size) {
            return new ProxyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(proxyAddress);
        out.writeValue(type);
    }
}
