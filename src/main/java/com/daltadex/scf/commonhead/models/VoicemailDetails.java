/*
 * Gathers what a voicemail detail view needs: the record, the attachment state and list, and one
 * button model per action, with deleteButton using its own DeleteVoicmailButton type. The Parcel
 * constructor and writeToParcel move all fifteen fields in the same fixed order, and equals and
 * hashCode cover all fifteen. toString reports only the record. The no-argument constructor
 * assigns every field, so an instance built that way has no null fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class VoicemailDetails implements Parcelable {

    public VoicemailRecord record;
    public VoicemailAttachmentState attachmentState;
    public List<VoicemailAttachment> attachments;
    /** CallButton */
    public Button callButton;
    /** AudioButton */
    public Button audioCallButton;
    /** VideoButton */
    public Button videoCallButton;
    /** MarkAsReadButton */
    public Button markReadButton;
    /** SmsChatButton */
    public Button smsChatButton;
    /** RecoverButton */
    public Button recoverButton;
    /** MoreButton */
    public Button moreButton;
    /** DeleteButton */
    public DeleteVoicmailButton deleteButton;
    /** ReplyButton */
    public Button replyButton;
    /** ReplyAllButton */
    public Button replyAllButton;
    /** ForwardButton */
    public Button forwardButton;
    /** MessageButton */
    public Button messageButton;

    /**
     * The reads follow writeToParcel field for field. Because writeValue tags each value with its
     * type, a reorder would make the casts throw ClassCastException wherever the types differ, for
     * example when attachmentState is read where a Button is expected.
     */
    public VoicemailDetails(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        record = (VoicemailRecord) in.readValue(classLoader);
        attachmentState = (VoicemailAttachmentState) in.readValue(classLoader);
        // The list comes back as a new list whose elements are rebuilt from the Parcel. The
        // unchecked cast assumes the elements are VoicemailAttachment objects.
        attachments = (List<VoicemailAttachment>) in.readValue(classLoader);
        callButton = (Button) in.readValue(classLoader);
        audioCallButton = (Button) in.readValue(classLoader);
        videoCallButton = (Button) in.readValue(classLoader);
        markReadButton = (Button) in.readValue(classLoader);
        smsChatButton = (Button) in.readValue(classLoader);
        recoverButton = (Button) in.readValue(classLoader);
        moreButton = (Button) in.readValue(classLoader);
        deleteButton = (DeleteVoicmailButton) in.readValue(classLoader);
        replyButton = (Button) in.readValue(classLoader);
        replyAllButton = (Button) in.readValue(classLoader);
        forwardButton = (Button) in.readValue(classLoader);
        messageButton = (Button) in.readValue(classLoader);
    }

    public VoicemailDetails() {
        this(true);
    }

    /** @param skipDefaultInitialization will initialize to default values when true. */
    public VoicemailDetails(boolean skipDefaultInitialization) {
        if (skipDefaultInitialization) {
            record = new VoicemailRecord();
            // The first declared VoicemailAttachmentState constant serves as the default.
            attachmentState = VoicemailAttachmentState.values()[0];
            attachments = ModelConstants.EMPTY_LIST;
            // Every plain Button field points at the one shared ModelConstants.EMPTY_BUTTON, while
            // deleteButton gets its own new DeleteVoicmailButton.
            callButton = ModelConstants.EMPTY_BUTTON;
            audioCallButton = ModelConstants.EMPTY_BUTTON;
            videoCallButton = ModelConstants.EMPTY_BUTTON;
            markReadButton = ModelConstants.EMPTY_BUTTON;
            smsChatButton = ModelConstants.EMPTY_BUTTON;
            recoverButton = ModelConstants.EMPTY_BUTTON;
            moreButton = ModelConstants.EMPTY_BUTTON;
            deleteButton = new DeleteVoicmailButton();
            replyButton = ModelConstants.EMPTY_BUTTON;
            replyAllButton = ModelConstants.EMPTY_BUTTON;
            forwardButton = ModelConstants.EMPTY_BUTTON;
            messageButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final VoicemailDetails compareItem = (VoicemailDetails) obj;

        // Objects.equals checks reference identity first, so for default-built details the shared
        // EMPTY_BUTTON makes each button comparison true without calling Button.equals.
        return Objects.equals(this.record, compareItem.record)
                && Objects.equals(this.attachmentState, compareItem.attachmentState)
                && Objects.equals(this.attachments, compareItem.attachments)
                && Objects.equals(this.callButton, compareItem.callButton)
                && Objects.equals(this.audioCallButton, compareItem.audioCallButton)
                && Objects.equals(this.videoCallButton, compareItem.videoCallButton)
                && Objects.equals(this.markReadButton, compareItem.markReadButton)
                && Objects.equals(this.smsChatButton, compareItem.smsChatButton)
                && Objects.equals(this.recoverButton, compareItem.recoverButton)
                && Objects.equals(this.moreButton, compareItem.moreButton)
                && Objects.equals(this.deleteButton, compareItem.deleteButton)
                && Objects.equals(this.replyButton, compareItem.replyButton)
                && Objects.equals(this.replyAllButton, compareItem.replyAllButton)
                && Objects.equals(this.forwardButton, compareItem.forwardButton)
                && Objects.equals(this.messageButton, compareItem.messageButton);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds Objects.hash of the next field,
        // which for one argument is 31 plus that field's hashCode, or 31 for null. Int overflow
        // wraps, so a large total is still a valid hash value.
        return ((((((((((((((7 * 31 + Objects.hash(record)) * 31 + Objects.hash(attachmentState)) * 31 + Objects.hash(attachments)) * 31 + Objects.hash(callButton)) * 31 + Objects.hash(audioCallButton)) * 31 + Objects.hash(videoCallButton)) * 31 + Objects.hash(markReadButton)) * 31 + Objects.hash(smsChatButton)) * 31 + Objects.hash(recoverButton)) * 31 + Objects.hash(moreButton)) * 31 + Objects.hash(deleteButton)) * 31 + Objects.hash(replyButton)) * 31 + Objects.hash(replyAllButton)) * 31 + Objects.hash(forwardButton)) * 31 + Objects.hash(messageButton);
    }

    @Override
    public String toString() {
        // Only record is printed, so the button and attachment fields never appear in this
        // method's output.
        return String.format("VoicemailDetails{record=%s}", LogHelper.debugStringValue("record", record));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(record);
        dest.writeValue(attachmentState);
        dest.writeValue(attachments);
        dest.writeValue(callButton);
        dest.writeValue(audioCallButton);
        dest.writeValue(videoCallButton);
        dest.writeValue(markReadButton);
        dest.writeValue(smsChatButton);
        dest.writeValue(recoverButton);
        dest.writeValue(moreButton);
        dest.writeValue(deleteButton);
        dest.writeValue(replyButton);
        dest.writeValue(replyAllButton);
        dest.writeValue(forwardButton);
        dest.writeValue(messageButton);
    }

    /**
     * The framework calls createFromParcel to rebuild a VoicemailDetails through the Parcel
     * constructor, and calls newArray to size typed arrays when arrays are parcelled.
     */
    public static final Creator<VoicemailDetails> CREATOR = new Creator<VoicemailDetails>() {
        public VoicemailDetails createFromParcel(Parcel in) {
            return new VoicemailDetails(in);
        }

        public VoicemailDetails[] newArray(int size) { return new VoicemailDetails[size]; }
    };
}
