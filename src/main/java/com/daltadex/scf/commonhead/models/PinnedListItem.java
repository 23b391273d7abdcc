/*
 * Carries one pinned message for display as a Parcelable: several UUID identifiers, pre-formatted
 * display strings, raw times, a message type, its attachments and three flags. The Parcel
 * constructor and writeToParcel walk all twenty fields in the same order, and equals and hashCode
 * cover the same twenty. A field added to one of these four methods must be added to all of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class PinnedListItem implements Parcelable {
    public UUID conversationId;
    public UUID messageId;
    public UUID contactId;
    public UUID pinnerContactId;
    public UUID rootMessageId;
    public String senderNameAndTime = "";
    public String messageText = "";
    public String accessibleText = "";
    public String senderDisplayName = "";
    public String publishedDisplayTime = "";
    public String pinnerDisplayName = "";
    public String toolTip = "";
    public String pinnedByActionText = "";
    /**
     * publishedTime and pinnedTime are plain longs kept beside their display strings; both are 0
     * after default construction.
     */
    public long publishedTime;
    public long pinnedTime;
    public PinnedListItemType messageType;
    public List<PinnedAttachment> attachments;
    public boolean isRichText;
    public boolean isMessageFromSelf;
    public boolean isBannerMessage;

    public static final Creator<PinnedListItem> CREATOR = new Creator<PinnedListItem>() {
        @Override
        public PinnedListItem createFromParcel(Parcel in) {
            return new PinnedListItem(in);
        }

        @Override
        public PinnedListItem[] newArray(int size) {
            return new PinnedListItem[size];
        }
    };

    /**
     * This order must match writeToParcel exactly, since a Parcel holds values by position, not by
     * name: five UUIDs, eight strings, two longs, the type, the attachment list and three
     * booleans. Passing this class's loader lets readValue resolve the nested PinnedAttachment and
     * PinnedListItemType values.
     */
    public PinnedListItem(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        conversationId = (UUID) parcel.readValue(classLoader);
        messageId = (UUID) parcel.readValue(classLoader);
        contactId = (UUID) parcel.readValue(classLoader);
        pinnerContactId = (UUID) parcel.readValue(classLoader);
        rootMessageId = (UUID) parcel.readValue(classLoader);
        senderNameAndTime = (String) parcel.readValue(classLoader);
        messageText = (String) parcel.readValue(classLoader);
        accessibleText = (String) parcel.readValue(classLoader);
        senderDisplayName = (String) parcel.readValue(classLoader);
        publishedDisplayTime = (String) parcel.readValue(classLoader);
        pinnerDisplayName = (String) parcel.readValue(classLoader);
        toolTip = (String) parcel.readValue(classLoader);
        pinnedByActionText = (String) parcel.readValue(classLoader);
        // The (long) cast unboxes the Long that writeValue stored for the primitive, so this slot
        // must hold a long on the writing side.
        publishedTime = (long) parcel.readValue(classLoader);
        pinnedTime = (long) parcel.readValue(classLoader);
        messageType = (PinnedListItemType) parcel.readValue(classLoader);
        // This raw List cast does not check element types, so a mismatched writer would only fail
        // when an element is used as a PinnedAttachment.
        attachments = (List) parcel.readValue(classLoader);
        // Booleans come back as boxed Boolean values and are unboxed by the cast.
        isRichText = (boolean) parcel.readValue(classLoader);
        isMessageFromSelf = (boolean) parcel.readValue(classLoader);
        isBannerMessage = (boolean) parcel.readValue(classLoader);
    }

    public PinnedListItem() {
        this(true);
    }

    /**
     * This constructor always clears the three flags. With init false, the UUIDs, messageType and
     * attachments stay null, the strings keep their "" initializers and the longs stay 0. With
     * init true, the UUIDs take ModelConstants.EMPTY_UUID, messageType takes the first
     * PinnedListItemType constant and attachments takes ModelConstants.EMPTY_LIST.
     */
    public PinnedListItem(boolean init) {
        isRichText = false;
        isMessageFromSelf = false;
        isBannerMessage = false;

        if (init) {
            conversationId = ModelConstants.EMPTY_UUID;
            messageId = ModelConstants.EMPTY_UUID;
            contactId = ModelConstants.EMPTY_UUID;
            pinnerContactId = ModelConstants.EMPTY_UUID;
            rootMessageId = ModelConstants.EMPTY_UUID;
            senderNameAndTime = "";
            messageText = "";
            accessibleText = "";
            senderDisplayName = "";
            publishedDisplayTime = "";
            pinnerDisplayName = "";
            toolTip = "";
            pinnedByActionText = "";
            publishedTime = 0;
            pinnedTime = 0;
            messageType = PinnedListItemType.values()[0];
            // Every default instance shares this one list object, so replace the field instead of
            // adding to it.
            attachments = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then requires an exact class match, so a subclass instance never
        // equals a PinnedListItem.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PinnedListItem model = (PinnedListItem) o;
        // All twenty fields take part, with primitives boxed by Objects.equals; two items with the
        // same messageId but different text are unequal.
        return (
            Objects.equals(conversationId, model.conversationId) &&
            Objects.equals(messageId, model.messageId) &&
            Objects.equals(contactId, model.contactId) &&
            Objects.equals(pinnerContactId, model.pinnerContactId) &&
            Objects.equals(rootMessageId, model.rootMessageId) &&
            Objects.equals(senderNameAndTime, model.senderNameAndTime) &&
            Objects.equals(messageText, model.messageText) &&
            Objects.equals(accessibleText, model.accessibleText) &&
            Objects.equals(senderDisplayName, model.senderDisplayName) &&
            Objects.equals(publishedDisplayTime, model.publishedDisplayTime) &&
            Objects.equals(pinnerDisplayName, model.pinnerDisplayName) &&
            Objects.equals(toolTip, model.toolTip) &&
            Objects.equals(pinnedByActionText, model.pinnedByActionText) &&
            Objects.equals(publishedTime, model.publishedTime) &&
            Objects.equals(pinnedTime, model.pinnedTime) &&
            Objects.equals(messageType, model.messageType) &&
            Objects.equals(attachments, model.attachments) &&
            Objects.equals(isRichText, model.isRichText) &&
            Objects.equals(isMessageFromSelf, model.isMessageFromSelf) &&
            Objects.equals(isBannerMessage, model.isBannerMessage)
        );
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash (0 for null). Fields are folded over the same set that equals checks, so
        // equal items always hash alike. The int may overflow and wrap, which only scatters the
        // value.
        int result = 7;
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(messageId);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(pinnerContactId);
        result = 31 * result + Objects.hash(rootMessageId);
        result = 31 * result + Objects.hash(senderNameAndTime);
        result = 31 * result + Objects.hash(messageText);
        result = 31 * result + Objects.hash(accessibleText);
        result = 31 * result + Objects.hash(senderDisplayName);
        result = 31 * result + Objects.hash(publishedDisplayTime);
        result = 31 * result + Objects.hash(pinnerDisplayName);
        result = 31 * result + Objects.hash(toolTip);
        result = 31 * result + Objects.hash(pinnedByActionText);
        result = 31 * result + Objects.hash(publishedTime);
        result = 31 * result + Objects.hash(pinnedTime);
        result = 31 * result + Objects.hash(messageType);
        result = 31 * result + Objects.hash(attachments);
        result = 31 * result + Objects.hash(isRichText);
        result = 31 * result + Objects.hash(isMessageFromSelf);
        result = 31 * result + Objects.hash(isBannerMessage);
        return result;
    }

    @Override
    public String toString() {
        // Only conversationId reaches the string, passed with its label through
        // LogHelper.debugStringValue; the other fields never appear.
        return String.format("PinnedListItem{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId)
        );
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(conversationId);
        parcel.writeValue(messageId);
        parcel.writeValue(contactId);
        parcel.writeValue(pinnerContactId);
        parcel.writeValue(rootMessageId);
        parcel.writeValue(senderNameAndTime);
        parcel.writeValue(messageText);
        parcel.writeValue(accessibleText);
        parcel.writeValue(senderDisplayName);
        parcel.writeValue(publishedDisplayTime);
        parcel.writeValue(pinnerDisplayName);
        parcel.writeValue(toolTip);
        parcel.writeValue(pinnedByActionText);
        parcel.writeValue(publishedTime);
        parcel.writeValue(pinnedTime);
        parcel.writeValue(messageType);
        parcel.writeValue(attachments);
        parcel.writeValue(isRichText);
        parcel.writeValue(isMessageFromSelf);
        parcel.writeValue(isBannerMessage);
    }
}
