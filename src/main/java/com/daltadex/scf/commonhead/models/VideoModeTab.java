/*
 * Holds the settings for the video options tab: a hardware-acceleration option, a mirror option
 * and a list of sub-tabs, all public and mutable. Instances move between components as
 * Parcelables. writeToParcel emits the three fields in order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must always change together.
 * Equality and hashing cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class VideoModeTab implements Parcelable {
    public VideoHWAccelerationOption videoHWAccelerationOption;
    public MirrorMyVideoOption mirrorMyVideoOption;
    public List<PreferencesSubTab> subTabs;

    public VideoModeTab() {
        this(true);
    }

    /**
     * Passing false leaves all three fields null for callers that fill them in themselves. Passing
     * true gives fresh option objects and the shared empty-list constant.
     */
    public VideoModeTab(boolean initialiseFields) {
        if (initialiseFields) {
            videoHWAccelerationOption = new VideoHWAccelerationOption();
            mirrorMyVideoOption = new MirrorMyVideoOption();
            subTabs = ModelConstants.EMPTY_LIST;
        }
    }

    public VideoModeTab(Parcel in) {
        // The class loader lets readValue resolve the option classes that writeValue stored as
        // Parcelables.
        ClassLoader classLoader = getClass().getClassLoader();
        videoHWAccelerationOption = (VideoHWAccelerationOption) in.readValue(classLoader);
        mirrorMyVideoOption = (MirrorMyVideoOption) in.readValue(classLoader);
        subTabs = (List<PreferencesSubTab>) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoModeTab that = (VideoModeTab) o;
        return Objects.equals(videoHWAccelerationOption, that.videoHWAccelerationOption) &&
                Objects.equals(mirrorMyVideoOption, that.mirrorMyVideoOption) &&
                Objects.equals(subTabs, that.subTabs);
    }
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 7;
        // Objects.hash on one argument gives 31 plus the field's hash, or 31 for null. An instance
        // with all three fields null therefore hashes as 7*31+31=248, then 248*31+31=7719, then
        // 7719*31+31=239320.
        result = result * PRIME + Objects.hash(videoHWAccelerationOption);
        result = result * PRIME + Objects.hash(mirrorMyVideoOption);
        result = result * PRIME + Objects.hash(subTabs);
        return result;
    }
    @Override
    public String toString() {
        // Only the acceleration option goes into the log string, formatted through LogHelper.
        return String.format(
                "VideoModeTab{videoHWAccelerationOption=%s}",
                LogHelper.debugStringValue("videoHWAccelerationOption", videoHWAccelerationOption));
    }

    public static final Creator<VideoModeTab> CREATOR = new Creator<VideoModeTab>() {
        @Override
        public VideoModeTab createFromParcel(Parcel in) {
            return new VideoModeTab(in);
        }

        @Override
        public VideoModeTab[] newArray(int size) {
            return new VideoModeTab[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.videoHWAccelerationOption);
        dest.writeValue(this.mirrorMyVideoOption);
        dest.writeValue(this.subTabs);
    }
}
