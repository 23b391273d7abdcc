/*
 * Holds a text, a url and a visibility value as one Parcelable value object. The three fields pass
 * through writeToParcel and the Parcel constructor in the same order, and all three drive equals
 * and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackHyperLinkAction implements Parcelable {

    /**
     * The Parcel constructor overwrites these empty defaults with the written values, which may be
     * null.
     */
    public String text = "";
    public String url = "";
    public FeedbackItemVisibility itemVisibility;

    /**
     * text and url share a type, so a one-sided reorder would swap them silently rather than fail
     * a cast.
     */
    public FeedbackHyperLinkAction(final Parcel in) {
        final ClassLoader cl = this.getClass().getClassLoader();
        text = (String) in.readValue(cl);
        url = (String) in.readValue(cl);
        itemVisibility = (FeedbackItemVisibility) in.readValue(cl);
    }

    /**
     * With populate true itemVisibility gets the first declared FeedbackItemVisibility constant;
     * with false it stays null.
     */
    public FeedbackHyperLinkAction(final boolean populate) {
        if (populate) {
            text = "";
            url = "";
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    /**
     * Delegates with populate true.
     */
    public FeedbackHyperLinkAction() {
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
        final FeedbackHyperLinkAction that = (FeedbackHyperLinkAction) obj;
        return Objects.equals(text, that.text)
                && Objects.equals(url, that.url)
                && Objects.equals(itemVisibility, that.itemVisibility);
    }

    /**
     * Empty text and url each add 31, giving 248 and then 7719 before itemVisibility is mixed in.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(text);
        hashCode = 31 * hashCode + Objects.hash(url);
        hashCode = 31 * hashCode + Objects.hash(itemVisibility);

        return hashCode;
    }

    /**
     * Only text is shown.
     */
    @Override
    public String toString() {
        return String.format("FeedbackHyperLinkAction{text=%s}", LogHelper.debugStringValue("text", text));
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
        dest.writeValue(text);
        dest.writeValue(url);
        dest.writeValue(itemVisibility);
    }

    /**
     * The framework uses this to recreate instances from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FeedbackHyperLinkAction> CREATOR = new Creator<FeedbackHyperLinkAction>() {
        @Override
        public FeedbackHyperLinkAction createFromParcel(final Parcel in) {
            return new FeedbackHyperLinkAction(in);
        }

        @Override
        public FeedbackHyperLinkAction[] newArray(final int size) {
            return new FeedbackHyperLinkAction[size];
        }
    };
}
