/*
 * Describes one candidate source for sharing: its type, identifiers and name, a rectangle given by
 * x, y, width and height, a window handle, a monitor number, the isFromVdi flag and a status.
 * Numeric fields start at zero and strings at "". The init constructor also sets both enum fields
 * to their first declared constants. Instances cross an Android Parcel field by field in one fixed
 * order, and equals and hashCode use all twelve fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareSource implements Parcelable {
    public SourceType shareSourceType;
    public String sourceId = "";
    public String uniqueName = "";
    public String name = "";
    public int x = 0;
    public int y = 0;
    public int width = 0;
    public int height = 0;
    public long windowHandle = 0;
    public boolean isFromVdi = false;
    public int monitorNumber = 0;
    public ShareSourceStatus status;

    public ShareSource() {
        this(true);
    }

    /**
     * With false, the strings and numbers keep their declared defaults, but shareSourceType and
     * status stay null.
     */
    public ShareSource(boolean init) {
        if(init) {
            shareSourceType = SourceType.values()[0];
            sourceId = "";
            uniqueName = "";
            name = "";
            status = ShareSourceStatus.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareSource that = (ShareSource) o;
        // Objects.equals on the numeric and boolean fields compares their boxed values, which
        // matches == for int, long and boolean.
        return Objects.equals(shareSourceType, that.shareSourceType) &&
                Objects.equals(sourceId, that.sourceId) &&
                Objects.equals(uniqueName, that.uniqueName) &&
                Objects.equals(name, that.name) &&
                Objects.equals(x, that.x) &&
                Objects.equals(y, that.y) &&
                Objects.equals(width, that.width) &&
                Objects.equals(height, that.height) &&
                Objects.equals(windowHandle, that.windowHandle) &&
                Objects.equals(isFromVdi, that.isFromVdi) &&
                Objects.equals(monitorNumber, that.monitorNumber) &&
                Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(shareSourceType);
        result = 31 * result + Objects.hash(sourceId);
        result = 31 * result + Objects.hash(uniqueName);
        result = 31 * result + Objects.hash(name);
        // Objects.hash of an int is 31 plus the int, so x = 0 adds 31 and x = 100 adds 131 at this
        // step.
        result = 31 * result + Objects.hash(x);
        result = 31 * result + Objects.hash(y);
        result = 31 * result + Objects.hash(width);
        result = 31 * result + Objects.hash(height);
        // windowHandle hashes through Long.hashCode, which XORs its upper and lower 32 bits. A
        // handle of 2^32+1 therefore folds to 0, and Objects.hash gives just 31 here.
        result = 31 * result + Objects.hash(windowHandle);
        result = 31 * result + Objects.hash(isFromVdi);
        result = 31 * result + Objects.hash(monitorNumber);
        result = 31 * result + Objects.hash(status);
        return result;
    }

    @Override
    public String toString() {
        // Only shareSourceType appears in the text, so sources that differ only in geometry or ids
        // print alike.
        return String.format("ShareSource{shareSourceType=%s}",
                LogHelper.debugStringValue("shareSourceType", shareSourceType));
    }

    /**
     * Each read is cast to the boxed type writeToParcel wrote, then unboxed for the int, long and
     * boolean fields. writeValue keeps the boxed type it was given, so windowHandle comes back as
     * a Long and must be cast as Long, not Integer. The twelve reads must keep the write order.
     */
    public ShareSource(Parcel in) {
        shareSourceType = (SourceType)in.readValue(this.getClass().getClassLoader());
        sourceId = (String)in.readValue(this.getClass().getClassLoader());
        uniqueName = (String)in.readValue(this.getClass().getClassLoader());
        name = (String)in.readValue(this.getClass().getClassLoader());
        x = (Integer)in.readValue(this.getClass().getClassLoader());
        y = (Integer)in.readValue(this.getClass().getClassLoader());
        width = (Integer)in.readValue(this.getClass().getClassLoader());
        height = (Integer)in.readValue(this.getClass().getClassLoader());
        windowHandle = (Long)in.readValue(this.getClass().getClassLoader());
        isFromVdi = (Boolean)in.readValue(this.getClass().getClassLoader());
        monitorNumber = (Integer)in.readValue(this.getClass().getClassLoader());
        status = (ShareSourceStatus)in.readValue(this.getClass().getClassLoader());
    }

    /**
     * Android calls this CREATOR to rebuild a ShareSource from a Parcel or to size an array of
     * them.
     */
    public static final Creator<ShareSource> CREATOR = new Creator<ShareSource>() {
        @Override
        public ShareSource createFromParcel(Parcel in) {
            return new ShareSource(in);
        }

        @Override
        public ShareSource[] newArray(int size) {
            return new ShareSource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes all twelve fields boxed in declaration order; the Parcel constructor depends on
        // exactly this sequence.
        parcel.writeValue(shareSourceType);
        parcel.writeValue(sourceId);
        parcel.writeValue(uniqueName);
        parcel.writeValue(name);
        parcel.writeValue(x);
        parcel.writeValue(y);
        parcel.writeValue(width);
        parcel.writeValue(height);
        parcel.writeValue(windowHandle);
        parcel.writeValue(isFromVdi);
        parcel.writeValue(monitorNumber);
        parcel.writeValue(status);
    }
}
