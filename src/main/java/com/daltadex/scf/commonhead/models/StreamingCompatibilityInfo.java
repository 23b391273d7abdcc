/*
 * Holds whether live streaming can start, plus a warning title and text, and moves those three
 * values through Android Parcels in a fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StreamingCompatibilityInfo implements Parcelable {
    public boolean canStartLiveStreaming;
    public String waringTitle;
    public String warningInfo;

    public StreamingCompatibilityInfo() {
        this(true);
    }

    /**
     * Both branches assign the same values, so useDefaults has no effect here: streaming starts
     * disallowed and both texts start empty.
     */
    public StreamingCompatibilityInfo(boolean useDefaults) {
        if (useDefaults) {
            this.canStartLiveStreaming = false;
            this.waringTitle = "";
            this.warningInfo = "";
        } else {
            this.canStartLiveStreaming = false;
            this.waringTitle = "";
            this.warningInfo = "";
        }
    }

    public int describeContents() { return 0; }

    /**
     * canStartLiveStreaming goes out boxed as a Boolean with a type tag, then the two strings; the
     * Parcel constructor reads them back in this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.canStartLiveStreaming);
        dest.writeValue(this.waringTitle);
        dest.writeValue(this.warningInfo);
    }

    /**
     * The (Boolean) cast is unboxed into the primitive field, so the first slot must hold a
     * Boolean; a String or null there throws instead of defaulting to false.
     */
    public StreamingCompatibilityInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.canStartLiveStreaming = (Boolean) in.readValue(loader);
        this.waringTitle = (String) in.readValue(loader);
        this.warningInfo = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<StreamingCompatibilityInfo> CREATOR = new Parcelable.Creator<StreamingCompatibilityInfo>() {
        @Override
        public StreamingCompatibilityInfo createFromParcel(Parcel in) {
            return new StreamingCompatibilityInfo(in);
        }

        @Override
        public StreamingCompatibilityInfo[] newArray(int size) {
            return new StreamingCompatibilityInfo[size];
        }
    };

    @Override
    public String toString() {
        // Boolean.valueOf boxes the flag for the log helper; the warning texts are not included.
        return String.format("StreamingCompatibilityInfo{canStartLiveStreaming=%s}", LogHelper.debugStringValue("canStartLiveStreaming", Boolean.valueOf(this.canStartLiveStreaming)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StreamingCompatibilityInfo other = (StreamingCompatibilityInfo) o;
        return Objects.equals(this.canStartLiveStreaming, other.canStartLiveStreaming) && Objects.equals(this.waringTitle, other.waringTitle) && Objects.equals(this.warningInfo, other.warningInfo);
    }

    @Override
    public int hashCode() {
        // For a default instance, false hashes to 1237 and Objects.hash adds 31, so the first step
        // gives 31 * 7 + 1268 = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(this.canStartLiveStreaming);
        result = 31 * result + Objects.hash(this.waringTitle);
        result = 31 * result + Objects.hash(this.warningInfo);
        return result;
    }
}
