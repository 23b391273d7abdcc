/*
 * Holds three strings, two FeedbackHyperLinkAction values, a FeedbackLogInfoSection and a
 * visibility value, and carries them through an Android Parcel. In the Parcel the three strings
 * come first, then the two actions, the log info section and the visibility. This differs from the
 * declaration order, and writeToParcel and the Parcel constructor must keep to it together. equals
 * and hashCode use all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackDisclaimerSection implements Parcelable {

    /**
     * The empty-string initializers run under every constructor. The Parcel constructor then
     * replaces them with whatever was written, which may be null.
     */
    public String beginningText = "";
    public FeedbackHyperLinkAction logFileAction;
    public FeedbackHyperLinkAction privacyStatementAction;
    public String endingText = "";
    public String accessibilityText = "";
    public FeedbackLogInfoSection logInfoSection;
    public FeedbackItemVisibility itemVisibility;

    /**
     * The three strings are read first, unlike the field declaration order, because writeToParcel
     * writes them first. The two actions share a type, so a one-sided reorder would swap them
     * silently.
     */
    public FeedbackDisclaimerSection(final Parcel in) {
        final ClassLoader cl = this.getClass().getClassLoader();
        beginningText = (String) in.readValue(cl);
        endingText = (String) in.readValue(cl);
        accessibilityText = (String) in.readValue(cl);
        logFileAction = (FeedbackHyperLinkAction) in.readValue(cl);
        privacyStatementAction = (FeedbackHyperLinkAction) in.readValue(cl);
        logInfoSection = (FeedbackLogInfoSection) in.readValue(cl);
        itemVisibility = (FeedbackItemVisibility) in.readValue(cl);
    }

    /**
     * With populate false the strings keep their empty-string initializers, while both actions,
     * the log info section and itemVisibility stay null. With true, itemVisibility gets the first
     * declared constant of FeedbackItemVisibility, so reordering that enum changes this default.
     */
    public FeedbackDisclaimerSection(final boolean populate) {
        if (populate) {
            beginningText = "";
            endingText = "";
            accessibilityText = "";
            logFileAction = new FeedbackHyperLinkAction();
            privacyStatementAction = new FeedbackHyperLinkAction();
            logInfoSection = new FeedbackLogInfoSection();
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    /**
     * A plain new instance is populated, so both actions are also built through their own
     * populating no-argument constructors.
     */
    public FeedbackDisclaimerSection() {
        this(true);
    }

    /**
     * Strings compare by content, so equal text held in different String objects still matches.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final FeedbackDisclaimerSection that = (FeedbackDisclaimerSection) obj;
        return Objects.equals(beginningText, that.beginningText)
                && Objects.equals(endingText, that.endingText)
                && Objects.equals(accessibilityText, that.accessibilityText)
                && Objects.equals(logFileAction, that.logFileAction)
                && Objects.equals(privacyStatementAction, that.privacyStatementAction)
                && Objects.equals(logInfoSection, that.logInfoSection)
                && Objects.equals(itemVisibility, that.itemVisibility);
    }

    /**
     * The empty string hashes to 0, so Objects.hash of it is 31. A default instance reaches 248
     * after beginningText, 7719 after endingText and 239320 after accessibilityText, before the
     * object fields are mixed in.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(beginningText);
        hashCode = 31 * hashCode + Objects.hash(endingText);
        hashCode = 31 * hashCode + Objects.hash(accessibilityText);
        hashCode = 31 * hashCode + Objects.hash(logFileAction);
        hashCode = 31 * hashCode + Objects.hash(privacyStatementAction);
        hashCode = 31 * hashCode + Objects.hash(logInfoSection);
        hashCode = 31 * hashCode + Objects.hash(itemVisibility);

        return hashCode;
    }

    /**
     * Only beginningText is included.
     */
    @Override
    public String toString() {
        return String.format("FeedbackDisclaimerSection{beginningText=%s}", LogHelper.debugStringValue("beginningText", beginningText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(beginningText);
        dest.writeValue(endingText);
        dest.writeValue(accessibilityText);
        dest.writeValue(logFileAction);
        dest.writeValue(privacyStatementAction);
        dest.writeValue(logInfoSection);
        dest.writeValue(itemVisibility);
    }

    /**
     * The framework uses this to recreate instances from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FeedbackDisclaimerSection> CREATOR = new Creator<FeedbackDisclaimerSection>() {
        @Override
        public FeedbackDisclaimerSection createFromParcel(final Parcel in) {
            return new FeedbackDisclaimerSection(in);
        }

        @Override
        public FeedbackDisclaimerSection[] newArray(final int size) {
            return new FeedbackDisclaimerSection[size];
        }
    };
}
