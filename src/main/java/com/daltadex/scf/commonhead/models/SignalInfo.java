/*
 * Describes a signal by name, icon, type and a list of other signal strings, and carries it
 * through a Parcel. writeToParcel emits the four fields in declaration order and the Parcel
 * constructor reads them back in that order, with CREATOR as Android's entry point. equals and
 * hashCode use all four fields, while toString shows only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SignalInfo implements Parcelable {
    public String name = "";
    public String icon = "";
    public SignalType signalType;
    public List<String> otherSignals;

    public SignalInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        name = (String) in.readValue(classLoader);
        icon = (String) in.readValue(classLoader);
        // The fully qualified cast names the same SignalType as the field's declared type.
        signalType = (com.daltadex.scf.commonhead.models.SignalType) in.readValue(classLoader);
        otherSignals = (List<String>) in.readValue(classLoader);
    }

    /**
     * With false, name and icon keep their "" initializers, while signalType and otherSignals stay
     * null.
     */
    public SignalInfo(boolean isCreateDefault) {
        if (isCreateDefault) {
            name = "";
            icon = "";
            // Takes the first declared constant of SignalType.
            signalType = SignalType.values()[0];
            otherSignals = ModelConstants.EMPTY_LIST;
        }
    }

    public SignalInfo() {
        this(true);
    }


    @Override
    public String toString() {
        // Only the name is printed, so signals with equal names but different icons, types or
        // lists look alike.
        return String.format("SignalInfo{name=%s}", LogHelper.debugStringValue("name", name));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignalInfo pojo = (SignalInfo) o;
        return Objects.equals(name, pojo.name) &&
                Objects.equals(icon, pojo.icon) &&
                Objects.equals(signalType, pojo.signalType) &&
                Objects.equals(otherSignals, pojo.otherSignals);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(icon);
        // The enum's hash is identity-based, so it can differ between runs; only equality within
        // one process is consistent.
        result = 31 * result + Objects.hash(signalType);
        result = 31 * result + Objects.hash(otherSignals);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.name);
        dest.writeValue(this.icon);
        dest.writeValue(this.signalType);
        dest.writeValue(this.otherSignals);
    }

    public static final Creator<SignalInfo> CREATOR = new Creator<SignalInfo>() {
        @Override
        public SignalInfo createFromParcel(Parcel in) {
            return new SignalInfo(in);
        }

        @Override
        public SignalInfo[] newArray(int size) {
            return new SignalInfo[size];
        }
    };
}
