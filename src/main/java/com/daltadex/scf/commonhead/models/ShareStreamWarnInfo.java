/*
 * Holds a hide flag and two text strings, and marshals them through an Android Parcel in the fixed
 * order hide, primaryInfo, secondaryInfo. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order. equals and hashCode cover all three fields, while toString shows
 * only hide.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareStreamWarnInfo implements Parcelable {
    public boolean hide = false;
    public String primaryInfo = "";
    public String secondaryInfo = "";

    /**
     * Both strings are empty with either flag: the field initializers set them first, and the true
     * branch assigns the same values again.
     */
    public ShareStreamWarnInfo(boolean initializeDefaults) {
        if (initializeDefaults) {
            this.primaryInfo = "";
            this.secondaryInfo = "";
        }
    }

    public ShareStreamWarnInfo() {
        this(true);
    }

    public static final Creator<ShareStreamWarnInfo> CREATOR = new Creator<ShareStreamWarnInfo>() {
        @Override
        public ShareStreamWarnInfo createFromParcel(Parcel source) {
            return new ShareStreamWarnInfo(source);
        }

        @Override
        public ShareStreamWarnInfo[] newArray(int size) {
            return new ShareStreamWarnInfo[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes. A null string set by a caller is written as null
     * and reads back as null, while hide is always written as a non-null Boolean.
     */
    public ShareStreamWarnInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.hide = (Boolean) in.readValue(cl);
        this.primaryInfo = (String) in.readValue(cl);
        this.secondaryInfo = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class match: a subclass instance never equals this class.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            final ShareStreamWarnInfo object = (ShareStreamWarnInfo) obj;
            return ( Objects.equals(this.hide,
                        object.hide)
                    && Objects.equals(this.primaryInfo,
                        object.primaryInfo)
                    && Objects.equals(this.secondaryInfo,
                        object.secondaryInfo) );
        }
    }

    @Override
    public int hashCode() {
        // Example for a default instance: 217 + (31 + 1237) = 1485. The first empty string then
        // gives 1485 * 31 + 31 = 46066, and the second gives 46066 * 31 + 31 = 1428077, since
        // Objects.hash of an empty string is 31.
        int result = 217 + Objects.hash(this.hide);
        result = result * 31 + Objects.hash(this.primaryInfo);
        result = result * 31 + Objects.hash(this.secondaryInfo);
        return result;
    }

    @Override
    public java.lang.String toString() {
        final StringBuilder builder = new StringBuilder("ShareStreamWarnInfo{");
        // Only hide is printed. primaryInfo and secondaryInfo do not appear.
        builder.append("hide=");
        builder.append(LogHelper.debugStringValue("hide",
                Boolean.valueOf(this.hide)));
        builder.append("}");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeValue(Boolean.valueOf(this.hide));
        dest.writeValue(this.primaryInfo);
        dest.writeValue(this.secondaryInfo);
    }
}
