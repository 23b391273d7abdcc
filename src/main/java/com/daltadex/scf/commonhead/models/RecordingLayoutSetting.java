package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Recording layout choices for video and content, plus the flag for following the stage layout.
 */
public class RecordingLayoutSetting implements Parcelable {

    /**
     * Declare Variables
     */
    // Video layout.
    public RecordingLayoutType videoLayout;

    // Content layout.
    public RecordingLayoutType contentLayout;

    // Select this option if you want recording to use the same layout as what's on the stage.
    public boolean syncStageLayout = false;


    /**
     * Exposes the Parcelable.Creator interface for creating a RecordingLayoutSetting from a Parcel.
     */
    public static final Creator<RecordingLayoutSetting> CREATOR = new Creator<RecordingLayoutSetting>() {
        @Override
        public RecordingLayoutSetting[] newArray(int size) {
            return new RecordingLayoutSetting[size];
        }

        @Override
        public RecordingLayoutSetting createFromParcel(Parcel in) {
            return new RecordingLayoutSetting(in);
        }
    };

    /**
     * Parcelable Constructor.
     * Note that properties are deserialized in the same order as written by writeToParcel.
     *
     * @param in Parcel
     */
    public RecordingLayoutSetting(Parcel in) {

        // The loader resolves RecordingLayoutType for both layout reads.
        ClassLoader loader = getClass().getClassLoader();
        // Important! Need to provide the loader when dealing with custom objects.
        videoLayout =
                (RecordingLayoutType) in.readValue(loader);

        // Both layouts share one type, so swapping these reads would not throw. It would silently
        // exchange the video and content values.
        contentLayout =
                (RecordingLayoutType) in.readValue(loader);

        // The unboxing cast throws if the order no longer matches writeToParcel.
        syncStageLayout = (boolean) in.readValue(loader);
    }


    /**
     * Constructor.
     *
     * @param withDefaults Boolean flag indicating whether or not to pre-fill properties with default values.
     */
    public RecordingLayoutSetting(boolean withDefaults) {

        // Both layouts default to the first declared constant. With false, both stay null while
        // syncStageLayout stays false.
        if (withDefaults) {
                        //if default value is not provided, get the first item as default
                        videoLayout = RecordingLayoutType.values()[0];
                        contentLayout = RecordingLayoutType.values()[0];
        }
    }

    /**
     * Default constructor - Important! Prefills properties with default values. See {@link #RecordingLayoutSetting(boolean)}.
     */
    public RecordingLayoutSetting() {
        this(true);
    }


    /**
     * Equals override for {@link RecordingLayoutSetting}.
     *
     * @param o Other object.
     * @return Flag indicating whether or not objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingLayoutSetting instance = (RecordingLayoutSetting) o;
        // All three fields take part, so identical layouts with different sync flags are unequal.
        return Objects.equals(this.videoLayout, instance.videoLayout) && Objects.equals(this.contentLayout, instance.contentLayout) && Objects.equals(this.syncStageLayout, instance.syncStageLayout);
    }

    /**
     * HashCode override for {@link RecordingLayoutSetting}.
     *
     * @return Integer value to be used in hashing algos.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.videoLayout);
        result = 31 * result + Objects.hash(this.contentLayout);
        result = 31 * result + Objects.hash(this.syncStageLayout);
        return result;
    }

    /**
     * ToString override for {@link RecordingLayoutSetting}.
     *
     * @return String representation of {@link RecordingLayoutSetting}.
     */
    @Override
    public String toString() {
        // Only videoLayout is printed; contentLayout and syncStageLayout are left out.
        return String.format(
                "RecordingLayoutSetting{videoLayout=%s}",
                LogHelper.debugStringValue("videoLayout", this.videoLayout)
        );
    }

    /**
     * Parcelable override for {@link RecordingLayoutSetting}.
     *
     * @return Int describing the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcelable override for {@link RecordingLayoutSetting}.
     *
     * @param dest  Parcel to write to.
     * @param flags Flags describing the caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These values sit next to others of the same type, so reordering here alone gives wrong
        // values, not an error.
        dest.writeValue(videoLayout);
        dest.writeValue(contentLayout);
        dest.writeValue(syncStageLayout);
    }

}
