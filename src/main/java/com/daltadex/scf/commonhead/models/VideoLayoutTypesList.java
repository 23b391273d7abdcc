/*
 * Wraps a single list of VideoLayoutType values so it can be compared, hashed, logged and carried
 * across a Parcel as one object. The Parcel constructor reads exactly the one value writeToParcel
 * writes, using this class's loader, and equality defers to the list's own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class VideoLayoutTypesList implements Parcelable {
    public List<VideoLayoutType> layouts;

    public VideoLayoutTypesList(boolean initialize) {
        // With initialize true the field points at ModelConstants.EMPTY_LIST; otherwise it stays
        // null, which equals, hashCode and writeToParcel all accept.
        if (initialize) layouts = ModelConstants.EMPTY_LIST;
    }

    public VideoLayoutTypesList() {
        this(true);
    }

    public VideoLayoutTypesList(Parcel parcel) {
        // The cast is unchecked; the element type depends on the writer having stored
        // VideoLayoutType values.
        layouts = (List<VideoLayoutType>) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoLayoutTypesList that = (VideoLayoutTypesList) o;

        return Objects.equals(layouts, that.layouts);
    }

    @Override
    public int hashCode() {
        return 217 + Objects.hash(layouts);
    }

    @Override
    public String toString() {
        return String.format(
                        "VideoLayoutTypesList{layouts=%s}",
                        LogHelper.debugStringValue("layouts", layouts)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(layouts);
    }

    public static final Creator<VideoLayoutTypesList> CREATOR = new Creator<VideoLayoutTypesList>() {
        @Override
        public VideoLayoutTypesList createFromParcel(Parcel parcel) {
            return new VideoLayoutTypesList(parcel);
        }

        @Override
        public VideoLayoutTypesList[] newArray(int i) {
            return new VideoLayoutTypesList[i];
        }
    };
}
