/*
 * Holds the metadata for one Giphy item: its ids and names, source URLs, pixel dimensions and byte
 * sizes. It is a value object that can be compared, hashed and passed between Android components
 * in a Parcel. Every field takes part in equals and hashCode, while toString passes only giphyId
 * to LogHelper. writeToParcel and the Parcel constructor walk the same ten fields in the same
 * order, and CREATOR routes unparceling through that constructor. Any field that is added or
 * reordered therefore has to change both methods together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Giphy file model.
 */
public class GiphyFile implements Parcelable {
    /**
     * Giphy ID.
     */
    public String giphyId = "";

    /**
     * The display name.
     */
    public String displayName = "";

    /**
     * The URL of TEN SVG.
     */
    public String url = "";

    /**
     * The width of giphy.
     */
    public long width;

    /**
     * The height of giphy.
     */
    public long height;

    /**
     * The file size in bytes of giphy.
     */
    public long size;

    /**
     * The still URL of giphy.
     */
    public String stillUrl = "";

    /**
     * The preview URL of giphy.
     */
    public String previewUrl = "";

    /**
     * The preview size in bytes of giphy.
     */
    public long previewSize;

    /**
     * The category string of giphy.
     */
    public String categoryString = "";

    /**
     * The numeric fields are always zeroed, and the flag only governs the string fields. Their
     * declarations already set those strings to empty, so passing true or false ends with the same
     * values.
     */
    public GiphyFile(boolean isInitialize) {
        //Create an instance with the default values.
        this.width = 0;

        this.height = 0;

        this.size = 0;

        this.previewSize = 0;

        if (isInitialize) {
            this.giphyId = "";
            this.displayName = "";
            this.url = "";
            this.stillUrl = "";
            this.previewUrl = "";
            this.categoryString = "";
        }
    }

    public GiphyFile() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GiphyFile that = (GiphyFile) o;
        return Objects.equals(this.giphyId, that.giphyId)
                && Objects.equals(this.displayName, that.displayName)
                && Objects.equals(this.url, that.url)
                && Objects.equals(this.width, that.width)
                && Objects.equals(this.height, that.height)
                && Objects.equals(this.size, that.size)
                && Objects.equals(this.stillUrl, that.stillUrl)
                && Objects.equals(this.previewUrl, that.previewUrl)
                && Objects.equals(this.previewSize, that.previewSize)
                && Objects.equals(this.categoryString, that.categoryString);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // Objects.hash with one argument yields 31 plus that value's hash, or 31 alone for null,
        // so each step multiplies the running total by 31 and adds that term. With an empty
        // giphyId, whose hash is 0, this first step gives 17*31 + (31 + 0) = 558.
        hashCode = hashCode * 31 + Objects.hash(this.giphyId);
        hashCode = hashCode * 31 + Objects.hash(this.displayName);
        hashCode = hashCode * 31 + Objects.hash(this.url);
        hashCode = hashCode * 31 + Objects.hash(this.width);
        hashCode = hashCode * 31 + Objects.hash(this.height);
        hashCode = hashCode * 31 + Objects.hash(this.size);
        hashCode = hashCode * 31 + Objects.hash(this.stillUrl);
        hashCode = hashCode * 31 + Objects.hash(this.previewUrl);
        hashCode = hashCode * 31 + Objects.hash(this.previewSize);
        hashCode = hashCode * 31 + Objects.hash(this.categoryString);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("GiphyFile{giphyId=%s}",
                LogHelper.debugStringValue("giphyId", giphyId));
    }

    public GiphyFile(Parcel in) {
        // Reads must follow the write order in writeToParcel exactly, because Parcel values carry
        // no field names. The long fields come back as boxed Long and are unboxed by the casts.
        ClassLoader loader = getClass().getClassLoader();
        this.giphyId = (String) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        this.url = (String) in.readValue(loader);
        this.width = (Long) in.readValue(loader);
        this.height = (Long) in.readValue(loader);
        this.size = (Long) in.readValue(loader);
        this.stillUrl = (String) in.readValue(loader);
        this.previewUrl = (String) in.readValue(loader);
        this.previewSize = (Long) in.readValue(loader);
        this.categoryString = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.giphyId);
        out.writeValue(this.displayName);
        out.writeValue(this.url);
        // The primitive longs are boxed here, so writeValue tags them as Long, which is what the
        // (Long) casts in the Parcel constructor expect.
        out.writeValue(this.width);
        out.writeValue(this.height);
        out.writeValue(this.size);
        out.writeValue(this.stillUrl);
        out.writeValue(this.previewUrl);
        out.writeValue(this.previewSize);
        out.writeValue(this.categoryString);
    }

    public static final Parcelable.Creator<GiphyFile> CREATOR = new Parcelable.Creator<GiphyFile>() {
        public GiphyFile createFromParcel(Parcel in) {
            return new GiphyFile(in);
        }

        public GiphyFile[] newArray(int size) {
            return new GiphyFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
