/*
 * Groups a breakout-session list under a header model and carries both across Android Parcels. The
 * no-argument and boolean constructors build an empty instance, and CREATOR rebuilds one from a
 * Parcel by reading the header and then the list, the same order writeToParcel writes them.
 * Equality and hashing use both fields, while toString shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class BreakoutSessionsInfo implements Parcelable {

    public static final Parcelable.Creator<BreakoutSessionsInfo> CREATOR = new Parcelable.Creator<BreakoutSessionsInfo>() {
        @Override
        public BreakoutSessionsInfo createFromParcel(Parcel in) {
            return new BreakoutSessionsInfo(in);
        }

        @Override
        public BreakoutSessionsInfo[] newArray(int size) {
            return new BreakoutSessionsInfo[size];
        }
    };

    public BreakoutSessionsInfoHeader header;
    public List<BreakoutSessionItem> breakoutSessionItemList;

    /**
     * With true, both fields become non-null. With false, both stay null.
     */
    public BreakoutSessionsInfo(boolean emptyInit) {
        if (emptyInit) {
            this.header = new BreakoutSessionsInfoHeader();
            // Each empty-initialised instance shares this one list reference from ModelConstants.
            this.breakoutSessionItemList = ModelConstants.EMPTY_LIST;
        }
    }

    public BreakoutSessionsInfo() {
        this(true);
    }

    /**
     * Must read in the same order writeToParcel writes; the list cast is unchecked, so its element
     * type is not verified here.
     */
    public BreakoutSessionsInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        header = (BreakoutSessionsInfoHeader)in.readValue(cl);
        breakoutSessionItemList = (List<BreakoutSessionItem>)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(breakoutSessionItemList);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        BreakoutSessionsInfo that = (BreakoutSessionsInfo)o;

        return  (Objects.equals(header, that.header)) &&
                (Objects.equals(breakoutSessionItemList, that.breakoutSessionItemList));
    }

    /**
     * Each step adds 31 * result to Objects.hash(field), which is 31 for a null field. With both
     * fields null, this gives 31 * 7 + 31 = 248, then 31 * 248 + 31 = 7719.
     */
    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(breakoutSessionItemList);

        return  result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutSessionsInfo{header=%s}", LogHelper.debugStringValue("header", header));
    }
}
