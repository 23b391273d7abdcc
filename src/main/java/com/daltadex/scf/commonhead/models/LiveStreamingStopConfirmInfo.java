/*
 * Carries four text fields for a stop-live-streaming confirmation as an Android Parcelable.
 * writeToParcel writes title, message, continueLiveStreaming and stop in that order. The Parcel
 * constructor, reached through CREATOR, must read them in exactly that order, or values land in
 * the wrong fields. equals and hashCode cover all four fields and agree with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LiveStreamingStopConfirmInfo implements
        Parcelable {

    public LiveStreamingStopConfirmInfo() {
        this(true);
    }

    /**
     * With false nothing is assigned here, yet the field initializers still leave all four strings
     * empty.
     */
    public LiveStreamingStopConfirmInfo(boolean initData) {
        if (initData) {
            this.title = "";
            this.message = "";
            this.continueLiveStreaming = "";
            this.stop = "";
        }
    }

    public String title = "";

    public String message = "";

    public String continueLiveStreaming = "";

    public String stop = "";

    /**
     * Slots are read by position, and a null written by writeToParcel comes back as null. Because
     * every slot is a String, reordering the write side would silently swap values instead of
     * failing.
     */
    public LiveStreamingStopConfirmInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.title = (String)
                in.readValue(loader);
        this.message = (String)
                in.readValue(loader);
        this.continueLiveStreaming = (String)
                in.readValue(loader);
        this.stop = (String)
                in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LiveStreamingStopConfirmInfo info = (LiveStreamingStopConfirmInfo) o;
        return Objects.equals(title, info.title) &&
                Objects.equals(message, info.message) &&
                Objects.equals(continueLiveStreaming, info.continueLiveStreaming) &&
                Objects.equals(stop, info.stop);
    }

    @Override
    public int hashCode() {
        // For four empty strings the value runs 7, 248, 7719, 239320, 7418951. Each step adds 31
        // plus the field's hash, or just 31 for null.
        int hashCodeInit = 7;
        hashCodeInit = 31 * hashCodeInit + Objects.hash(title);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(message);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(continueLiveStreaming);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(stop);
        return hashCodeInit;
    }

    @Override
    public String toString() {
        // Prints title only, via LogHelper, so the other three fields never appear in this output.
        return String.format("LiveStreamingStopConfirmInfo{" +
                        "title=%s" +
                        "}",
                LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.title);
        out.writeValue(this.message);
        out.writeValue(this.continueLiveStreaming);
        out.writeValue(this.stop);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveStreamingStopConfirmInfo> CREATOR = new Creator<LiveStreamingStopConfirmInfo>() {
        @Override
        public LiveStreamingStopConfirmInfo createFromParcel(Parcel in) {
            return new LiveStreamingStopConfirmInfo(in);
        }

        @Override
        public LiveStreamingStopConfirmInfo[] newArray(int size) {
            return new LiveStreamingStopConfirmInfo[size];
        }
    };
}
