/*
 * Pairs an AudioRawFormat with a BytesVector buffer and moves both through an Android Parcel.
 * writeToParcel writes the format and then the buffer, and CREATOR and the Parcel constructor read
 * them back in that order. equals and hashCode cover both fields, while toString shows only the
 * format.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioInfo implements Parcelable {
    public AudioRawFormat format;
    public BytesVector buffer;

    public AudioInfo() {
        this(true);
    }

    /**
     * Passing false leaves format and buffer null; the no-argument constructor passes true, so
     * both fields start as fresh objects built by their no-argument constructors.
     */
    public AudioInfo(boolean initDefaults) {
        if (initDefaults) {
            format = new AudioRawFormat();
            buffer = new BytesVector();
        }
    }

    public static final Creator<AudioInfo> CREATOR = new Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(Parcel in) {
            return new AudioInfo(in);
        }

        @Override
        public AudioInfo[] newArray(int size) {
            return new AudioInfo[size];
        }
    };

    public AudioInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // readValue uses the class loader to rebuild each nested value, and these two reads must
        // stay in the same order as the writes in writeToParcel.
        format = (AudioRawFormat) in.readValue(loader);
        buffer = (BytesVector) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AudioInfo that = (AudioInfo) obj;
        return Objects.equals(format, that.format)
                && Objects.equals(buffer, that.buffer);

    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + Objects.hash(format);
        hash = 31 * hash + Objects.hash(buffer);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AudioInfo{"
            + "format=%s"
            + "}",
            LogHelper.debugStringValue("format", format));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(format);
        dest.writeValue(buffer);
    }
}
