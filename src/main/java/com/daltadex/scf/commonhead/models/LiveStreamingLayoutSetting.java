/*
 * Records which layout type applies to video and which to content in a live stream, plus a sync
 * flag. The three fields cross an Android Parcel in the fixed order video, content, flag, with the
 * Parcel constructor used by CREATOR reading them back identically. equals and hashCode use all
 * three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings({"rawtypes", "unused"})
public class LiveStreamingLayoutSetting implements Parcelable {
    @NonNull
    public LiveStreamingLayoutType videoLayout;
    @NonNull
    public LiveStreamingLayoutType contentLayout;
    // Starts false through its initializer, and shouldInit does not change it.
    public boolean syncStageLayout = false;

    public LiveStreamingLayoutSetting() {
        this(true);
    }

    // With shouldInit true, both layouts take the same first enum constant. With false, both stay
    // null until they are assigned.
    public LiveStreamingLayoutSetting(boolean shouldInit) {
        if (shouldInit) {
            this.videoLayout = LiveStreamingLayoutType.values()[0];
            this.contentLayout = LiveStreamingLayoutType.values()[0];
        }
    }

    // The two layout reads must stay in this order, because both have the same type; a swap would
    // silently exchange the video and content layouts. The flag is unboxed, so a null in that slot
    // throws NullPointerException.
    public LiveStreamingLayoutSetting(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.videoLayout = (LiveStreamingLayoutType) in.readValue(classLoader);

        this.contentLayout = (LiveStreamingLayoutType) in.readValue(classLoader);

        this.syncStageLayout = (boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LiveStreamingLayoutSetting otherObject = (LiveStreamingLayoutSetting) other;
        // The two layouts are compared position by position, so a setting with video and content
        // exchanged is not equal to the original.
        return (Objects.equals(this.videoLayout, otherObject.videoLayout))
                &&
                (Objects.equals(this.contentLayout, otherObject.contentLayout))
                &&
                (Objects.equals(this.syncStageLayout, otherObject.syncStageLayout));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each layout is folded in with its own multiplier position. Exchanging videoLayout and
        // contentLayout therefore generally yields a different hash.
        hash = 31 * hash + Objects.hash(this.videoLayout);
        hash = 31 * hash + Objects.hash(this.contentLayout);
        hash = 31 * hash + Objects.hash(this.syncStageLayout);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only videoLayout is passed to the log helper; contentLayout and the sync flag are left
        // out of the text.
        return String.format("LiveStreamingLayoutSetting{videoLayout=%s}",
                LogHelper.debugStringValue("videoLayout", videoLayout));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.videoLayout);
        dest.writeValue(this.contentLayout);
        dest.writeValue(this.syncStageLayout);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveStreamingLayoutSetting> CREATOR = new Creator<LiveStreamingLayoutSetting>() {
        @Override
        public LiveStreamingLayoutSetting createFromParcel(Parcel source) {
            return new LiveStreamingLayoutSetting(source);
        }

        @Override
        public LiveStreamingLayoutSetting[] newArray(int size) {
            return new LiveStreamingLayoutSetting[size];
        }
    };
}
