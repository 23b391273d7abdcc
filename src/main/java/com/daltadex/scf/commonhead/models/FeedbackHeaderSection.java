/*
 * Groups a FeedbackTextData title with two FeedbackButton values into one Parcelable value object.
 * It is built populated by default, and it is compared, hashed and parcelled over all three fields
 * in one fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackHeaderSection implements Parcelable {

    public FeedbackTextData title;
    public FeedbackButton sendButton;
    public FeedbackButton cancelButton;

    /**
     * Delegates with populate true.
     */
    public FeedbackHeaderSection() {
        this(true);
    }

    /**
     * With populate false all three fields stay null.
     */
    public FeedbackHeaderSection(final boolean populate) {
        if (populate) {
            title = new FeedbackTextData();
            sendButton = new FeedbackButton();
            cancelButton = new FeedbackButton();
        }
    }

    /**
     * Reads in the order writeToParcel wrote. The two buttons share a type, so a one-sided reorder
     * swaps them without any error.
     */
    public FeedbackHeaderSection(final Parcel in) {
        final ClassLoader cl = this.getClass().getClassLoader();
        title = (FeedbackTextData) in.readValue(cl);
        sendButton = (FeedbackButton) in.readValue(cl);
        cancelButton = (FeedbackButton) in.readValue(cl);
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
        final FeedbackHeaderSection that = (FeedbackHeaderSection) obj;
        return Objects.equals(title, that.title)
                && Objects.equals(sendButton, that.sendButton)
                && Objects.equals(cancelButton, that.cancelButton);
    }

    /**
     * All-null fields give 248, 7719 and then 239320.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(title);
        hashCode = 31 * hashCode + Objects.hash(sendButton);
        hashCode = 31 * hashCode + Objects.hash(cancelButton);

        return hashCode;
    }

    /**
     * Only the title is shown.
     */
    @Override
    public String toString() {
        return String.format("FeedbackHeaderSection{title=%s}", LogHelper.debugStringValue("title", title));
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
        dest.writeValue(title);
        dest.writeValue(sendButton);
        dest.writeValue(cancelButton);
    }

    /**
     * The framework uses this to recreate instances from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FeedbackHeaderSection> CREATOR = new Creator<FeedbackHeaderSection>() {
        @Override
        public FeedbackHeaderSection createFromParcel(final Parcel in) {
            return new FeedbackHeaderSection(in);
        }

        @Override
        public FeedbackHeaderSection[] newArray(final int size) {
            return new FeedbackHeaderSection[size];
        }
    };
}
