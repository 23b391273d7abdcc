/*
 * Pairs a FilesViewTabType with a name for one tab, parcelled as two positional values that
 * writeToParcel and the Parcel constructor handle in the same order, type first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FilesViewTab implements Parcelable {
    public FilesViewTabType type;
    public String name = "";

    public FilesViewTab(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        type = (FilesViewTabType) in.readValue(cl);
        name = (String) in.readValue(cl);
    }

    public FilesViewTab(boolean useDefaults) {
        if (useDefaults) {
            // values()[0] is the first declared FilesViewTabType constant; an enum with no
            // constants would throw ArrayIndexOutOfBoundsException here.
            type = FilesViewTabType.values()[0];
            name = "";
        }
    }

    public FilesViewTab() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || this.getClass() != o.getClass())
            return false;
        FilesViewTab FilesViewTab = (FilesViewTab) o;
        return Objects.equals(type, FilesViewTab.type) && Objects.equals(name, FilesViewTab.name);
    }

    @Override
    public int hashCode() {
        // With a type hash of t and an empty name, hash becomes 248 + t after the first step and
        // 31*(248 + t) + 31 after the second, since an empty string hashes to 0.
        int hash = 7;
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(name);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("FilesViewTab{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FilesViewTab> CREATOR = new Parcelable.Creator<FilesViewTab>() {
        @Override
        public FilesViewTab createFromParcel(Parcel in) {
            return new FilesViewTab(in);
        }

        @Override
        public FilesViewTab[] newArray(int size) {
            return new FilesViewTab[size];
        }

    };
}
