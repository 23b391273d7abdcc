/*
 * Bundles a space UUID, a message UUID and a QuoteMessage preview into one value object that can
 * be compared and sent through an Android Parcel. writeToParcel and the Parcel constructor both
 * handle spaceId, messageId and messagePreview in that order, and each readValue cast depends on
 * that order. equals and hashCode cover all three fields, while toString shows only spaceId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MessageInputMessageLink implements Parcelable {
    
    public UUID spaceId;
    
    public UUID messageId;
    
    public QuoteMessage messagePreview;
    
    public MessageInputMessageLink() {
        this(true);
    }
    
    /**
     * With false, all three fields stay null, and a Parcel round trip keeps them null because
     * writeValue and readValue carry null through.
     */
    public MessageInputMessageLink(boolean populateDefaults) {
        if (populateDefaults) {
            spaceId = ModelConstants.EMPTY_UUID;
            messageId = ModelConstants.EMPTY_UUID;
            // Each default instance gets its own new QuoteMessage, while both ids share the single
            // ModelConstants.EMPTY_UUID object.
            messagePreview = new QuoteMessage();
        }
    }

    public MessageInputMessageLink(Parcel in) {
        // The class's loader lets readValue rebuild app types such as QuoteMessage.
        ClassLoader loader = getClass().getClassLoader();

        spaceId = (UUID)in.readValue(loader);
        messageId = (UUID)in.readValue(loader);
        messagePreview = (QuoteMessage)in.readValue(loader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageInputMessageLink that = (MessageInputMessageLink) obj;
        return Objects.equals(spaceId, that.spaceId) &&
               Objects.equals(messageId, that.messageId) &&
               Objects.equals(messagePreview, that.messagePreview);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step multiplies the running total by 31 and adds 31 plus the field's hash. With all
        // three fields null the result goes 7 → 248 → 7719 → 239320.
        result = 31 * result + Objects.hash(spaceId);
        result = 31 * result + Objects.hash(messageId);
        result = 31 * result + Objects.hash(messagePreview);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageInputMessageLink{spaceId=%s}",
                             LogHelper.debugStringValue("spaceId", spaceId));
    }

    public static final Creator<MessageInputMessageLink> CREATOR = new Creator<MessageInputMessageLink>() {
        @Override
        public MessageInputMessageLink createFromParcel(Parcel in) {
            return new MessageInputMessageLink(in);
        }

        @Override
        public MessageInputMessageLink[] newArray(int size) {
            return new MessageInputMessageLink[size];
        }
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(spaceId);
        dest.writeValue(messageId);
        dest.writeValue(messagePreview);
    }

}
