/*
 * Models the header for joinable breakout sessions, with just a title, and carries it across
 * Android Parcels. CREATOR rebuilds it from a Parcel by reading the single title value that
 * writeToParcel writes. Equality, hashing and toString all rest on that title alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutSessionsJoinableHeader implements Parcelable {
    public static final Parcelable.Creator<BreakoutSessionsJoinableHeader> CREATOR = new Parcelable.Creator<BreakoutSessionsJoinableHeader>() {
        @Override
        public BreakoutSessionsJoinableHeader createFromParcel(Parcel in) {
            return new BreakoutSessionsJoinableHeader(in);
        }

        @Override
        public BreakoutSessionsJoinableHeader[] newArray(int size) {
            return new BreakoutSessionsJoinableHeader[size];
        }
    };

    public String title = "";

    /**
     * Reads back the one value written by writeToParcel; a stored null title comes back as null.
     */
    public BreakoutSessionsJoinableHeader(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        title = (String)in.readValue(cl);
    }

    /**
     * With false, the title keeps its field default, so both branches leave the same empty title.
     */
    public BreakoutSessionsJoinableHeader(boolean emptyInit) {
        if (emptyInit) {
            this.title = "";
        }
    }

    public BreakoutSessionsJoinableHeader() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
    }


    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        BreakoutSessionsJoinableHeader that = (BreakoutSessionsJoinableHeader)o;

        return  (Objects.equals(title, that.title));
    }

    /**
     * The result is 31 * 7 + Objects.hash(title). For a null title, Objects.hash gives 31, so the
     * result is 217 + 31 = 248.
     */
    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(title);

        return  result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutSessionsJoinableHeader{title=%s}", LogHelper.debugStringValue("title", title));
    }
}
