/*
 * Groups two FeedbackButton values and a FeedbackDisclaimerSection into one Parcelable value
 * object. A plain new instance builds its whole subtree, because the disclaimer's no-argument
 * constructor populates the disclaimer's own children. The three fields pass through writeToParcel
 * and the Parcel constructor in the same order, and all three are used by equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackFooterSection implements Parcelable {

    public FeedbackButton sendButton;
    public FeedbackButton cancelButton;
    public FeedbackDisclaimerSection disclaimerSection;

    /**
     * Delegates with populate true.
     */
    public FeedbackFooterSection() {
        this(true);
    }

    /**
     * With populate false all three fields stay null.
     */
    public FeedbackFooterSection(final boolean populate) {
        if (populate) {
            sendButton = new FeedbackButton();
            cancelButton = new FeedbackButton();
            disclaimerSection = new FeedbackDisclaimerSection();
        }
    }

    /**
     * sendButton and cancelButton share a type, so changing the read order without the write order
     * would exchange them silently rather than fail.
     */
    public FeedbackFooterSection(final Parcel in) {
        final ClassLoader cl = this.getClass().getClassLoader();
        sendButton = (FeedbackButton) in.readValue(cl);
        cancelButton = (FeedbackButton) in.readValue(cl);
        disclaimerSection = (FeedbackDisclaimerSection) in.readValue(cl);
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
        final FeedbackFooterSection that = (FeedbackFooterSection) obj;
        return Objects.equals(sendButton, that.sendButton)
                && Objects.equals(cancelButton, that.cancelButton)
                && Objects.equals(disclaimerSection, that.disclaimerSection);
    }

    /**
     * All-null fields hash to 248, 7719 and then 239320.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(sendButton);
        hashCode = 31 * hashCode + Objects.hash(cancelButton);
        hashCode = 31 * hashCode + Objects.hash(disclaimerSection);

        return hashCode;
    }

    /**
     * Only sendButton is shown.
     */
    @Override
    public String toString() {
        return String.format("FeedbackFooterSection{sendButton=%s}", LogHelper.debugStringValue("sendButton", sendButton));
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
        dest.writeValue(sendButton);
        dest.writeValue(cancelButton);
        dest.writeValue(disclaimerSection);
    }

    /**
     * The framework uses this to recreate instances from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FeedbackFooterSection> CREATOR = new Creator<FeedbackFooterSection>() {
        @Override
        public FeedbackFooterSection createFromParcel(final Parcel in) {
            return new FeedbackFooterSection(in);
        }

        @Override
        public FeedbackFooterSection[] newArray(final int size) {
            return new FeedbackFooterSection[size];
        }
    };
}
