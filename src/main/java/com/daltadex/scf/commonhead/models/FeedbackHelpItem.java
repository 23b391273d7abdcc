/*
 * Holds an icon type, two strings and a visibility value. When populated, the two enum fields
 * default to the first constant of their enums. Values cross an Android Parcel in declaration
 * order, and equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackHelpItem implements Parcelable {

    public FeedbackHelpIconType iconType;
    /**
     * The empty defaults hold only until the Parcel constructor replaces them with the written
     * values, which may be null.
     */
    public String text = "";
    public String url = "";
    public FeedbackItemVisibility itemVisibility;

    /**
     * text and url are both Strings, so reordering one side alone would swap them silently.
     */
    public FeedbackHelpItem(final Parcel in) {
        final ClassLoader cl = this.getClass().getClassLoader();
        iconType = (FeedbackHelpIconType) in.readValue(cl);
        text = (String) in.readValue(cl);
        url = (String) in.readValue(cl);
        itemVisibility = (FeedbackItemVisibility) in.readValue(cl);
    }

    /**
     * With populate true each enum gets the first declared constant of its enum, so reordering
     * either enum changes the default. With false both enums stay null and the strings keep their
     * empty initializers.
     */
    public FeedbackHelpItem(final boolean populate) {
        if (populate) {
            iconType = FeedbackHelpIconType.values()[0];
            text = "";
            url = "";
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    /**
     * Delegates with populate true.
     */
    public FeedbackHelpItem() {
        this(true);
    }

    /**
     * Requires the exact same class, with nulls counting as equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final FeedbackHelpItem that = (FeedbackHelpItem) obj;
        return Objects.equals(iconType, that.iconType)
                && Objects.equals(text, that.text)
                && Objects.equals(url, that.url)
                && Objects.equals(itemVisibility, that.itemVisibility);
    }

    /**
     * The empty text and url each add Objects.hash("") = 31, so a default instance's running value
     * depends only on the two enum hashes around them.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(iconType);
        hashCode = 31 * hashCode + Objects.hash(text);
        hashCode = 31 * hashCode + Objects.hash(url);
        hashCode = 31 * hashCode + Objects.hash(itemVisibility);

        return hashCode;
    }

    /**
     * Only iconType is shown.
     */
    @Override
    public String toString() {
        return String.format("FeedbackHelpItem{iconType=%s}", LogHelper.debugStringValue("iconType", iconType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(iconType);
        dest.writeValue(text);
        dest.writeValue(url);
        dest.writeValue(itemVisibility);
    }

    /**
     * The framework uses this to recreate instances from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FeedbackHelpItem> CREATOR = new Creator<FeedbackHelpItem>() {
        @Override
        public FeedbackHelpItem createFromParcel(final Parcel in) {
            return new FeedbackHelpItem(in);
        }

        @Override
        public FeedbackHelpItem[] newArray(final int size) {
            return new FeedbackHelpItem[size];
        }
    };
}
