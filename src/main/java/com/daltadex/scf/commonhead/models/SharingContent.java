/*
 * Describes what is being shared: a SourceType, a capture rectangle, a list of ShareSource entries
 * and a list of captured window strings, all carried across Android Parcels. Equality and hashing
 * cover all four fields. The Parcel constructor reads them in the same order writeToParcel writes
 * them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Content of the sharing
 */
public class SharingContent implements Parcelable {
    public SourceType sourceType;

    public Rect captureRect;

    public List<ShareSource> shareSourceList;

    public List<String> capturedWindows;

    public SharingContent() {
        this(true);
    }

    public SharingContent(boolean assignDefaultValue) {
        if (assignDefaultValue) {
            // The first declared SourceType becomes the default, so reordering that enum changes
            // what a fresh instance holds.
            sourceType = SourceType.values()[0];
            captureRect = new Rect();
            // Both lists start as the same ModelConstants.EMPTY_LIST reference, not as separate
            // lists.
            shareSourceList = ModelConstants.EMPTY_LIST;
            capturedWindows = ModelConstants.EMPTY_LIST;
        }
    }

    public SharingContent(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        sourceType = (SourceType) in.readValue(loader);
        captureRect = (Rect) in.readValue(loader);
        // The casts to List<ShareSource> and List<String> are unchecked, so element types are not
        // verified here and a wrong element would surface only where it is used.
        shareSourceList = (List<ShareSource>) in.readValue(loader);
        capturedWindows = (List<String>) in.readValue(loader);
    }

    public static final Creator<SharingContent> CREATOR = new Creator<SharingContent>() {
        @Override
        public SharingContent createFromParcel(Parcel in) {
            return new SharingContent(in);
        }

        @Override
        public SharingContent[] newArray(int size) {
            return new SharingContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SharingContent that = (SharingContent) o;
        // List equality compares elements in order, so the same sources in a different order make
        // two instances unequal.
        return Objects.equals(sourceType, that.sourceType) && Objects.equals(captureRect, that.captureRect) && Objects.equals(shareSourceList, that.shareSourceList) && Objects.equals(capturedWindows, that.capturedWindows);
    }

    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(sourceType);
        result = 31 * result + Objects.hash(captureRect);
        result = 31 * result + Objects.hash(shareSourceList);
        result = 31 * result + Objects.hash(capturedWindows);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SharingContent{sourceType=%s}", LogHelper.debugStringValue("sourceType", sourceType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay aligned with the Parcel constructor. The lists go through
        // writeValue, so every element must itself be a type writeValue can write.
        dest.writeValue(sourceType);
        dest.writeValue(captureRect);
        dest.writeValue(shareSourceList);
        dest.writeValue(capturedWindows);
    }
}
