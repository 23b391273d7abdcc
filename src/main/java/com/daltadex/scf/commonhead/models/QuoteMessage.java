/*
 * Holds eleven fields describing a quoted message (a rendered entity, a conversation URL, message
 * and sender ids, sender name, text to show and text to send, a forwarded flag, a type, a linked
 * space name and a tooltip) as a mutable Parcelable value. writeToParcel and the Parcel
 * constructor handle the fields in one fixed order, and Android rebuilds instances through
 * CREATOR. equals and hashCode both cover every field, while toString shows only the entity.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class QuoteMessage implements Parcelable {
    public RenderedEntity entity;
    public String conversationUrl = "";
    public UUID messageId;
    public String senderName = "";
    public String messageToDisplay = "";
    public String messageToSend = "";
    public UUID senderContactId;
    public boolean isForwarded = false;
    public QuoteMessageType type;
    public String linkedMessageSpaceName = "";
    public String removeButtonToolTip = "";

    public QuoteMessage(Parcel in) {
        // The class loader that loaded this class is passed so readValue can resolve Parcelable
        // and other non-basic values such as RenderedEntity and QuoteMessageType. Each read must
        // keep the position of its matching writeValue in writeToParcel, or values land in the
        // wrong fields and the casts throw ClassCastException.
        ClassLoader cl = getClass().getClassLoader();
        entity = (RenderedEntity) in.readValue(cl);
        conversationUrl = (String) in.readValue(cl);
        messageId = (UUID) in.readValue(cl);
        senderName = (String) in.readValue(cl);
        messageToDisplay = (String) in.readValue(cl);
        messageToSend = (String) in.readValue(cl);
        senderContactId = (UUID) in.readValue(cl);
        // readValue returns a Boolean and the cast unboxes it; writeToParcel writes a boxed,
        // non-null Boolean in this slot.
        isForwarded = (boolean) in.readValue(cl);
        type = (QuoteMessageType) in.readValue(cl);
        linkedMessageSpaceName = (String) in.readValue(cl);
        removeButtonToolTip = (String) in.readValue(cl);
    }

    public QuoteMessage(boolean setDefaults) {
        // With false, the body is skipped but the field initializers have already run, so the
        // String fields are "", isForwarded is false, and entity, messageId, senderContactId and
        // type stay null.
        if (!setDefaults) return;

        entity = new RenderedEntity();
        conversationUrl = "";
        messageId = ModelConstants.EMPTY_UUID;
        senderName = "";
        messageToDisplay = "";
        messageToSend = "";
        senderContactId = ModelConstants.EMPTY_UUID;
        // Defaults to the first declared QuoteMessageType constant; isForwarded is not set here
        // and keeps false from its initializer.
        type = QuoteMessageType.values()[0];
        linkedMessageSpaceName = "";
        removeButtonToolTip = "";
    }

    public QuoteMessage() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance never equals a subclass instance;
        // Objects.equals below counts two null fields as equal.
        if (o == null || getClass() != o.getClass()) return false;

        QuoteMessage that = (QuoteMessage) o;

        return Objects.equals(this.entity, that.entity)
            && Objects.equals(this.conversationUrl, that.conversationUrl)
            && Objects.equals(this.messageId, that.messageId)
            && Objects.equals(this.senderName, that.senderName)
            && Objects.equals(this.messageToDisplay, that.messageToDisplay)
            && Objects.equals(this.messageToSend, that.messageToSend)
            && Objects.equals(this.senderContactId, that.senderContactId)
            && Objects.equals(this.isForwarded, that.isForwarded)
            && Objects.equals(this.type, that.type)
            && Objects.equals(this.linkedMessageSpaceName, that.linkedMessageSpaceName)
            && Objects.equals(this.removeButtonToolTip, that.removeButtonToolTip)
        ;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds each field in as result = 31 * result + Objects.hash(field), where
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null; int overflow
        // wraps silently. The fields and their order match equals, so equal objects get equal
        // hashes.
        int result = 7;

        result = 31 * result + Objects.hash(entity);
        result = 31 * result + Objects.hash(conversationUrl);
        result = 31 * result + Objects.hash(messageId);
        result = 31 * result + Objects.hash(senderName);
        result = 31 * result + Objects.hash(messageToDisplay);
        result = 31 * result + Objects.hash(messageToSend);
        result = 31 * result + Objects.hash(senderContactId);
        result = 31 * result + Objects.hash(isForwarded);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(linkedMessageSpaceName);
        result = 31 * result + Objects.hash(removeButtonToolTip);

        return result;
    }

    @Override
    public String toString() {
        // Only entity goes into the string, through LogHelper.debugStringValue; the other ten
        // fields are left out.
        return String.format("QuoteMessage{"
            + "entity=%s"
            + "}",
            LogHelper.debugStringValue("entity", entity));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel layout and must match the read order in the Parcel
        // constructor.
        dest.writeValue(entity);
        dest.writeValue(conversationUrl);
        dest.writeValue(messageId);
        dest.writeValue(senderName);
        dest.writeValue(messageToDisplay);
        dest.writeValue(messageToSend);
        dest.writeValue(senderContactId);
        dest.writeValue(isForwarded);
        dest.writeValue(type);
        dest.writeValue(linkedMessageSpaceName);
        dest.writeValue(removeButtonToolTip);
    }

    @Override
    public int describeContents() {
        // 0 means the marshalled contents flag no file descriptors.
        return 0;
    }

    /**
     * Android reads this public static CREATOR to unmarshal instances; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<QuoteMessage> CREATOR = new Parcelable.Creator<QuoteMessage>() {
        @Override
        public QuoteMessage createFromParcel(Parcel in) {
            return new QuoteMessage(in);
        }

        @Override
        public QuoteMessage[] newArray(int size) {
            return new QuoteMessage[size];
        }
    };

}
