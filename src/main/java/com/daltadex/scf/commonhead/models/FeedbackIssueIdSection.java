/*
 * Parcelable model of an issue-ID block: a title, a subtitle and the ID value as FeedbackTextData,
 * a copy-icon type, two tooltip texts for before and after copying, and a visibility. Default
 * construction gives every text its own new FeedbackTextData and each enum its first constant, so
 * the five default texts never share one instance. Parcelling writes the seven fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. Nested texts go through
 * writeValue and readValue, so FeedbackTextData must be a type Parcel can write. equals and
 * hashCode cover all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackIssueIdSection implements Parcelable {

    /**
     * Text data for title of issue column
     */
    public FeedbackTextData issueIdTitle;

    /**
     * Text data for subtitle of issue column
     */
    public FeedbackTextData issueIdSubTitle;

    /**
     * Text data for issue ID value
     */
    public FeedbackTextData issueId;

    /**
     * Type of copy icon to show next to issue ID
     */
    public FeedbackIssueIdCopyIconType issueIconType;

    /**
     * Text data for copy icon tooltip
     */
    public FeedbackTextData issueIconCopyTooltip;

    /**
     * Text data for copied tooltip when issue ID text is successfully copied
     */
    public FeedbackTextData issueIconCopiedTooltip;

    /**
     * Item Visibility
     */
    public FeedbackItemVisibility itemVisibility;

    public FeedbackIssueIdSection() {
        this(true);
    }

    /**
     * With false all seven fields stay null. Objects.equals and Objects.hash accept nulls, and
     * writeValue writes a null marker that reads back as null.
     */
    public FeedbackIssueIdSection(boolean initProperties) {
        if (initProperties) {
            issueIdTitle = new FeedbackTextData();
            issueIdSubTitle = new FeedbackTextData();
            issueId = new FeedbackTextData();
            issueIconType = FeedbackIssueIdCopyIconType.values()[0];
            issueIconCopyTooltip = new FeedbackTextData();
            issueIconCopiedTooltip = new FeedbackTextData();
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackIssueIdSection(Parcel in) {
        // The loader is passed to every readValue so that nested app types such as
        // FeedbackTextData can be resolved.
        ClassLoader cl = getClass().getClassLoader();

        issueIdTitle = (FeedbackTextData)in.readValue(cl);
        issueIdSubTitle = (FeedbackTextData)in.readValue(cl);
        issueId = (FeedbackTextData)in.readValue(cl);
        // The enum slot sits between text slots; if the read order slipped, the mismatch would
        // show up only as a failed cast here or on a neighbour.
        issueIconType = (FeedbackIssueIdCopyIconType)in.readValue(cl);
        issueIconCopyTooltip = (FeedbackTextData)in.readValue(cl);
        issueIconCopiedTooltip = (FeedbackTextData)in.readValue(cl);
        itemVisibility = (FeedbackItemVisibility)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(issueIdTitle);
        out.writeValue(issueIdSubTitle);
        out.writeValue(issueId);
        out.writeValue(issueIconType);
        out.writeValue(issueIconCopyTooltip);
        out.writeValue(issueIconCopiedTooltip);
        out.writeValue(itemVisibility);
    }

    public static final Parcelable.Creator<FeedbackIssueIdSection> CREATOR = new Parcelable.Creator<FeedbackIssueIdSection>() {
        @Override
        public FeedbackIssueIdSection createFromParcel(Parcel in) {
            return new FeedbackIssueIdSection(in);
        }
        @Override
        public FeedbackIssueIdSection[] newArray(int size) {
            return new FeedbackIssueIdSection[size];
        }
    };

    // Equals functions
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        FeedbackIssueIdSection tmp = (FeedbackIssueIdSection) obj;
        boolean result = true;
        // Nested texts are compared with their own equals, so section equality is only as deep as
        // FeedbackTextData defines it.
        result = result && Objects.equals(issueIdTitle, tmp.issueIdTitle);
        result = result && Objects.equals(issueIdSubTitle, tmp.issueIdSubTitle);
        result = result && Objects.equals(issueId, tmp.issueId);
        result = result && Objects.equals(issueIconType, tmp.issueIconType);
        result = result && Objects.equals(issueIconCopyTooltip, tmp.issueIconCopyTooltip);
        result = result && Objects.equals(issueIconCopiedTooltip, tmp.issueIconCopiedTooltip);
        result = result && Objects.equals(itemVisibility, tmp.itemVisibility);
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 7;
        // All seven fields fold in order: start at 7, then hash = 31 * hash + (31 + fieldHash) at
        // each step, with 31 used for a null field.
        hashCode = prime * hashCode + (Objects.hash(issueIdTitle));
        hashCode = prime * hashCode + (Objects.hash(issueIdSubTitle));
        hashCode = prime * hashCode + (Objects.hash(issueId));
        hashCode = prime * hashCode + (Objects.hash(issueIconType));
        hashCode = prime * hashCode + (Objects.hash(issueIconCopyTooltip));
        hashCode = prime * hashCode + (Objects.hash(issueIconCopiedTooltip));
        hashCode = prime * hashCode + (Objects.hash(itemVisibility));
        return hashCode;
    }

    // ToString functions
    @Override
    public String toString() {
        // Only issueIdTitle appears in the string.
        return String.format("FeedbackIssueIdSection{issueIdTitle=%s}", LogHelper.debugStringValue("issueIdTitle", issueIdTitle));
    }
}
