/*
 * Holds a read-only flag plus three strings (error title, error subtitle and conversation title)
 * as a Parcelable value. The Parcel constructor reads the four fields in the same order
 * writeToParcel writes them. equals compares all four, hashCode folds them in that order from a
 * seed of 7, and toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ReadOnlyAnnouncementSpaceInfo implements Parcelable {
    /**
     * Not touched by setDefaults, so the flag is false after either constructor that takes no
     * Parcel.
     */
    public boolean isReadOnlyAnnouncementSpace = false;
    public String errorTitle = "";
    public String errorSubtitle = "";
    public String conversationTitle = "";

    public ReadOnlyAnnouncementSpaceInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Unboxes the Boolean that writeToParcel writes first; this read must stay first.
        isReadOnlyAnnouncementSpace = (boolean) in.readValue(cl);
        errorTitle = (String) in.readValue(cl);
        errorSubtitle = (String) in.readValue(cl);
        conversationTitle = (String) in.readValue(cl);
    }

    public ReadOnlyAnnouncementSpaceInfo(boolean setDefaults) {
        // Every field has an initializer, so true and false give the same state: the flag is false
        // and the three strings are empty.
        if (!setDefaults) return;

        errorTitle = "";
        errorSubtitle = "";
        conversationTitle = "";
    }

    public ReadOnlyAnnouncementSpaceInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReadOnlyAnnouncementSpaceInfo that = (ReadOnlyAnnouncementSpaceInfo) o;

        return Objects.equals(this.isReadOnlyAnnouncementSpace, that.isReadOnlyAnnouncementSpace)
            && Objects.equals(this.errorTitle, that.errorTitle)
            && Objects.equals(this.errorSubtitle, that.errorSubtitle)
            && Objects.equals(this.conversationTitle, that.conversationTitle)
        ;
    }

    @Override
    public int hashCode() {
        // Example for a default instance: start at 7, then 31 * 7 + (31 + 1237) = 1485 for the
        // false flag, then each empty string multiplies by 31 and adds 31.
        int result = 7;

        result = 31 * result + Objects.hash(isReadOnlyAnnouncementSpace);
        result = 31 * result + Objects.hash(errorTitle);
        result = 31 * result + Objects.hash(errorSubtitle);
        result = 31 * result + Objects.hash(conversationTitle);

        return result;
    }

    @Override
    public String toString() {
        // Only the flag is included; the three strings are left out of the string.
        return String.format("ReadOnlyAnnouncementSpaceInfo{"
            + "isReadOnlyAnnouncementSpace=%s"
            + "}",
            LogHelper.debugStringValue("isReadOnlyAnnouncementSpace", isReadOnlyAnnouncementSpace));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor.
        dest.writeValue(isReadOnlyAnnouncementSpace);
        dest.writeValue(errorTitle);
        dest.writeValue(errorSubtitle);
        dest.writeValue(conversationTitle);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are flagged in the contents.
        return 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild instances, delegating to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ReadOnlyAnnouncementSpaceInfo> CREATOR = new Parcelable.Creator<ReadOnlyAnnouncementSpaceInfo>() {
        @Override
        public ReadOnlyAnnouncementSpaceInfo createFromParcel(Parcel in) {
            return new ReadOnlyAnnouncementSpaceInfo(in);
        }

        @Override
        public ReadOnlyAnnouncementSpaceInfo[] newArray(int size) {
            return new ReadOnlyAnnouncementSpaceInfo[size];
        }
    };

}
