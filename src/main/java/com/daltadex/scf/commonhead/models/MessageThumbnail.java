/*
 * Carries a message thumbnail image together with its state and the message, conversation, publish
 * time and content index it belongs to. equals and hashCode use those other fields and leave out
 * image, so two thumbnails for the same content compare equal whether or not the image is loaded.
 * The Parcel still carries the image.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// model class for thumbnail images of messages
public class MessageThumbnail implements Parcelable{
    public Image image; // image associated with the thumbnail

    public MessageThumbnailState state; // the state of thumbnail

    public String messageId = ""; // id of the message associated with the thumbnail

    public String conversationId = ""; // id of the conversation

    public long publishedTime; // time when thumbnail was published

    public int contentIndex; // index of the content in the message

    /**
     * image is set to null here, so a defaulted thumbnail has no image. publishedTime and
     * contentIndex stay 0 in both branches.
     */
    public MessageThumbnail(boolean init) {
        if(init) {
            image = null;
            state = MessageThumbnailState.values()[0];
            messageId = "";
            conversationId = "";
        }
    }
    public MessageThumbnail() {
        this(true);
    }

    public static final Creator<MessageThumbnail> CREATOR = new Creator<MessageThumbnail>() {
        public MessageThumbnail createFromParcel(Parcel in) {
            return new MessageThumbnail(in);
        }

        public MessageThumbnail[] newArray(int size) {
            return (new MessageThumbnail[size]);
        }

    };

    /**
     * The long and int casts unbox values that writeToParcel wrote from primitives, so they are
     * never null. image is read first because it is written first.
     */
    public MessageThumbnail(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.image = ((Image) in.readValue(classLoader));
        this.state = (MessageThumbnailState)in.readValue(classLoader);
        this.messageId = ((String) in.readValue(classLoader));
        this.conversationId = ((String) in.readValue(classLoader));
        this.publishedTime = ((long) in.readValue(classLoader));
        this.contentIndex = ((int) in.readValue(classLoader));
    }

    public int describeContents() {
        return 0;
    }

    // image is not part of equality
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageThumbnail other = (MessageThumbnail) o;
        return Objects.equals(state, other.state)
                && Objects.equals(messageId, other.messageId)
                && Objects.equals(conversationId, other.conversationId)
                && Objects.equals(publishedTime, other.publishedTime)
                && Objects.equals(contentIndex, other.contentIndex);
    }

    /**
     * Leaves out image exactly as equals does, so equal thumbnails always hash alike.
     * publishedTime enters through Long.hashCode.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(state);
        hash = 31 * hash + Objects.hash(messageId);
        hash = 31 * hash + Objects.hash(conversationId);
        hash = 31 * hash + Objects.hash(publishedTime);
        hash = 31 * hash + Objects.hash(contentIndex);
        return hash;
    }

    /**
     * The text shows only image, the one field that equality ignores.
     */
    public String toString() {
        return String.format("MessageThumbnail{image=%s}", LogHelper.debugStringValue("image", image));
    }

    /**
     * image may be null. writeValue stores a null tag for it, and readValue returns null.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(image);
        out.writeValue(state);
        out.writeValue(messageId);
        out.writeValue(conversationId);
        out.writeValue(publishedTime);
        out.writeValue(contentIndex);
    }
}
