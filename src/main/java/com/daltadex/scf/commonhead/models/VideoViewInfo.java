/*
 * Pairs two widths, mediaViewWidth and streamViewWidth, into a value object that crosses an
 * Android Parcel. writeToParcel and the Parcel constructor both use the order mediaViewWidth then
 * streamViewWidth, so the two must change together. equals and hashCode compare both widths, while
 * toString reports only mediaViewWidth.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoViewInfo implements Parcelable {
    public int mediaViewWidth = 0;
    public int streamViewWidth = 0;

    public String toString() {
        return String.format("VideoViewInfo{mediaViewWidth=%s}", LogHelper.debugStringValue("mediaViewWidth", mediaViewWidth));
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The getClass comparison means an instance of a subclass never equals a plain
        // VideoViewInfo, even when the widths match.
        if (obj == null || getClass() != obj.getClass()) return false;
        VideoViewInfo instanceToCompare = (VideoViewInfo) obj;
        return Objects.equals(mediaViewWidth, instanceToCompare.mediaViewWidth) && Objects.equals(streamViewWidth, instanceToCompare.streamViewWidth);
    }

    public int hashCode() {
        int hash = 7;
        // Each width adds 31 plus its value through Objects.hash, so widths of 0 and 0 give
        // 31*(31*7 + 31) + 31 = 7719.
        hash = 31 * hash + Objects.hash(mediaViewWidth);
        hash = 31 * hash + Objects.hash(streamViewWidth);
        return hash;
    }

    /**
     * isCreate has no effect, and both widths start at zero.
     */
    public VideoViewInfo(boolean isCreate) {
    }

    public VideoViewInfo() {
        this(true);
    }

    public VideoViewInfo(final Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.mediaViewWidth = (Integer) in.readValue(cl);
        this.streamViewWidth = (Integer) in.readValue(cl);
    }

    public static final Creator<VideoViewInfo> CREATOR = new Creator<VideoViewInfo>() {

        @Override
        public VideoViewInfo createFromParcel(Parcel source) {
            return new VideoViewInfo(source);
        }

        @Override
        public VideoViewInfo[] newArray(int size) {
            return new VideoViewInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeValue(mediaViewWidth);
        dest.writeValue(streamViewWidth);
    }
}
