/*
 * Reports the result of a whiteboard UI action as its type, a success flag and a failure reason,
 * sent across Android Parcels. writeToParcel writes type, success, failReason, and the Parcel
 * constructor, via CREATOR, reads them in that order. equals and hashCode use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardActionInfo implements Parcelable {
    public WhiteboardUIActionType type;
    public boolean success;
    public String failReason = "";

    public WhiteboardActionInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.type = (WhiteboardUIActionType)in.readValue(cl);
        // Unboxing is safe here because success is always written from a primitive.
        this.success = (Boolean)in.readValue(cl);
        this.failReason = (String)in.readValue(cl);
    }

    public WhiteboardActionInfo() {
        this(true);
    }

    /**
     * With allocate set, type takes the first WhiteboardUIActionType constant, so reordering that
     * enum changes the default; without it, type stays null. success ends false and failReason
     * ends "" on both paths.
     */
    public WhiteboardActionInfo(boolean allocate) {
        if (allocate) {
            this.type = WhiteboardUIActionType.values()[0];
            this.failReason = "";
        }
        this.success = false;
     }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (this.getClass() != o.getClass())) return false;
        WhiteboardActionInfo other = (WhiteboardActionInfo)o;
        return (Objects.equals(this.type, other.type) && Objects.equals(this.success, other.success) && Objects.equals(this.failReason, other.failReason));
    }

    @Override
    public int hashCode() {
        // Objects.hash(null) is 31, so a null type hashes without error.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.type);
        hash = 31 * hash + Objects.hash(this.success);
        hash = 31 * hash + Objects.hash(this.failReason);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardActionInfo{" +
                    "type=%s" +


                "}",
                LogHelper.debugStringValue("type", this.type)


            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.success);
        dest.writeValue(this.failReason);
    }

    public static final Creator<WhiteboardActionInfo> CREATOR = new Creator<WhiteboardActionInfo>() {
        @Override
        public WhiteboardActionInfo createFromParcel(Parcel source) {
            return new WhiteboardActionInfo(source);
        }

        @Override
        public WhiteboardActionInfo[] newArray(int size) {
            return new WhiteboardActionInfo[size];
        }
    };
}
