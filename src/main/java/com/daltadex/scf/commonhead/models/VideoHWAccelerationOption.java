/*
 * Pairs a title string with a toggle Button and carries both across a Parcel. The Parcel
 * constructor reads title then toggleButton, matching the order writeToParcel writes them;
 * reordering one side alone would feed the wrong type into each cast. Equality and hashing use
 * both fields, and toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class VideoHWAccelerationOption implements Parcelable {
    public String title;
    public Button toggleButton;

    /**
     * title is always set to an empty string; only with initialize true does toggleButton get
     * ModelConstants.EMPTY_BUTTON, otherwise it stays null.
     */
    public VideoHWAccelerationOption(boolean initialize) {
        title = "";

        if (initialize) {
            title = "";
            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public VideoHWAccelerationOption() {
        this(true);
    }

    public VideoHWAccelerationOption(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) parcel.readValue(classLoader);
        toggleButton = (Button) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoHWAccelerationOption that = (VideoHWAccelerationOption) o;

        return Objects.equals(title, that.title) &&
                Objects.equals(toggleButton, that.toggleButton);
    }

    @Override
    public int hashCode() {
        // Folds both field hashes with multiplier 31; a single-argument Objects.hash is 31 plus
        // the field's own hash, so a null toggleButton contributes 31.
        return (217 + Objects.hash(title)) * 31 +
                        Objects.hash(toggleButton);
    }

    @Override
    public String toString() {
        return String.format(
                        "VideoHWAccelerationOption{title=%s}",
                        LogHelper.debugStringValue("title", title)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(title);
        parcel.writeValue(toggleButton);
    }

    public static final Creator<VideoHWAccelerationOption> CREATOR = new Creator<VideoHWAccelerationOption>() {
        @Override
        public VideoHWAccelerationOption createFromParcel(Parcel parcel) {
            return new VideoHWAccelerationOption(parcel);
        }

        @Override
        public VideoHWAccelerationOption[] newArray(int i) {
            return new VideoHWAccelerationOption[i];
        }
    };
}
