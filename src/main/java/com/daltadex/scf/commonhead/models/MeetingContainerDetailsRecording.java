/*
 * Holds a recording's id, title, subtitle and two long values as a mutable value that can travel
 * through an Android Parcel. The Parcel constructor and writeToParcel share one fixed field order,
 * and equals and hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContainerDetailsRecording implements Parcelable {

    public String recordingId = "";
    public String titleSection = "";
    public long durationSeconds = 0L;
    public long publishTime = 0L;
    public String recordingSubTitle = "";

    public MeetingContainerDetailsRecording() {
        this(true);
    }

    /**
     * The field initializers already hold these same defaults. Both values of initialize therefore
     * end with empty strings and zero longs.
     */
    public MeetingContainerDetailsRecording(boolean initialize) {
        if (initialize) {
            recordingId = "";
            titleSection = "";
            durationSeconds = 0L;
            publishTime = 0L;
            recordingSubTitle = "";
        }
    }

    /**
     * Reads in the same order as writeToParcel. The (Long) casts unbox, so the stored values must
     * be non-null Longs, which writeToParcel ensures by boxing the primitive fields.
     */
    public MeetingContainerDetailsRecording(final Parcel p) {
        ClassLoader cl = getClass().getClassLoader();
        this.recordingId = (String) p.readValue(cl);
        this.titleSection = (String) p.readValue(cl);
        this.durationSeconds = (Long) p.readValue(cl);
        this.publishTime = (Long) p.readValue(cl);
        this.recordingSubTitle = (String) p.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MeetingContainerDetailsRecording typedO = (MeetingContainerDetailsRecording) o;
        // The longs are boxed and compared by value, and the strings are compared with
        // String.equals.
        return Objects.equals(this.recordingId, typedO.recordingId) &&
               Objects.equals(this.titleSection, typedO.titleSection) &&
               Objects.equals(this.durationSeconds, typedO.durationSeconds) &&
               Objects.equals(this.publishTime, typedO.publishTime) &&
               Objects.equals(this.recordingSubTitle, typedO.recordingSubTitle);
    }

    @Override
    public int hashCode() {
        // This uses the same fold as the other models. For recordingId="" Objects.hash gives
        // 31+0=31, so the first step is 217*31+31=6758.
        int hash = 217;
        hash = hash * 31 + Objects.hash(this.recordingId);
        hash = hash * 31 + Objects.hash(this.titleSection);
        hash = hash * 31 + Objects.hash(this.durationSeconds);
        hash = hash * 31 + Objects.hash(this.publishTime);
        hash = hash * 31 + Objects.hash(this.recordingSubTitle);
        return hash;
    }

    @Override
    public String toString() {
        // Only recordingId appears in the output.
        return String.format(
            "MeetingContainerDetailsRecording{recordingId=%s}",
            LogHelper.debugStringValue("recordingId", this.recordingId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel p, final int flags) {
        // The order here defines the Parcel layout that the constructor above reads back.
        p.writeValue(this.recordingId);
        p.writeValue(this.titleSection);
        p.writeValue(this.durationSeconds);
        p.writeValue(this.publishTime);
        p.writeValue(this.recordingSubTitle);
    }

    public static final Creator<MeetingContainerDetailsRecording> CREATOR = new Creator<MeetingContainerDetailsRecording>() {

        @Override
        public MeetingContainerDetailsRecording createFromParcel(Parcel source) {
            return new MeetingContainerDetailsRecording(source);
        }

        @Override
        public MeetingContainerDetailsRecording[] newArray(int size) {
            return new MeetingContainerDetailsRecording[size];
        }
    };

}
