/*
 * Records the saved state of the video tab: six toggle values plus a boosting value and a
 * resolution value. The eight fields form the parcel layout. writeToParcel writes them in
 * declaration order and the Parcel constructor reads them in exactly that order, so adding,
 * removing or reordering a field means editing both methods. It also means editing equals and
 * hashCode, which list every field as well.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoModeTabSaveState implements Parcelable {
    public SavedToggleValue videoHWAcceleration;
    public SavedToggleValue HDVideo;
    public SavedToggleValue mirrorMyVideo;
    public SavedToggleValue blurVideoBackground;
    public SavedToggleValue videoZoomToFit;
    public SavedToggleValue autoSelectCamera;
    public SavedVideoBoosting videoBoosting;
    public SavedVideoResolution videoResolution;

    public VideoModeTabSaveState() {
        this(true);
    }

    /**
     * With false, all eight fields stay null. equals and hashCode still work on such an instance
     * because Objects.equals and Objects.hash accept nulls.
     */
    public VideoModeTabSaveState(boolean initialiseFields) {
        if (initialiseFields) {
            videoHWAcceleration = new SavedToggleValue();
            HDVideo = new SavedToggleValue();
            mirrorMyVideo = new SavedToggleValue();
            blurVideoBackground = new SavedToggleValue();
            videoZoomToFit = new SavedToggleValue();
            autoSelectCamera = new SavedToggleValue();
            videoBoosting = new SavedVideoBoosting();
            videoResolution = new SavedVideoResolution();
        }
    }

    public VideoModeTabSaveState(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Each readValue returns the next tagged value in the stream. The cast at each position
        // must match the type writeToParcel wrote at the same position, or a ClassCastException is
        // thrown.
        videoHWAcceleration = (SavedToggleValue) in.readValue(classLoader);
        HDVideo = (SavedToggleValue) in.readValue(classLoader);
        mirrorMyVideo = (SavedToggleValue) in.readValue(classLoader);
        blurVideoBackground = (SavedToggleValue) in.readValue(classLoader);
        videoZoomToFit = (SavedToggleValue) in.readValue(classLoader);
        autoSelectCamera = (SavedToggleValue) in.readValue(classLoader);
        videoBoosting = (SavedVideoBoosting) in.readValue(classLoader);
        videoResolution = (SavedVideoResolution) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain instance,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        VideoModeTabSaveState that = (VideoModeTabSaveState) o;
        return Objects.equals(videoHWAcceleration, that.videoHWAcceleration) &&
                Objects.equals(HDVideo, that.HDVideo) &&
                Objects.equals(mirrorMyVideo, that.mirrorMyVideo) &&
                Objects.equals(blurVideoBackground, that.blurVideoBackground) &&
                Objects.equals(videoZoomToFit, that.videoZoomToFit) &&
                Objects.equals(autoSelectCamera, that.autoSelectCamera) &&
                Objects.equals(videoBoosting, that.videoBoosting) &&
                Objects.equals(videoResolution, that.videoResolution);
    }
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 7;
        // Each step multiplies the running total by 31 before adding the next field's hash, so
        // earlier fields are weighted by higher powers of 31. Swapping the values of two fields
        // therefore usually changes the result. Overflow simply wraps.
        result = result * PRIME + Objects.hash(videoHWAcceleration);
        result = result * PRIME + Objects.hash(HDVideo);
        result = result * PRIME + Objects.hash(mirrorMyVideo);
        result = result * PRIME + Objects.hash(blurVideoBackground);
        result = result * PRIME + Objects.hash(videoZoomToFit);
        result = result * PRIME + Objects.hash(autoSelectCamera);
        result = result * PRIME + Objects.hash(videoBoosting);
        result = result * PRIME + Objects.hash(videoResolution);
        return result;
    }
    @Override
    public String toString() {
        // The log string reports only the acceleration toggle.
        return String.format(
                "VideoModeTabSaveState{videoHWAcceleration=%s}",
                LogHelper.debugStringValue("videoHWAcceleration", videoHWAcceleration));
    }

    public static final Creator<VideoModeTabSaveState> CREATOR = new Creator<VideoModeTabSaveState>() {
        @Override
        public VideoModeTabSaveState createFromParcel(Parcel in) {
            return new VideoModeTabSaveState(in);
        }

        @Override
        public VideoModeTabSaveState[] newArray(int size) {
            return new VideoModeTabSaveState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor reads back position by
        // position.
        dest.writeValue(this.videoHWAcceleration);
        dest.writeValue(this.HDVideo);
        dest.writeValue(this.mirrorMyVideo);
        dest.writeValue(this.blurVideoBackground);
        dest.writeValue(this.videoZoomToFit);
        dest.writeValue(this.autoSelectCamera);
        dest.writeValue(this.videoBoosting);
        dest.writeValue(this.videoResolution);
    }
}
