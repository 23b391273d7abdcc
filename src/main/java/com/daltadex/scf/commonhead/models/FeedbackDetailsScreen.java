/*
 * Holds the full state of a feedback form as a tree of eight nested section objects plus five
 * flags, and lets the tree cross an Android Parcel. The no-argument constructor builds every
 * section, and each section's own no-argument constructor builds its children, so a fresh instance
 * has no null sections; the boolean constructor can skip that step. writeToParcel and the Parcel
 * constructor handle the thirteen fields in one fixed order, because values are read back by
 * position. equals and hashCode cover the same thirteen fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackDetailsScreen implements Parcelable {

    public FeedbackHeaderSection headerSection;
    public FeedbackProductAreaSection productAreaSection;
    public FeedbackIssueTypeSection issueTypeSection;
    public FeedbackDescriptionSection descriptionSection;
    public FeedbackAttachmentSection attachmentSection;
    public FeedbackFooterSection footerSection;
    public FeedbackDiscardSection discardSection;
    public FeedbackSendReportErrorSection sendReportErrorSection;
    /**
     * Under every constructor except the Parcel one, the five flags start false and stay false
     * until callers set them.
     */
    public boolean showLoading = false;
    public boolean sendLogsDone = false;
    public boolean errorWhileSendingLogs = false;
    public boolean isPreLogin = false;
    public boolean showFileAttachmentError = false;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading each value from the
     * position it was written to. Reordering either side alone would put values into the wrong
     * fields or fail the casts. The class's own loader is passed so readValue can resolve the
     * nested section classes.
     */
    public FeedbackDetailsScreen(final Parcel in) {
        final ClassLoader cl = this.getClass().getClassLoader();
        headerSection = (FeedbackHeaderSection) in.readValue(cl);
        productAreaSection = (FeedbackProductAreaSection) in.readValue(cl);
        issueTypeSection = (FeedbackIssueTypeSection) in.readValue(cl);
        descriptionSection = (FeedbackDescriptionSection) in.readValue(cl);
        attachmentSection = (FeedbackAttachmentSection) in.readValue(cl);
        footerSection = (FeedbackFooterSection) in.readValue(cl);
        discardSection = (FeedbackDiscardSection) in.readValue(cl);
        sendReportErrorSection = (FeedbackSendReportErrorSection) in.readValue(cl);
        // writeValue stored each flag as a boxed Boolean, so each value is cast to Boolean and
        // then unboxed into the primitive field.
        showLoading = (Boolean) in.readValue(cl);
        sendLogsDone = (Boolean) in.readValue(cl);
        errorWhileSendingLogs = (Boolean) in.readValue(cl);
        isPreLogin = (Boolean) in.readValue(cl);
        showFileAttachmentError = (Boolean) in.readValue(cl);
    }

    /**
     * With populate true each section gets a fresh default instance. With false all eight sections
     * stay null and the flags keep their false defaults.
     */
    public FeedbackDetailsScreen(final boolean populate) {
        if (populate) {
            headerSection = new FeedbackHeaderSection();
            productAreaSection = new FeedbackProductAreaSection();
            issueTypeSection = new FeedbackIssueTypeSection();
            descriptionSection = new FeedbackDescriptionSection();
            attachmentSection = new FeedbackAttachmentSection();
            footerSection = new FeedbackFooterSection();
            discardSection = new FeedbackDiscardSection();
            sendReportErrorSection = new FeedbackSendReportErrorSection();
        }
    }

    /**
     * Delegates with populate true, so the whole section tree is built down to the leaves.
     */
    public FeedbackDetailsScreen() {
        this(true);
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain one.
     * Objects.equals treats two null sections as equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final FeedbackDetailsScreen that = (FeedbackDetailsScreen) obj;
        return Objects.equals(headerSection, that.headerSection)
                && Objects.equals(productAreaSection, that.productAreaSection)
                && Objects.equals(issueTypeSection, that.issueTypeSection)
                && Objects.equals(descriptionSection, that.descriptionSection)
                && Objects.equals(attachmentSection, that.attachmentSection)
                && Objects.equals(footerSection, that.footerSection)
                && Objects.equals(discardSection, that.discardSection)
                && Objects.equals(sendReportErrorSection, that.sendReportErrorSection)
                && Objects.equals(showLoading, that.showLoading)
                && Objects.equals(sendLogsDone, that.sendLogsDone)
                && Objects.equals(errorWhileSendingLogs, that.errorWhileSendingLogs)
                && Objects.equals(isPreLogin, that.isPreLogin)
                && Objects.equals(showFileAttachmentError, that.showFileAttachmentError);
    }

    /**
     * Starts from a seed of 7 and multiplies by 31 before adding each field. Objects.hash of one
     * value gives 31 plus that value's hash, or 31 for null. A null headerSection therefore gives
     * 31*7+31 = 248 after the first step.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(headerSection);
        hashCode = 31 * hashCode + Objects.hash(productAreaSection);
        hashCode = 31 * hashCode + Objects.hash(issueTypeSection);
        hashCode = 31 * hashCode + Objects.hash(descriptionSection);
        hashCode = 31 * hashCode + Objects.hash(attachmentSection);
        hashCode = 31 * hashCode + Objects.hash(footerSection);
        hashCode = 31 * hashCode + Objects.hash(discardSection);
        hashCode = 31 * hashCode + Objects.hash(sendReportErrorSection);
        hashCode = 31 * hashCode + Objects.hash(showLoading);
        hashCode = 31 * hashCode + Objects.hash(sendLogsDone);
        hashCode = 31 * hashCode + Objects.hash(errorWhileSendingLogs);
        hashCode = 31 * hashCode + Objects.hash(isPreLogin);
        hashCode = 31 * hashCode + Objects.hash(showFileAttachmentError);

        return hashCode;
    }

    /**
     * Only the header section goes into the string, passed through LogHelper.debugStringValue; the
     * other sections and the flags are left out.
     */
    @Override
    public String toString() {
        return String.format("FeedbackDetailsScreen{headerSection=%s}", LogHelper.debugStringValue("headerSection", headerSection));
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag with each value so readValue can restore it; the flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(headerSection);
        dest.writeValue(productAreaSection);
        dest.writeValue(issueTypeSection);
        dest.writeValue(descriptionSection);
        dest.writeValue(attachmentSection);
        dest.writeValue(footerSection);
        dest.writeValue(discardSection);
        dest.writeValue(sendReportErrorSection);
        dest.writeValue(showLoading);
        dest.writeValue(sendLogsDone);
        dest.writeValue(errorWhileSendingLogs);
        dest.writeValue(isPreLogin);
        dest.writeValue(showFileAttachmentError);
    }

    /**
     * The framework reads this static field to recreate instances from a Parcel; newArray only
     * allocates an array of nulls of the given size.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FeedbackDetailsScreen> CREATOR = new Creator<FeedbackDetailsScreen>() {
        @Override
        public FeedbackDetailsScreen createFromParcel(final Parcel in) {
            return new FeedbackDetailsScreen(in);
        }

        @Override
        public FeedbackDetailsScreen[] newArray(final int size) {
            return new FeedbackDetailsScreen[size];
        }
    };
}
