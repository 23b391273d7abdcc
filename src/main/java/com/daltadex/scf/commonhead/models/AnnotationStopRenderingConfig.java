/*
 * Carries two millisecond timings, a delay after acknowledgement and a maximum visible time,
 * compared by value and sent through Parcel. Their defaults of 1000 and 5000 come from the field
 * initializers, and both Parcel methods handle the delay first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationStopRenderingConfig implements Parcelable {
//region Member
    public long delayMillisecondsAfterAck = 1000;
    public long maxVisibleMilliseconds = 5000;
//endregion

//region Constructor
    public AnnotationStopRenderingConfig(boolean preset) {
    }

    /**
     * The preset constructor sets nothing, so instances from either constructor carry the 1000 and
     * 5000 defaults.
     */
    public AnnotationStopRenderingConfig() {
        this(true);
    }
//endregion

//region Object
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AnnotationStopRenderingConfig config = (AnnotationStopRenderingConfig)object;
        // Objects.equals boxes both longs into Long, which compares their values.
        return Objects.equals(delayMillisecondsAfterAck, config.delayMillisecondsAfterAck) &&
            Objects.equals(maxVisibleMilliseconds, config.maxVisibleMilliseconds);
    }

    @Override
    public int hashCode() {
        // With the defaults: Objects.hash(1000L) = 1031, giving 31*7+1031 = 1248. Then
        // Objects.hash(5000L) = 5031, giving 1248*31+5031 = 43719.
        int result = 7;
        result = 31 * result + Objects.hash(delayMillisecondsAfterAck);
        result = 31 * result + Objects.hash(maxVisibleMilliseconds);
        return result;
    }

    @Override
    public String toString() {
        // Only delayMillisecondsAfterAck is formatted, so configs that differ only in
        // maxVisibleMilliseconds print alike.
        return String.format("AnnotationStopRenderingConfig{delayMillisecondsAfterAck=%s}", LogHelper.debugStringValue("delayMillisecondsAfterAck", delayMillisecondsAfterAck));
    }
//endregion

//region Parcelable
    public AnnotationStopRenderingConfig(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // writeValue stores each long as a Long, and readValue returns a Long that the cast
        // unboxes. The delay must be read before the maximum to match writeToParcel.
        delayMillisecondsAfterAck = (long)in.readValue(cl);
        maxVisibleMilliseconds = (long)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(delayMillisecondsAfterAck);
        out.writeValue(maxVisibleMilliseconds);
    }

    public static final Parcelable.Creator<AnnotationStopRenderingConfig> CREATOR = new Parcelable.Creator<AnnotationStopRenderingConfig>() {
        @Override
        public AnnotationStopRenderingConfig createFromParcel(Parcel in) {
            return new AnnotationStopRenderingConfig(in);
        }

        @Override
        public AnnotationStopRenderingConfig[] newArray(int size) {
            return new AnnotationStopRenderingConfig[size];
        }
    };
//endregion
}
