/*
 * Holds one title string and passes it through an Android Parcel with a single writeValue and a
 * matching readValue, using CREATOR to rebuild instances.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallCenterFooterInfo implements Parcelable {

    public String title = "";

    public CallCenterFooterInfo() {
        this(true);
    }

    /**
     * The title starts empty from its initializer, so both true and false leave it as an empty
     * string.
     */
    public CallCenterFooterInfo(boolean methodChainingAllowed) {

        if (methodChainingAllowed) {
            this.title = "";
        }
    }



    public CallCenterFooterInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.title = (String) in.readValue(classLoader);
    }



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.title);
    }

    public static final Creator<CallCenterFooterInfo> CREATOR = new Creator<CallCenterFooterInfo>() {
        @Override
        public CallCenterFooterInfo createFromParcel(Parcel in) {
            return new CallCenterFooterInfo(in);
        }

        @Override
        public CallCenterFooterInfo[] newArray(int size) {
            return new CallCenterFooterInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallCenterFooterInfo that = (CallCenterFooterInfo) o;

        // Objects.equals treats two null titles as equal.
        return (Objects.equals(this.title, that.title));
    }

    @Override
    public int hashCode() {
        // For an empty title, Objects.hash gives 31*1 + 0 = 31, so the result is 31*7 + 31 = 248.
        // A null title also gives 248.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallCenterFooterInfo{" +
                "title=%s}",
                LogHelper.debugStringValue("title", this.title));
    }
}
