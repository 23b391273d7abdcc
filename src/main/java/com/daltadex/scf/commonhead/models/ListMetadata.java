/*
 * Pairs an int version with a long size and moves them across Android Parcels, version first and
 * size second. Both values start at 0 through field initializers. equals and hashCode depend on
 * both values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ListMetadata implements Parcelable {
    public int version = 0;
    public long size = 0;

    public ListMetadata(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The reads follow the write order, int first and then long. Each value is unboxed, so a
        // null in either slot throws NullPointerException.
        this.version = (int) in.readValue(classLoader);

        this.size = (long) in.readValue(classLoader);
    }

    public ListMetadata() {
        this(true);
    }

    /**
     * shouldInit has no effect here. Both no-Parcel constructors leave version and size at their
     * initializer value of 0.
     */
    public ListMetadata(boolean shouldInit) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ListMetadata otherObject = (ListMetadata) other;
        return (Objects.equals(this.version, otherObject.version))
                &&
                (Objects.equals(this.size, otherObject.size));
    }

    @Override
    public int hashCode() {
        // For the default version 0 and size 0, the first step gives 31 * 7 + (31 + 0) = 248. The
        // second gives 31 * 248 + (31 + 0) = 7719.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.version);
        hash = 31 * hash + Objects.hash(this.size);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only version is passed to the log helper; size is left out of the text.
        return String.format("ListMetadata{version=%s}",
                LogHelper.debugStringValue("version", version));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.version);
        dest.writeValue(this.size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListMetadata> CREATOR = new Creator<ListMetadata>() {
        @Override
        public ListMetadata createFromParcel(Parcel source) {
            return new ListMetadata(source);
        }

        @Override
        public ListMetadata[] newArray(int size) {
            return new ListMetadata[size];
        }
    };
}
