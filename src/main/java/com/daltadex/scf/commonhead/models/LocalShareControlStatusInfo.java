/*
 * A Parcelable wrapper around one flag, isSharingEvent, with value equality and hashing built on
 * it. The flag is written and read back as a single boxed Boolean.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalShareControlStatusInfo implements Parcelable {
    public boolean isSharingEvent = false;//is sharing status change event

    public LocalShareControlStatusInfo() {
        this(true);
    }

    /**
     * There is nothing to default here: isSharingEvent is false from its initializer whichever
     * argument is passed.
     */
    public LocalShareControlStatusInfo(boolean withDefaults) {
    }

    public LocalShareControlStatusInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The cast unboxes; the value is non-null when the Parcel came from writeToParcel, which
        // boxes the primitive field.
        this.isSharingEvent = (Boolean) in.readValue(loader);
    }

    public static final Creator<LocalShareControlStatusInfo> CREATOR = new Creator<LocalShareControlStatusInfo>() {
        @Override
        public LocalShareControlStatusInfo createFromParcel(Parcel in) {
            return new LocalShareControlStatusInfo(in);
        }

        @Override
        public LocalShareControlStatusInfo[] newArray(int size) {
            return new LocalShareControlStatusInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LocalShareControlStatusInfo o = (LocalShareControlStatusInfo) obj;
        boolean eq = Objects.equals(this.isSharingEvent, o.isSharingEvent);

        return eq;
    }

    @Override
    public int hashCode() {
        // Worked example: for false, 31 * 7 + (31 + 1237) = 1485; for true, 217 + 31 + 1231 =
        // 1479.
        int result = 7;
        result = 31 * result + Objects.hash(isSharingEvent);

        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalShareControlStatusInfo{"
            + "isSharingEvent=%s"
            + "}",
            LogHelper.debugStringValue("isSharingEvent", isSharingEvent)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isSharingEvent);
    }
}
