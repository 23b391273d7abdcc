/*
 * Holds the data for one pinned-message banner as a Parcelable: ids, sender and time text, message
 * content and type, attachments, expand and collapse tooltips, a remove button and a visibility
 * flag. Objects are built either with defaults or from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same fifteen-value order, and equals and hashCode compare all fifteen
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class PinnedMessageBanner implements Parcelable {
    public UUID conversationId;
    public UUID messageId;
    public String senderName = "";
    public String publishedTimeText = "";
    public String actionText = "";
    public List<PinnedAttachment> attachments;
    public PinnedListItemType type;
    public boolean isMessageFromSelf;
    public boolean isRichText;
    public String messageText = "";
    public String tooltipText = "";
    public String expandTooltipText = "";
    public String collapseTooltipText = "";
    public Button removeBanner;
    /**
     * showBanner is false after the boolean constructor; it becomes true only when read from a
     * Parcel or set by a caller.
     */
    public boolean showBanner;

    public static final Creator<PinnedMessageBanner> CREATOR = new Creator<PinnedMessageBanner>() {
        @Override
        public PinnedMessageBanner createFromParcel(Parcel in) {
            return new PinnedMessageBanner(in);
        }

        @Override
        public PinnedMessageBanner[] newArray(int size) {
            return new PinnedMessageBanner[size];
        }
    };

    /**
     * Reads in writeToParcel's order. The booleans sit in the middle and at the end rather than
     * together, so moving a field on one side without the other shifts every later value into the
     * wrong cast.
     */
    public PinnedMessageBanner(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        conversationId = (UUID) parcel.readValue(classLoader);
        messageId = (UUID) parcel.readValue(classLoader);
        senderName = (String) parcel.readValue(classLoader);
        publishedTimeText = (String) parcel.readValue(classLoader);
        actionText = (String) parcel.readValue(classLoader);
        // Element types go unchecked by this raw cast.
        attachments = (List) parcel.readValue(classLoader);
        type = (PinnedListItemType) parcel.readValue(classLoader);
        isMessageFromSelf = (boolean) parcel.readValue(classLoader);
        isRichText = (boolean) parcel.readValue(classLoader);
        messageText = (String) parcel.readValue(classLoader);
        tooltipText = (String) parcel.readValue(classLoader);
        expandTooltipText = (String) parcel.readValue(classLoader);
        collapseTooltipText = (String) parcel.readValue(classLoader);
        // Button is resolved through the class loader passed to readValue.
        removeBanner = (Button) parcel.readValue(classLoader);
        showBanner = (boolean) parcel.readValue(classLoader);
    }

    public PinnedMessageBanner() {
        this(true);
    }

    /**
     * With init false, the UUIDs, attachments, type and removeBanner stay null while the strings
     * keep "". With init true, they get ModelConstants defaults and the first PinnedListItemType
     * constant. attachments and removeBanner then point at shared ModelConstants objects.
     */
    public PinnedMessageBanner(boolean init) {
        isMessageFromSelf = false;
        isRichText = false;
        showBanner = false;

        if (init) {
            conversationId = ModelConstants.EMPTY_UUID;
            messageId = ModelConstants.EMPTY_UUID;
            senderName = "";
            publishedTimeText = "";
            actionText = "";
            attachments = ModelConstants.EMPTY_LIST;
            type = PinnedListItemType.values()[0];
            messageText = "";
            tooltipText = "";
            expandTooltipText = "";
            collapseTooltipText = "";
            removeBanner = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same class, not a subclass.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PinnedMessageBanner model = (PinnedMessageBanner) o;
        return (
            Objects.equals(conversationId, model.conversationId) &&
            Objects.equals(messageId, model.messageId) &&
            Objects.equals(senderName, model.senderName) &&
            Objects.equals(publishedTimeText, model.publishedTimeText) &&
            Objects.equals(actionText, model.actionText) &&
            Objects.equals(attachments, model.attachments) &&
            Objects.equals(type, model.type) &&
            Objects.equals(isMessageFromSelf, model.isMessageFromSelf) &&
            Objects.equals(isRichText, model.isRichText) &&
            Objects.equals(messageText, model.messageText) &&
            Objects.equals(tooltipText, model.tooltipText) &&
            Objects.equals(expandTooltipText, model.expandTooltipText) &&
            Objects.equals(collapseTooltipText, model.collapseTooltipText) &&
            Objects.equals(removeBanner, model.removeBanner) &&
            Objects.equals(showBanner, model.showBanner)
        );
    }

    @Override
    public int hashCode() {
        // Folds the fields starting from a seed of 7, multiplying by 31 at each step;
        // Objects.hash(x) adds 31 on top of x's own hash. For example, a null conversationId gives
        // 31*7 + 31 = 248 after the first step.
        int result = 7;
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(messageId);
        result = 31 * result + Objects.hash(senderName);
        result = 31 * result + Objects.hash(publishedTimeText);
        result = 31 * result + Objects.hash(actionText);
        result = 31 * result + Objects.hash(attachments);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(isMessageFromSelf);
        result = 31 * result + Objects.hash(isRichText);
        result = 31 * result + Objects.hash(messageText);
        result = 31 * result + Objects.hash(tooltipText);
        result = 31 * result + Objects.hash(expandTooltipText);
        result = 31 * result + Objects.hash(collapseTooltipText);
        result = 31 * result + Objects.hash(removeBanner);
        result = 31 * result + Objects.hash(showBanner);
        return result;
    }

    @Override
    public String toString() {
        // Shows only conversationId, through LogHelper.debugStringValue.
        return String.format("PinnedMessageBanner{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId)
        );
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // conversationId goes first and showBanner last; the Parcel constructor reads in this same
        // order.
        parcel.writeValue(conversationId);
        parcel.writeValue(messageId);
        parcel.writeValue(senderName);
        parcel.writeValue(publishedTimeText);
        parcel.writeValue(actionText);
        parcel.writeValue(attachments);
        parcel.writeValue(type);
        parcel.writeValue(isMessageFromSelf);
        parcel.writeValue(isRichText);
        parcel.writeValue(messageText);
        parcel.writeValue(tooltipText);
        parcel.writeValue(expandTooltipText);
        parcel.writeValue(collapseTooltipText);
        parcel.writeValue(removeBanner);
        parcel.writeValue(showBanner);
    }
}
