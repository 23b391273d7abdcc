/*
 * Groups two FeedbackTextData values and two FeedbackButton values into one value object that can
 * cross an Android Parcel. The four fields pass through writeToParcel and the Parcel constructor
 * in the same order, and all four drive equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackDiscardSection implements Parcelable {

    public FeedbackTextData discardTitle;
    public FeedbackTextData discardText;
    public FeedbackButton keepWritingButton;
    public FeedbackButton discardButton;

    /**
     * Delegates with populate true, so a plain new instance has all four members set to fresh
     * defaults.
     */
    public FeedbackDiscardSection() {
        this(true);
    }

    /**
     * With populate false all four members stay null.
     */
    public FeedbackDiscardSection(final boolean populate) {
        if (populate) {
            discardTitle = new FeedbackTextData();
            discardText = new FeedbackTextData();
            keepWritingButton = new FeedbackButton();
            discardButton = new FeedbackButton();
        }
    }

    /**
     * Reads the values in the order writeToParcel wrote them. discardTitle and discardText share a
     * type, as do the two buttons, so changing the order on one side alone would swap them
     * silently rather than fail a cast.
     */
    public FeedbackDiscardSection(final Parcel in) {
        final ClassLoader cl = this.getClass().getClassLoader();
        discardTitle = (FeedbackTextData) in.readValue(cl);
        discardText = (FeedbackTextData) in.readValue(cl);
        keepWritingButton = (FeedbackButton) in.readValue(cl);
        discardButton = (FeedbackButton) in.readValue(cl);
    }

    /**
     * Two sections match only when they are the same class and all four members match, with nulls
     * counting as equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final FeedbackDiscardSection that = (FeedbackDiscardSection) obj;
        return Objects.equals(discardTitle, that.discardTitle)
                && Objects.equals(discardText, that.discardText)
                && Objects.equals(keepWritingButton, that.keepWritingButton)
                && Objects.equals(discardButton, that.discardButton);
    }

    /**
     * Each step multiplies by 31 and adds Objects.hash of one member, which is 31 for a null
     * member. All-null members give 248, 7719, 239320 and then 7418951.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(discardTitle);
        hashCode = 31 * hashCode + Objects.hash(discardText);
        hashCode = 31 * hashCode + Objects.hash(keepWritingButton);
        hashCode = 31 * hashCode + Objects.hash(discardButton);

        return hashCode;
    }

    /**
     * Only the title appears in the string.
     */
    @Override
    public String toString() {
        return String.format("FeedbackDiscardSection{discardTitle=%s}", LogHelper.debugStringValue("discardTitle", discardTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay identical to the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(discardTitle);
        dest.writeValue(discardText);
        dest.writeValue(keepWritingButton);
        dest.writeValue(discardButton);
    }

    /**
     * The framework uses this to recreate instances from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FeedbackDiscardSection> CREATOR = new Creator<FeedbackDiscardSection>() {
        @Override
        public FeedbackDiscardSection createFromParcel(final Parcel in) {
            return new FeedbackDiscardSection(in);
        }

        @Override
        public FeedbackDiscardSection[] newArray(final int size) {
            return new FeedbackDiscardSection[size];
        }
    };
}
