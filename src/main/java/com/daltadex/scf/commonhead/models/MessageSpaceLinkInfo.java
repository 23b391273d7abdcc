/*
 * Wraps the ID of the space that a message link points to, so that the link can be compared,
 * hashed, and written to and read from a Parcel as a single value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

// Model for a space link info in message
public class MessageSpaceLinkInfo implements Parcelable{
    public UUID conversationId; // ID of space that space link represents

    /**
     * With init false, conversationId stays null. equals and hashCode still work, because
     * Objects.equals and Objects.hash accept null.
     */
    public MessageSpaceLinkInfo(boolean init) {
        if(init) {
            conversationId = ModelConstants.EMPTY_UUID;
        }
    }
    public MessageSpaceLinkInfo() {
        this(true);
    }

    public static final Creator<MessageSpaceLinkInfo> CREATOR = new Creator<MessageSpaceLinkInfo>() {
        public MessageSpaceLinkInfo createFromParcel(Parcel in) {
            return new MessageSpaceLinkInfo(in);
        }

        public MessageSpaceLinkInfo[] newArray(int size) {
            return (new MessageSpaceLinkInfo[size]);
        }

    };

    public MessageSpaceLinkInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.conversationId = ((UUID) in.readValue(classLoader));
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageSpaceLinkInfo other = (MessageSpaceLinkInfo) o;
        return Objects.equals(conversationId, other.conversationId);
    }

    /**
     * With one field the result is 31 * 7 + 31 + conversationId.hashCode(), that is 248 plus the
     * UUID's hash, or exactly 248 when conversationId is null.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(conversationId);
        return hash;
    }

    public String toString() {
        return String.format("MessageSpaceLinkInfo{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId));
    }

    /**
     * Only one value is written, so the Parcel constructor needs a single readValue to mirror it.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(conversationId);
    }
}
