/*
 * Holds a start and an end position as two long values and carries them through an Android Parcel.
 * writeToParcel boxes each into a Long in start-then-end order, and the Parcel constructor unboxes
 * them back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HitPosition implements Parcelable {

    public long                      startPos          = 0;

    public long                      endPos            = 0;

    public HitPosition() {
        this(true);
    }

    /**
     * Does nothing with isInit; both positions are already 0 from their initializers.
     */
    public HitPosition(boolean isInit) {
    }

    public HitPosition(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Each readValue result is cast to Long and unboxed, matching the boxed values
        // writeToParcel wrote.
        startPos = (Long) in.readValue(loader);
        endPos = (Long) in.readValue(loader);
    }

    public static final Parcelable.Creator<HitPosition> CREATOR = new Parcelable.Creator<HitPosition>() {
        @Override
        public HitPosition createFromParcel(Parcel in) {
            return new HitPosition(in);
        }

        @Override
        public HitPosition[] newArray(int size) {
            return new HitPosition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        HitPosition that = (HitPosition) o;
        return Objects.equals(startPos, that.startPos) && 
                Objects.equals(endPos, that.endPos);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash boxes the long. With both positions at 0, the hash goes 31*7+31=248, then
        // 31*248+31=7719.
        hash = 31 * hash + Objects.hash(startPos);
        hash = 31 * hash + Objects.hash(endPos);
        return hash;
    }

    @Override
    public String toString() {
        // Only startPos is logged.
        return String.format("HitPosition{" +
                                "startPos=%s" +
                            "}",
                            LogHelper.debugStringValue("startPos", startPos));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startPos);
        dest.writeValue(endPos);
    }

}
