/*
 * Carries telemetry about one feedback submission (original and trimmed description, origination
 * source, tag, result and duration) and passes it between Android components as a Parcelable. The
 * Parcel holds no field names, so writeToParcel and the Parcel constructor must walk the seven
 * fields in the same order, feedbackId first and duration last. equals and hashCode cover all
 * seven fields, while toString shows only feedbackId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class FeedbackTelemetryParams implements Parcelable {
    public String originalDesc = "";
    public String trimmedDesc = "";
    public FeedbackOriginationSource originationSource;
    public String feedbackTag = "";
    public String result = "";
    public long duration = 0;

    public UUID feedbackId;

    // Parcelable required methods
    public FeedbackTelemetryParams(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // Values are matched purely by position, so each read must line up with the write at the
        // same position in writeToParcel.
        feedbackId = (UUID) in.readValue(classLoader);
        originalDesc = (String) in.readValue(classLoader);
        trimmedDesc = (String) in.readValue(classLoader);
        originationSource = (FeedbackOriginationSource) in.readValue(classLoader);
        feedbackTag = (String) in.readValue(classLoader);
        result = (String) in.readValue(classLoader);
        // readValue returns the boxed Long that writeValue stored for duration, and the cast
        // unboxes it.
        duration = (long) in.readValue(classLoader);
    }

    public static final Creator<FeedbackTelemetryParams> CREATOR = new Creator<FeedbackTelemetryParams>() {
        @Override
        public FeedbackTelemetryParams createFromParcel(Parcel in) {
            return new FeedbackTelemetryParams(in);
        }

        @Override
        public FeedbackTelemetryParams[] newArray(int size) {
            return new FeedbackTelemetryParams[size];
        }
    };

    /**
     * With false, every field keeps its initializer: strings are empty, duration is 0, and
     * feedbackId and originationSource stay null. With true, feedbackId becomes
     * ModelConstants.EMPTY_UUID and originationSource becomes the first declared constant.
     */
    public FeedbackTelemetryParams(boolean populateWithDefaults) {
        if (populateWithDefaults) {
            feedbackId = ModelConstants.EMPTY_UUID;

            originalDesc = "";
            trimmedDesc = "";
            originationSource = FeedbackOriginationSource.values()[0];
            feedbackTag = "";
            result = "";
        }
    }

    public FeedbackTelemetryParams() { this(true); }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object rhs) {
        // Objects.equals boxes both durations and compares them through Long.equals, so equal
        // values match.
        return (this == rhs)
            || (rhs != null && getClass() == rhs.getClass() &&
                Objects.equals(feedbackId, ((FeedbackTelemetryParams) rhs).feedbackId) &&
                Objects.equals(originalDesc, ((FeedbackTelemetryParams) rhs).originalDesc) &&
                Objects.equals(trimmedDesc, ((FeedbackTelemetryParams) rhs).trimmedDesc) &&
                Objects.equals(originationSource, ((FeedbackTelemetryParams) rhs).originationSource) &&
                Objects.equals(feedbackTag, ((FeedbackTelemetryParams) rhs).feedbackTag) &&
                Objects.equals(result, ((FeedbackTelemetryParams) rhs).result) &&
                Objects.equals(duration, ((FeedbackTelemetryParams) rhs).duration));
    }

    @Override
    public int hashCode() {
        // Starts at 217 (7 * 31) and multiplies by 31 before adding each field's Objects.hash
        // term. Each term adds 31 to the field's hash, so a null field contributes 31 rather than
        // 0.
        return ((((((217 + Objects.hash(feedbackId)) * 31 + Objects.hash(originalDesc)) * 31 + Objects.hash(trimmedDesc))
            * 31 + Objects.hash(originationSource)) * 31 + Objects.hash(feedbackTag)) * 31 + Objects.hash(result))
            * 31 + Objects.hash(duration);
    }

    @Override
    public String toString() {
        return String.format("FeedbackTelemetryParams{feedbackId=%s}",
            LogHelper.debugStringValue("feedbackId", feedbackId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(feedbackId);
        dest.writeValue(originalDesc);
        dest.writeValue(trimmedDesc);
        dest.writeValue(originationSource);
        dest.writeValue(feedbackTag);
        dest.writeValue(result);
        dest.writeValue(duration);
    }
}
