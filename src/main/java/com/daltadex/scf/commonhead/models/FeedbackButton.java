/*
 * Describes a button by its text, accessibility text, icon type and visibility, and parcels these
 * four fields in one fixed order that the Parcel constructor reads back. equals and hashCode cover
 * all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackButton implements Parcelable {
    public String text = "";
    public String accessibilityText = "";
    /**
     * Both enum fields stay null unless the boolean constructor runs with true.
     */
    public FeedbackIconType iconType;
    public FeedbackItemVisibility itemVisibility;

    /**
     * Reads the four values in writeToParcel's order; swapping the two Strings would not throw, it
     * would only exchange the labels.
     */
    public FeedbackButton(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.text = (String)parcel.readValue(classLoader);
        this.accessibilityText = (String)parcel.readValue(classLoader);
        this.iconType = (FeedbackIconType)parcel.readValue(classLoader);
        this.itemVisibility = (FeedbackItemVisibility)parcel.readValue(classLoader);
    }

    /**
     * Each enum default is its type's first declared constant, so reordering either enum changes
     * the default button.
     */
    public FeedbackButton(boolean generateDefaultValues) {
        if (generateDefaultValues) {
            this.text = "";
            this.accessibilityText = "";
            this.iconType = FeedbackIconType.values()[0];
            this.itemVisibility = FeedbackItemVisibility.values()[0];
        }

    }

    public FeedbackButton() {
        this(true);
    }

    /**
     * Exact class match, then null-safe comparison of each field in declaration order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            FeedbackButton that = (FeedbackButton)other;
            boolean areEqual = Objects.equals(this.text, that.text);
            areEqual = areEqual && Objects.equals(this.accessibilityText, that.accessibilityText);
            areEqual = areEqual && Objects.equals(this.iconType, that.iconType);
            areEqual = areEqual && Objects.equals(this.itemVisibility, that.itemVisibility);
            return areEqual;
        } else {
            return false;
        }
    }

    /**
     * With default text and accessibilityText, the first two steps give 31*7 + 31 = 248, then
     * 31*248 + 31 = 7719, before the enum hashes are folded in.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(new Object[]{this.text});
        hash = 31 * hash + Objects.hash(new Object[]{this.accessibilityText});
        hash = 31 * hash + Objects.hash(new Object[]{this.iconType});
        hash = 31 * hash + Objects.hash(new Object[]{this.itemVisibility});
        return hash;
    }

    public String toString() {
        // Only the button text appears in the output.
        return String.format("FeedbackButton{text=%s}", LogHelper.debugStringValue("text", this.text));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.text);
        dest.writeValue(this.accessibilityText);
        dest.writeValue(this.iconType);
        dest.writeValue(this.itemVisibility);
    }

    public static final Parcelable.Creator<FeedbackButton> CREATOR = new Parcelable.Creator<FeedbackButton>() {
        public FeedbackButton createFromParcel(Parcel parcel) {
            return new FeedbackButton(parcel);
        }

        public FeedbackButton[] newArray(int size) {
            return new FeedbackButton[size];
        }
    };
}
