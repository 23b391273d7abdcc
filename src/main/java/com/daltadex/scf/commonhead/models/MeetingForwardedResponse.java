/*
 * Carries a boolean status and its description text between Android components through a Parcel.
 * The two fields are written and read in the same order, equals and hashCode cover both, and
 * toString covers status alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingForwardedResponse implements Parcelable {
    public boolean status = false;
    public String statusDescription = "";

    public MeetingForwardedResponse() {
        this(true);
    }

    public MeetingForwardedResponse(boolean assignDefaults) {
        if (assignDefaults) {
            this.statusDescription = "";
        }
    }

    /**
     * Reads in writeToParcel's order; the Boolean is unboxed, so a null at the first position
     * throws NullPointerException, which writeToParcel's boxed primitive never produces.
     */
    public MeetingForwardedResponse(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.status = (Boolean) in.readValue(classLoader);
        this.statusDescription = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object second) {
        if (this == second) return true;

        if (second == null || getClass() != second.getClass()) return false;

        MeetingForwardedResponse typedSecond = (MeetingForwardedResponse) second;

        return Objects.equals(this.status, typedSecond.status)
                && Objects.equals(this.statusDescription, typedSecond.statusDescription);
    }

    /**
     * Worked case for the defaults: Objects.hash(false) is 31 + 1237 = 1268, giving 31*7 + 1268 =
     * 1485; Objects.hash("") is 31, giving 31*1485 + 31 = 46066.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.status);
        hash = 31 * hash + Objects.hash(this.statusDescription);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingForwardedResponse{status=%s}",
                LogHelper.debugStringValue("status", this.status)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeValue(this.statusDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MeetingForwardedResponse> CREATOR = new Parcelable.Creator<MeetingForwardedResponse>() {
        @Override
        public MeetingForwardedResponse createFromParcel(Parcel in) {
            return new MeetingForwardedResponse(in);
        }

        @Override
        public MeetingForwardedResponse[] newArray(int size) {
            return new MeetingForwardedResponse[size];
        }
    };
}
