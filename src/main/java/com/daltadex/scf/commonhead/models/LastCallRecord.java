/*
 * Keeps two strings about a previous call, its time and a correlation ID, and moves them through
 * Android parcels. Both go through writeValue and readValue in the order callTime then
 * correlationId, which is also the order hashing folds them in.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Shows the last call record
 */
public class LastCallRecord implements Parcelable{

    /**
     * Time of the call.
     */
    public String callTime = "";

    /**
     * Correlation ID of last call record.
     */
    public String correlationId = "";

    /**
     * A null string written by writeToParcel comes back as null here, so fields set to null stay
     * null through the round trip instead of reverting to "".
     */
    public LastCallRecord(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.callTime = (String) in.readValue(classLoader);
        this.correlationId = (String) in.readValue(classLoader);
    }

    public LastCallRecord(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.callTime = "";
            this.correlationId = "";
        }
    }


    public LastCallRecord() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LastCallRecord that = (LastCallRecord) other;
        return Objects.equals(callTime, that.callTime) && Objects.equals(correlationId, that.correlationId);
    }

    @Override
    public int hashCode() {
        // For two empty strings each Objects.hash gives 31, so the result is 31 * (31 * 7 + 31) +
        // 31 = 7719.
        int _hashCode = 7;
        _hashCode = 31 * _hashCode + Objects.hash(callTime);
        _hashCode = 31 * _hashCode + Objects.hash(correlationId);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuilder _buffer = new StringBuilder();
        // correlationId is left out of the text; only callTime is printed.
        _buffer.append("LastCallRecord{")
               .append(LogHelper.debugStringValue("callTime", callTime))
               .append("}");
        return _buffer.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.callTime);
        dest.writeValue(this.correlationId);
    }

    public static final Parcelable.Creator<LastCallRecord> CREATOR = new Parcelable.Creator<LastCallRecord>() {
            public LastCallRecord createFromParcel(Parcel in) {
                return new LastCallRecord(in);
            }

            public LastCallRecord[] newArray(int size) {
                return new LastCallRecord[size];
            }

        };
}
