/*
 * Describes a raw audio layout (sample rate, channel count, bits per sample and a
 * RawAudioDataFormat value) and moves it across an Android Parcel. The four fields go out and come
 * back in the same order: sampleRate, channelCount, bitsPerSample, bytesFormat. writeToParcel and
 * the Parcel constructor must therefore change together. equals and hashCode use all four fields,
 * and toString shows only sampleRate.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailAudioFormat implements Parcelable {
    public int sampleRate = 0;
    public int channelCount = 0;
    public int bitsPerSample = 0;
    public RawAudioDataFormat bytesFormat;

    public String toString() {
        return String.format("VoicemailAudioFormat{sampleRate=%s}", LogHelper.debugStringValue("sampleRate", sampleRate));
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoicemailAudioFormat instanceToCompare = (VoicemailAudioFormat) obj;
        // Numeric fields compare by value after boxing, and bytesFormat compares by enum identity
        // through Objects.equals.
        return Objects.equals(sampleRate, instanceToCompare.sampleRate) && Objects.equals(channelCount, instanceToCompare.channelCount) && Objects.equals(bitsPerSample, instanceToCompare.bitsPerSample) && Objects.equals(bytesFormat, instanceToCompare.bytesFormat);
    }

    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(sampleRate);
        hash = 31 * hash + Objects.hash(channelCount);
        hash = 31 * hash + Objects.hash(bitsPerSample);
        // A null bytesFormat, as left when isCreate is false, still hashes, because Objects.hash
        // accepts null elements.
        hash = 31 * hash + Objects.hash(bytesFormat);
        return hash;
    }

    public VoicemailAudioFormat(boolean isCreate) {
        if (isCreate) {
            // The default format is the first constant RawAudioDataFormat declares. With isCreate
            // false it stays null, while the numeric fields stay zero.
            bytesFormat = RawAudioDataFormat.values()[0];
        }
    }

    public VoicemailAudioFormat() {
        this(true);
    }

    public VoicemailAudioFormat(final Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.sampleRate = (Integer) in.readValue(cl);
        this.channelCount = (Integer) in.readValue(cl);
        this.bitsPerSample = (Integer) in.readValue(cl);
        this.bytesFormat = (RawAudioDataFormat) in.readValue(cl);
    }

    public static final Creator<VoicemailAudioFormat> CREATOR = new Creator<VoicemailAudioFormat>() {

        @Override
        public VoicemailAudioFormat createFromParcel(Parcel source) {
            return new VoicemailAudioFormat(source);
        }

        @Override
        public VoicemailAudioFormat[] newArray(int size) {
            return new VoicemailAudioFormat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeValue(sampleRate);
        dest.writeValue(channelCount);
        dest.writeValue(bitsPerSample);
        dest.writeValue(bytesFormat);
    }
}
