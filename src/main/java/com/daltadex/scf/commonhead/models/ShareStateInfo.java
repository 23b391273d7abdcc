/*
 * Carries a single flag, isSelfSharing, and marshals it through an Android Parcel as one boxed
 * Boolean. equals, hashCode and toString all work on that one field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareStateInfo implements Parcelable {
    public boolean isSelfSharing = false;

    /**
     * The flag argument is ignored, so both constructor paths leave isSelfSharing false from its
     * initializer.
     */
    public ShareStateInfo(boolean initializeDefaults) {
    }

    public ShareStateInfo() {
        this(true);
    }

    public static final Creator<ShareStateInfo> CREATOR = new Creator<ShareStateInfo>() {
        @Override
        public ShareStateInfo createFromParcel(Parcel source) {
            return new ShareStateInfo(source);
        }

        @Override
        public ShareStateInfo[] newArray(int size) {
            return new ShareStateInfo[size];
        }
    };

    public ShareStateInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Reads back the single boxed Boolean that writeToParcel always writes, then unboxes it.
        this.isSelfSharing = (Boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class match excludes subclasses from equality.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            final ShareStateInfo object = (ShareStateInfo) obj;
            return ( Objects.equals(this.isSelfSharing,
                        object.isSelfSharing) );
        }
    }

    @Override
    public int hashCode() {
        // Worked values: false hashes to 217 + (31 + 1237) = 1485, and true to 217 + (31 + 1231) =
        // 1479.
        return 217 + Objects.hash(this.isSelfSharing);
    }

    @Override
    public java.lang.String toString() {
        final StringBuilder builder = new StringBuilder("ShareStateInfo{");
        builder.append("isSelfSharing=");
        builder.append(LogHelper.debugStringValue("isSelfSharing",
                Boolean.valueOf(this.isSelfSharing)));
        builder.append("}");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeValue(Boolean.valueOf(this.isSelfSharing));
    }
}
