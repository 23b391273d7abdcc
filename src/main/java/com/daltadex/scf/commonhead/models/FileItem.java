/*
 * Describes a file by url, urlHashCode, name, type and a long size, and moves it between Android
 * components as a Parcelable. Fields are written and read in declaration order, with size last.
 * equals and hashCode cover all five fields, while toString prints only url.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileItem implements Parcelable {
    public String url = "";
    public String urlHashCode = "";
    public String name = "";
    public String type = "";
    public long size = 0;

    // Parcelable required methods
    public FileItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        url = (String) in.readValue(classLoader);
        urlHashCode = (String) in.readValue(classLoader);
        name = (String) in.readValue(classLoader);
        type = (String) in.readValue(classLoader);
        // readValue returns size as a boxed Long, and the cast unboxes it.
        size = (long) in.readValue(classLoader);
    }

    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };

    /**
     * Neither branch touches size, so it stays 0 from its initializer.
     */
    public FileItem(boolean populateWithDefaults) {
        if (populateWithDefaults) {
            url = "";
            urlHashCode = "";
            name = "";
            type = "";
        }
    }

    public FileItem() { this(true); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object rhs) {
        // size is boxed for Objects.equals, which compares the Long values, so two items with the
        // same size match on that field.
        return (this == rhs)
            || (rhs != null && getClass() == rhs.getClass() &&
                Objects.equals(url, ((FileItem) rhs).url) &&
                Objects.equals(urlHashCode, ((FileItem) rhs).urlHashCode) &&
                Objects.equals(name, ((FileItem) rhs).name) &&
                Objects.equals(type, ((FileItem) rhs).type) &&
                Objects.equals(size, ((FileItem) rhs).size));
    }

    @Override
    public int hashCode() {
        // The Objects.hash term for size is 31 plus Long.hashCode. For example, a size of 5
        // contributes 31 + 5 = 36.
        return ((((217 + Objects.hash(url)) * 31 + Objects.hash(urlHashCode)) * 31 + Objects.hash(name)) * 31
            + Objects.hash(type)) * 31 + Objects.hash(size);
    }

    @Override
    public String toString() {
        return String.format("FileItem{url=%s}",
            LogHelper.debugStringValue("url", url));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        dest.writeValue(urlHashCode);
        dest.writeValue(name);
        dest.writeValue(type);
        dest.writeValue(size);
    }
}
