/*
 * Carries one row of call statistics: a column name, transmitted and received values as strings,
 * and a header flag. writeToParcel and the Parcel constructor handle the four fields in one fixed
 * order, and instances are compared by value over all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Object defines the call statistics.
 */
public class CallStatistics implements Parcelable {
    /** Name of the column. */
    public String columnName = "";

    /** Information transmitted on the column. */
    public String transmit = "";

    /** Information received on the column. */
    public String receive = "";

    /** Whether the column is in the header. */
    public boolean isHeader = false;

    // init fields with default values when requested
    public CallStatistics(boolean v) {
        // The string fields already start empty from their declarations. Either form of this
        // constructor therefore leaves every field as an empty string or false.
        if(v){
            columnName = "";
            transmit = "";
            receive = "";
        }
    }

    public CallStatistics() {
        this(true);
    }
    
    // compare with another value
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        CallStatistics another = (CallStatistics)o;
        return Objects.equals(this.columnName, another.columnName)
                && Objects.equals(this.transmit, another.transmit)
                && Objects.equals(this.receive, another.receive)
                && Objects.equals(this.isHeader, another.isHeader);
    }

    @Override
    public int hashCode() {
        // Worked example for a default instance: 7 becomes 31*7+31=248 for the empty columnName,
        // then 7719 and 239320 for the two other empty strings. The last step is
        // 31*239320+1268=7420188, because false hashes to 1237 and Objects.hash adds 31.
        int result = 7;
        result = 31 * result + (Objects.hash(this.columnName));
        result = 31 * result + (Objects.hash(this.transmit));
        result = 31 * result + (Objects.hash(this.receive));
        result = 31 * result + (Objects.hash(this.isHeader));
        return result;
    }

    @Override
    public String toString() {
        // Only columnName, passed through LogHelper.debugStringValue, is shown.
        return String.format("CallStatistics{" +
                "columnName=%s}",
                LogHelper.debugStringValue("columnName", columnName));
    }
    // create object from parcel
    public CallStatistics(Parcel in) {
        // Reads must stay in the order columnName, transmit, receive, isHeader to match
        // writeToParcel.
        ClassLoader loader = getClass().getClassLoader();
        columnName = (String) in.readValue(loader);
        transmit = (String) in.readValue(loader);
        receive = (String) in.readValue(loader);
        // The fourth value is the boxed Boolean written last, and the cast and unboxing rely on
        // that matching write order.
        isHeader = (Boolean) in.readValue(loader);
    }

    // no special contents
    @Override
    public int describeContents() {
        return 0;
    }
    // write object to parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(columnName);
        dest.writeValue(transmit);
        dest.writeValue(receive);
        dest.writeValue(isHeader);
    }
    /**
     * Parcel looks up this field by name to rebuild rows and row arrays.
     */
    public static final Creator<CallStatistics> CREATOR = new Creator<CallStatistics>() {
        @Override
        public CallStatistics createFromParcel(Parcel in) {
            return new CallStatistics(in);
        }

        @Override
        public CallStatistics[] newArray(int size) {
            return new CallStatistics[size];
        }
    };
}
