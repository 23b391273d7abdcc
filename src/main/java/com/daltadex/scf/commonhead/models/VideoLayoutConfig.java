/*
 * Bundles a client type with the list of layout types it supports and carries both across a
 * Parcel. The Parcel constructor reads clientType first and then supportedLayouts, the same order
 * writeToParcel uses, even though the fields are declared the other way round. Equality and
 * hashing use both fields; toString reports only the client type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class VideoLayoutConfig implements Parcelable {
    public List<VideoLayoutType> supportedLayouts;
    public VideoLayoutClientType clientType;

    /**
     * Without initialize both fields remain null; with it, clientType becomes the first
     * VideoLayoutClientType constant and supportedLayouts points at ModelConstants.EMPTY_LIST
     * rather than a new list.
     */
    public VideoLayoutConfig(boolean initialize) {
        if (initialize) {
            clientType = VideoLayoutClientType.values()[0];
            supportedLayouts = ModelConstants.EMPTY_LIST;
        }
    }

    public VideoLayoutConfig() {
        this(true);
    }

    public VideoLayoutConfig(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        clientType = (VideoLayoutClientType) parcel.readValue(classLoader);
        // The list comes back from readValue untyped, so this cast is unchecked and the element
        // type rests on what the writer put in.
        supportedLayouts = (List<VideoLayoutType>) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoLayoutConfig that = (VideoLayoutConfig) o;

        return Objects.equals(clientType, that.clientType) &&
                Objects.equals(supportedLayouts, that.supportedLayouts);
    }

    @Override
    public int hashCode() {
        return (217 + Objects.hash(clientType)) * 31 +
                        Objects.hash(supportedLayouts);
    }

    @Override
    public String toString() {
        return String.format(
                        "VideoLayoutConfig{clientType=%s}",
                        LogHelper.debugStringValue("clientType", clientType)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(clientType);
        parcel.writeValue(supportedLayouts);
    }

    public static final Creator<VideoLayoutConfig> CREATOR = new Creator<VideoLayoutConfig>() {
        @Override
        public VideoLayoutConfig createFromParcel(Parcel parcel) {
            return new VideoLayoutConfig(parcel);
        }

        @Override
        public VideoLayoutConfig[] newArray(int i) {
            return new VideoLayoutConfig[i];
        }
    };
}
