/*
 * Parcelable value holder pairing an image type with a visibility setting; it is built with
 * defaults, filled from a Parcel, or compared by value. writeToParcel and the Parcel constructor
 * must list the same fields in the same order, since readValue reads back strictly in sequence.
 * equals and hashCode both cover the two fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackImageData implements Parcelable {

    /**
     * Image type to display in feature head
     */
    public FeedbackImageType imageType;

    /**
     * Item Visibility
     */
    public FeedbackItemVisibility itemVisibility;

    public FeedbackImageData() {
        this(true);
    }

    /**
     * With initProperties false both fields stay null; with true each gets the first declared
     * constant of its enum.
     */
    public FeedbackImageData(boolean initProperties) {
        if (initProperties) {
            imageType = FeedbackImageType.values()[0];
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackImageData(Parcel in) {
        // The class loader lets readValue find this app's classes when rebuilding each value.
        ClassLoader cl = getClass().getClassLoader();

        imageType = (FeedbackImageType)in.readValue(cl);
        itemVisibility = (FeedbackItemVisibility)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(imageType);
        out.writeValue(itemVisibility);
    }

    public static final Parcelable.Creator<FeedbackImageData> CREATOR = new Parcelable.Creator<FeedbackImageData>() {
        @Override
        public FeedbackImageData createFromParcel(Parcel in) {
            return new FeedbackImageData(in);
        }
        @Override
        public FeedbackImageData[] newArray(int size) {
            return new FeedbackImageData[size];
        }
    };

    // Equals functions
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        FeedbackImageData tmp = (FeedbackImageData) obj;
        boolean result = true;
        result = result && Objects.equals(imageType, tmp.imageType);
        result = result && Objects.equals(itemVisibility, tmp.itemVisibility);
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 7;
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null; starting from
        // 7, this first step yields 217 + 31 + h = 248 + h, and int overflow simply wraps.
        hashCode = prime * hashCode + (Objects.hash(imageType));
        hashCode = prime * hashCode + (Objects.hash(itemVisibility));
        return hashCode;
    }

    // ToString functions
    @Override
    public String toString() {
        // Only imageType is printed, formatted through LogHelper.debugStringValue.
        return String.format("FeedbackImageData{imageType=%s}", LogHelper.debugStringValue("imageType", imageType));
    }
}
