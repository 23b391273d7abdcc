/*
 * Records where a link sits, as a start and end position stored as longs, along with the link's
 * URL, as a Parcelable value. The three fields are written and read back in the same order, and
 * equals and hashCode use all three. The positions are stored as given, with no range or ordering
 * check.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* Link hit position
*/
public class WhiteboardLinkHitPosition implements  Parcelable {

    /**
     * start position of the link
     */
    public long startPos = 0L;
    /**
     * end position of the link
     */
    public long endPos = 0L;
    /**
     * Link URL
     */
    public String linkUrl = "";

    /**
     * Each long comes back as a boxed Long and is unboxed by the cast; the read order matches
     * writeToParcel.
     */
    public WhiteboardLinkHitPosition(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        startPos = (long)in.readValue(classLoader);
        endPos = (long)in.readValue(classLoader);
        linkUrl = (String)in.readValue(classLoader);
    }

    /**
     * Link hit position
     * @param setDefaults assign default values to variables when creating
     */
    public WhiteboardLinkHitPosition(boolean setDefaults) {
        // These assignments repeat the field initializers, so passing true or false yields the
        // same values.
        if (setDefaults) {
            startPos = 0;
            endPos = 0;
            linkUrl = "";
        }
    }

    /**
     * Link hit position
     */
    public WhiteboardLinkHitPosition() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardLinkHitPosition that = (WhiteboardLinkHitPosition) o;
        // The longs are boxed by Objects.equals and compared by value.
        return Objects.equals(startPos, that.startPos) &&
               Objects.equals(endPos, that.endPos) &&
               Objects.equals(linkUrl, that.linkUrl);
    }

    @Override
    public int hashCode() {
        // For the defaults 0, 0 and "", Objects.hash of each field is 31, so the steps give 558,
        // then 17329, then 537230.
        int result = 17;
        result = 31 * result + Objects.hash(startPos);
        result = 31 * result + Objects.hash(endPos);
        result = 31 * result + Objects.hash(linkUrl);
        return result;
    }

    @Override
    public String toString() {
        // Only startPos is shown, formatted through LogHelper.debugStringValue.
        return String.format(
                "WhiteboardLinkHitPosition{" +
                "startPos=%s}",
            LogHelper.debugStringValue("startPos", startPos));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is start, end, then URL, matching the reads in the Parcel constructor.
        dest.writeValue(this.startPos);
        dest.writeValue(this.endPos);
        dest.writeValue(this.linkUrl);
    }

    public static final Creator<WhiteboardLinkHitPosition> CREATOR = new Creator<WhiteboardLinkHitPosition>() {
        @Override
        public WhiteboardLinkHitPosition createFromParcel(Parcel in) {
            return new WhiteboardLinkHitPosition(in);
        }

        @Override
        public WhiteboardLinkHitPosition[] newArray(int size) {
            return new WhiteboardLinkHitPosition[size];
        }
    };
}
