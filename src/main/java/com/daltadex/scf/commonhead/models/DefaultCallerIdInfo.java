/*
 * Pairs a default caller ID mode from the DefaultCallerId enum with a title string and makes the
 * pair Parcelable. Default construction picks the first enum constant and an empty title; the
 * parcel path writes and reads mode then title, and equals and hashCode use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DefaultCallerIdInfo implements Parcelable {
    //   "title representing default caller id mode"
    public String title = "";

    public DefaultCallerIdInfo() {
        this(true);
    }

    /**
     * With false, mode remains null until set directly or read from a parcel.
     */
    public DefaultCallerIdInfo(boolean bInitDefalut) {
        if (bInitDefalut) {
            this.mode = DefaultCallerId.values()[0];
            this.title = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DefaultCallerIdInfo that = (DefaultCallerIdInfo) o;
        return Objects.equals(this.mode, that.mode) &&
                Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // Example: mode null and title null give 7, then 31·7+31 = 248, then 31·248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.mode);
        result = 31 * result + Objects.hash(this.title);
        return result;
    }

    @Override
    public String toString() {
        // Only mode is formatted; title changes do not show.
        return String.format(
                "DefaultCallerIdInfo{" +
                        "mode=%s" +
                        "}",
                LogHelper.debugStringValue("mode", mode)
        );
    }

    /**
     * Must read mode before title because writeToParcel writes them in that order.
     */
    public DefaultCallerIdInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.mode = (DefaultCallerId) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mode);
        dest.writeValue(this.title);
    }

    public static final Creator<DefaultCallerIdInfo> CREATOR = new Creator<DefaultCallerIdInfo>() {
        @Override
        public DefaultCallerIdInfo createFromParcel(Parcel source) {
            return new DefaultCallerIdInfo(source);
        }

        @Override
        public DefaultCallerIdInfo[] newArray(int size) {
            return new DefaultCallerIdInfo[size];
        }
    };
    //   "Default caller id mode"
    public DefaultCallerId mode;
}
