/*
 * Holds the lists of layout types offered for video and for content in live streaming, and moves
 * both across Android Parcels. writeToParcel writes the video list first and the content list
 * second, and the Parcel constructor used by CREATOR reads them in that order. equals and hashCode
 * depend on both lists.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class LiveStreamingLayoutView implements Parcelable {
    @NonNull
    public List<LiveStreamingLayoutType> videoLayoutTypes;
    @NonNull
    public List<LiveStreamingLayoutType> contentLayoutTypes;

    public LiveStreamingLayoutView() {
        this(true);
    }

    public LiveStreamingLayoutView(boolean shouldInit) {
        if (shouldInit) {
            // Both fields receive the same static EMPTY_LIST reference, so on a default instance
            // the two lists are one object.
            this.videoLayoutTypes = ModelConstants.EMPTY_LIST;
            this.contentLayoutTypes = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Both reads yield lists of the same declared type, so their order alone decides which becomes
     * video and which becomes content. Each list comes back as an object newly built by
     * Parcel.readValue.
     */
    public LiveStreamingLayoutView(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        //noinspection unchecked
        this.videoLayoutTypes = (List<LiveStreamingLayoutType>) in.readValue(classLoader);

        //noinspection unchecked
        this.contentLayoutTypes = (List<LiveStreamingLayoutType>) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LiveStreamingLayoutView otherObject = (LiveStreamingLayoutView) other;
        // List equality is element by element in order, so the same layout types listed in a
        // different order do not compare equal.
        return (Objects.equals(this.videoLayoutTypes, otherObject.videoLayoutTypes))
                &&
                (Objects.equals(this.contentLayoutTypes, otherObject.contentLayoutTypes));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.videoLayoutTypes);
        hash = 31 * hash + Objects.hash(this.contentLayoutTypes);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only videoLayoutTypes is passed to the log helper; contentLayoutTypes is left out of the
        // text.
        return String.format("LiveStreamingLayoutView{videoLayoutTypes=%s}",
                LogHelper.debugStringValue("videoLayoutTypes", videoLayoutTypes));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.videoLayoutTypes);
        dest.writeValue(this.contentLayoutTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveStreamingLayoutView> CREATOR = new Creator<LiveStreamingLayoutView>() {
        @Override
        public LiveStreamingLayoutView createFromParcel(Parcel source) {
            return new LiveStreamingLayoutView(source);
        }

        @Override
        public LiveStreamingLayoutView[] newArray(int size) {
            return new LiveStreamingLayoutView[size];
        }
    };
}
