/*
 * Describes raw audio as a channel count, a sample rate and bits per sample, and carries these
 * three ints through an Android Parcel. writeToParcel writes them in that order, and the Parcel
 * constructor, reached via CREATOR, reads them back in the same order. equals and hashCode cover
 * all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioRawFormat implements Parcelable {
    /**
     * All three values start at 0 whatever initDefaults says, since the boolean constructor sets
     * nothing.
     */
    public int channels = 0;
    public int sampleRate = 0;
    public int bitsPerSample = 0;

    public AudioRawFormat() {
        this(true);
    }

    public AudioRawFormat(boolean initDefaults) {
    }

    public static final Creator<AudioRawFormat> CREATOR = new Creator<AudioRawFormat>() {
        @Override
        public AudioRawFormat createFromParcel(Parcel in) {
            return new AudioRawFormat(in);
        }

        @Override
        public AudioRawFormat[] newArray(int size) {
            return new AudioRawFormat[size];
        }
    };

    public AudioRawFormat(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Each read unboxes an Integer, and the order of the reads must match writeToParcel.
        channels = (Integer) in.readValue(loader);
        sampleRate = (Integer) in.readValue(loader);
        bitsPerSample = (Integer) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AudioRawFormat that = (AudioRawFormat) obj;
        return Objects.equals(channels, that.channels)
                && Objects.equals(sampleRate, that.sampleRate)
                && Objects.equals(bitsPerSample, that.bitsPerSample);

    }

    @Override
    public int hashCode() {
        int hash = 17;
        // For a default instance every field is 0 and Objects.hash of a single 0 is 31, so the
        // steps give 31*17+31 = 558, then 17329, then 537230.
        hash = 31 * hash + Objects.hash(channels);
        hash = 31 * hash + Objects.hash(sampleRate);
        hash = 31 * hash + Objects.hash(bitsPerSample);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AudioRawFormat{"
            + "channels=%s"
            + "}",
            LogHelper.debugStringValue("channels", channels));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(channels);
        dest.writeValue(sampleRate);
        dest.writeValue(bitsPerSample);
    }
}
