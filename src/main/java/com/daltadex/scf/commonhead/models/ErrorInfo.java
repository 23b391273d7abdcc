/*
 * Pairs an ErrorType with a free-text detail string, passes both through an Android Parcel in the
 * order type then text, and compares and hashes on both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ErrorInfo implements Parcelable {
    public ErrorType errorType;
    public String errorInfo = "";

    /**
     * Reads back in writeToParcel's order; reversing either side would cast a String to ErrorType
     * and throw.
     */
    public ErrorInfo(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        errorType = (ErrorType) in.readValue(classLoader);
        errorInfo = (String) in.readValue(classLoader);
    }

    /**
     * Sample true picks the first declared ErrorType; false leaves errorType null, while errorInfo
     * keeps its empty initializer either way.
     */
    public ErrorInfo(boolean sample) {
        if (sample) {
            errorType = ErrorType.values()[0];
            errorInfo = "";
        }
    }

    public ErrorInfo() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ErrorInfo that = (ErrorInfo) o;
        boolean res = true;
        res = res && Objects.equals(errorType, that.errorType);
        res = res && Objects.equals(errorInfo, that.errorInfo);

        return res;
    }

    @Override
    public int hashCode() {
        // Each single-value Objects.hash adds 31 to the field's hash, or is 31 for null, so a null
        // errorType starts the result at 217 + 31 = 248.
        int result = 217 + Objects.hash(errorType);
        result = result * 31 + Objects.hash(errorInfo);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ErrorInfo{errorType=%s}",
                LogHelper.debugStringValue("errorType", errorType)
                );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(errorType);
        dest.writeValue(errorInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ErrorInfo> CREATOR = new Creator<ErrorInfo>() {
        @Override
        public ErrorInfo createFromParcel(Parcel in) {
            return new ErrorInfo(in);
        }

        @Override
        public ErrorInfo[] newArray(int size) {
            return new ErrorInfo[size];
        }
    };
}
