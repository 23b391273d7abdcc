/*
 * Describes a shared link: its url, title, sender name and id, publish time, the message and
 * conversation it came from, and an optional favicon. All eight fields go through an Android
 * Parcel in one fixed order, with writeToParcel and the Parcel constructor mirroring each other.
 * equals and hashCode cover seven fields and leave out favicon, so two items that differ only in
 * favicon compare equal and hash the same.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

@SuppressWarnings({"rawtypes", "unused"})
public class LinkItem implements Parcelable {
    // Field initializers run before any constructor body. Even with shouldInit false, url, title
    // and senderDisplayName therefore start as "" rather than null.
    @NonNull
    public String url = "";
    @NonNull
    public String title = "";
    @NonNull
    public String senderDisplayName = "";
    public long publishedTime;
    @NonNull
    public UUID senderContactId;
    @NonNull
    public UUID messageId;
    @NonNull
    public UUID conversationId;
    @Nullable
    public Image favicon;

    public LinkItem() {
        this(true);
    }

    // shouldInit only changes the three UUIDs, which stay null when it is false. The string
    // assignments repeat the initializers, and favicon is null on either path.
    public LinkItem(boolean shouldInit) {
        if (shouldInit) {
            this.url = "";
            this.title = "";
            this.senderDisplayName = "";
            this.senderContactId = ModelConstants.EMPTY_UUID;
            this.messageId = ModelConstants.EMPTY_UUID;
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.favicon = null;
        }
    }

    // The eight reads follow the write order one for one. publishedTime is unboxed from a Long, so
    // a null in that slot would throw NullPointerException.
    public LinkItem(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.url = (String) in.readValue(classLoader);

        this.title = (String) in.readValue(classLoader);

        this.senderDisplayName = (String) in.readValue(classLoader);

        this.publishedTime = (long) in.readValue(classLoader);

        this.senderContactId = (UUID) in.readValue(classLoader);

        this.messageId = (UUID) in.readValue(classLoader);

        this.conversationId = (UUID) in.readValue(classLoader);

        this.favicon = (Image) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LinkItem otherObject = (LinkItem) other;
        // favicon is not part of this comparison. This matches hashCode, which also skips favicon,
        // so equal items still produce equal hashes.
        return (Objects.equals(this.url, otherObject.url))
                &&
                (Objects.equals(this.title, otherObject.title))
                &&
                (Objects.equals(this.senderDisplayName, otherObject.senderDisplayName))
                &&
                (Objects.equals(this.publishedTime, otherObject.publishedTime))
                &&
                (Objects.equals(this.senderContactId, otherObject.senderContactId))
                &&
                (Objects.equals(this.messageId, otherObject.messageId))
                &&
                (Objects.equals(this.conversationId, otherObject.conversationId));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.url);
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.senderDisplayName);
        // publishedTime is boxed to a Long, whose hash is its high 32 bits XORed with its low 32
        // bits. A time of 0, for example, contributes 31 + 0 before the next multiply.
        hash = 31 * hash + Objects.hash(this.publishedTime);
        hash = 31 * hash + Objects.hash(this.senderContactId);
        hash = 31 * hash + Objects.hash(this.messageId);
        hash = 31 * hash + Objects.hash(this.conversationId);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only url is passed to the log helper; the title, sender, ids, time and favicon are left
        // out of the text.
        return String.format("LinkItem{url=%s}",
                LogHelper.debugStringValue("url", url));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.url);
        dest.writeValue(this.title);
        dest.writeValue(this.senderDisplayName);
        dest.writeValue(this.publishedTime);
        dest.writeValue(this.senderContactId);
        dest.writeValue(this.messageId);
        dest.writeValue(this.conversationId);
        // favicon is written last and may be null; Parcel.writeValue records a null marker, which
        // the constructor reads back as null.
        dest.writeValue(this.favicon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LinkItem> CREATOR = new Creator<LinkItem>() {
        @Override
        public LinkItem createFromParcel(Parcel source) {
            return new LinkItem(source);
        }

        @Override
        public LinkItem[] newArray(int size) {
            return new LinkItem[size];
        }
    };
}
