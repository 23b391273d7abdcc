/*
 * Groups a title, a subtitle, initial text and a visibility value for one section, and parcels
 * them in a fixed order that the Parcel constructor reads back. The no-argument constructor gives
 * the title and subtitle separate FeedbackTextData instances. equals and hashCode cover all four
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackDescriptionSection implements Parcelable {
    /**
     * Null when built with generateDefaultValues false.
     */
    public FeedbackTextData title;
    public FeedbackTextData subTitle;
    public String initialText = "";
    public FeedbackItemVisibility itemVisibility;

    /**
     * Reads in writeToParcel's order; title and subTitle share a type, so swapping their reads
     * would pass silently with the two texts exchanged.
     */
    public FeedbackDescriptionSection(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.title = (FeedbackTextData)parcel.readValue(classLoader);
        this.subTitle = (FeedbackTextData)parcel.readValue(classLoader);
        this.initialText = (String)parcel.readValue(classLoader);
        this.itemVisibility = (FeedbackItemVisibility)parcel.readValue(classLoader);
    }

    public FeedbackDescriptionSection(boolean generateDefaultValues) {
        if (generateDefaultValues) {
            // Two distinct FeedbackTextData objects, so changes to the title never reach the
            // subtitle.
            this.title = new FeedbackTextData();
            this.subTitle = new FeedbackTextData();
            this.initialText = "";
            // Defaults to FeedbackItemVisibility's first declared constant.
            this.itemVisibility = FeedbackItemVisibility.values()[0];
        }

    }

    public FeedbackDescriptionSection() {
        this(true);
    }

    /**
     * title and subTitle are compared through FeedbackTextData's own equals, and Objects.equals
     * treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            FeedbackDescriptionSection that = (FeedbackDescriptionSection)other;
            boolean areEqual = Objects.equals(this.title, that.title);
            areEqual = areEqual && Objects.equals(this.subTitle, that.subTitle);
            areEqual = areEqual && Objects.equals(this.initialText, that.initialText);
            areEqual = areEqual && Objects.equals(this.itemVisibility, that.itemVisibility);
            return areEqual;
        } else {
            return false;
        }
    }

    /**
     * Uses the same field order as equals; the nested texts contribute their own hashCode, or 31
     * when null.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(new Object[]{this.title});
        hash = 31 * hash + Objects.hash(new Object[]{this.subTitle});
        hash = 31 * hash + Objects.hash(new Object[]{this.initialText});
        hash = 31 * hash + Objects.hash(new Object[]{this.itemVisibility});
        return hash;
    }

    public String toString() {
        // Only the title is shown, passed as an object to LogHelper.debugStringValue.
        return String.format("FeedbackDescriptionSection{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order is what the Parcel constructor depends on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.subTitle);
        dest.writeValue(this.initialText);
        dest.writeValue(this.itemVisibility);
    }

    public static final Parcelable.Creator<FeedbackDescriptionSection> CREATOR = new Parcelable.Creator<FeedbackDescriptionSection>() {
        public FeedbackDescriptionSection createFromParcel(Parcel parcel) {
            return new FeedbackDescriptionSection(parcel);
        }

        public FeedbackDescriptionSection[] newArray(int size) {
            return new FeedbackDescriptionSection[size];
        }
    };
}
