/*
 * Carries one render target's settings (an id, a long csi value, two flags and a nested VideoSize)
 * and moves them across an Android Parcel. writeToParcel and the Parcel constructor must stay in
 * step. Both handle renderId, csi, hasVideo, mirrorVideo and size in that order, so reordering or
 * adding a field on one side alone misreads every field after it. equals and hashCode cover all
 * five fields, while toString shows only renderId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoRenderInfo implements Parcelable {
    public int renderId = 1;
    public long csi = 0;
    public boolean hasVideo = false;
    public boolean mirrorVideo = false;
    public VideoSize size;

    public String toString() {
        return String.format("VideoRenderInfo{renderId=%s}", LogHelper.debugStringValue("renderId", renderId));
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VideoRenderInfo instanceToCompare = (VideoRenderInfo) obj;
        return Objects.equals(renderId, instanceToCompare.renderId) && Objects.equals(csi, instanceToCompare.csi) && Objects.equals(hasVideo, instanceToCompare.hasVideo) && Objects.equals(mirrorVideo, instanceToCompare.mirrorVideo) && Objects.equals(size, instanceToCompare.size);
    }

    public int hashCode() {
        int hash = 7;
        // Each field is folded in as 31 * hash + Objects.hash(field), starting from 7, so changing
        // any field changes the hash.
        hash = 31 * hash + Objects.hash(renderId);
        hash = 31 * hash + Objects.hash(csi);
        hash = 31 * hash + Objects.hash(hasVideo);
        hash = 31 * hash + Objects.hash(mirrorVideo);
        hash = 31 * hash + Objects.hash(size);
        return hash;
    }

    /**
     * With isCreate false, size stays null. The no-argument constructor passes true, so a default
     * instance gets a fresh VideoSize.
     */
    public VideoRenderInfo(boolean isCreate) {
        if (isCreate) {
            size = new VideoSize();
        }
    }

    public VideoRenderInfo() {
        this(true);
    }

    public VideoRenderInfo(final Parcel in) {
        // The class loader lets readValue find VideoSize's CREATOR when it rebuilds the nested
        // size.
        ClassLoader cl = getClass().getClassLoader();
        this.renderId = (Integer) in.readValue(cl);
        this.csi = (Long) in.readValue(cl);
        this.hasVideo = (Boolean) in.readValue(cl);
        this.mirrorVideo = (Boolean) in.readValue(cl);
        this.size = (VideoSize) in.readValue(cl);
    }

    public static final Creator<VideoRenderInfo> CREATOR = new Creator<VideoRenderInfo>() {

        @Override
        public VideoRenderInfo createFromParcel(Parcel source) {
            return new VideoRenderInfo(source);
        }

        @Override
        public VideoRenderInfo[] newArray(int size) {
            return new VideoRenderInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeValue(renderId);
        dest.writeValue(csi);
        dest.writeValue(hasVideo);
        dest.writeValue(mirrorVideo);
        dest.writeValue(size);
    }
}
