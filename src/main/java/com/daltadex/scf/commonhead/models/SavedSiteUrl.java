/*
 * Stores a site URL string with the SavedValue base and serializes both through an Android Parcel,
 * base first and string second. Unlike the primitive flag classes, the field can come back null
 * from a parcel, and equals and hashCode handle that through Objects.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedSiteUrl extends SavedValue implements Parcelable {

    public String siteUrl = "";

    public SavedSiteUrl() {
        this(true);
    }

    public SavedSiteUrl(boolean initDefaults) {
        // Repeats the field initializer; with false, the initializer value still applies.
        if (initDefaults) {
            siteUrl = "";
        }
    }

    public SavedSiteUrl(Parcel in) {
        super(in);
        // No unboxing happens here, so a null written by writeValue is restored as null.
        siteUrl = (String)in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(siteUrl);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedSiteUrl that = (SavedSiteUrl) o;
        // Compares the strings by content through String.equals, not by reference.
        return Objects.equals(siteUrl, that.siteUrl);
    }

    @Override
    public int hashCode() {
        // A null URL contributes Objects.hash(null), which is 31.
        return 31 * super.hashCode() + Objects.hash(siteUrl);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedSiteUrl{siteUrl=");
        sb.append(LogHelper.debugStringValue("siteUrl", siteUrl));
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<SavedSiteUrl> CREATOR = new Creator<SavedSiteUrl>() {
        @Override
        public SavedSiteUrl createFromParcel(Parcel in) {
            return new SavedSiteUrl(in);
        }

        @Override
        public SavedSiteUrl[] newArray(int size) {
            return new SavedSiteUrl[size];
        }
    };
}
