/*
 * Holds debug details for one media stream and carries them across Android Parcels. The details
 * are a stream type plus resolution, bit rate and frame rate as text. The Parcel constructor reads
 * the four fields in the same order that writeToParcel writes them, and CREATOR routes unparceling
 * to that constructor. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaDebugInfo implements Parcelable {

    public MediaStreamType streamType;
    public String resolution = "";
    public String bitRate = "";
    public String frameRate = "";

    /**
     * Fields are read by position, so any reordering or addition here must be mirrored in
     * writeToParcel, or values land in the wrong field and the casts fail.
     */
    public MediaDebugInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        streamType = (MediaStreamType) in.readValue(classLoader);
        resolution = (String) in.readValue(classLoader);
        bitRate = (String) in.readValue(classLoader);
        frameRate = (String) in.readValue(classLoader);
    }

    /**
     * With init false, the strings keep their empty-string initializers and streamType stays null.
     * With init true, streamType becomes the first declared MediaStreamType constant.
     */
    public MediaDebugInfo(boolean init) {
        if (init) {
            streamType = MediaStreamType.values()[0];
            resolution = "";
            bitRate = "";
            frameRate = "";
        }
    }

    public MediaDebugInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MediaDebugInfo mediaDebugInfo = (MediaDebugInfo) obj;
        boolean isEqual = true;

        isEqual = isEqual && Objects.equals(this.streamType, mediaDebugInfo.streamType);
        isEqual = isEqual && Objects.equals(this.resolution, mediaDebugInfo.resolution);
        isEqual = isEqual && Objects.equals(this.bitRate, mediaDebugInfo.bitRate);
        isEqual = isEqual && Objects.equals(this.frameRate, mediaDebugInfo.frameRate);

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Each step computes 31 * result + Objects.hash(field), and Objects.hash of one value is
        // 31 plus its hash, or 31 for null. So the first step gives 7 * 31 + 31 + h = 248 + h.
        int result = 7;
        result = 31 * result + Objects.hash(streamType);
        result = 31 * result + Objects.hash(resolution);
        result = 31 * result + Objects.hash(bitRate);
        result = 31 * result + Objects.hash(frameRate);
        return result;
    }

    @Override
    public String toString() {
        // Only streamType is formatted, so resolution, bit rate and frame rate never appear in
        // this string.
        return String.format("MediaDebugInfo{" +
                   "streamType=%s" +
                "}" ,
            LogHelper.debugStringValue("streamType", this.streamType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(streamType);
        dest.writeValue(resolution);
        dest.writeValue(bitRate);
        dest.writeValue(frameRate);
    }

    public static final Creator<MediaDebugInfo> CREATOR = new Creator<MediaDebugInfo>() {
        @Override
        public MediaDebugInfo createFromParcel(Parcel source) {
            return new MediaDebugInfo(source);
        }

        @Override
        public MediaDebugInfo[] newArray(int size) {
            return new MediaDebugInfo[size];
        }
    };


}
