/*
 * Describes one participant in a message acknowledgement avatar row as a parcelable value: a
 * contact id, a name and a typing flag, compared and hashed by all three. Reading and writing keep
 * the order id, name, typing.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MessageAckAvatarInfo implements Parcelable {
    public UUID contactId;
    public String contactName = "";
    public boolean isTyping = false;

    public MessageAckAvatarInfo() {
        this(true);
    }

    // Assigns default values to the object fields only when assignDefaults is true
    public MessageAckAvatarInfo(boolean assignDefaults) {
        // With false, contactId stays null because it has no initializer, while contactName keeps
        // "" and isTyping false.
        if(assignDefaults) {
            // Defaults to the shared EMPTY_UUID constant rather than null.
            this.contactId = ModelConstants.EMPTY_UUID;
            this.contactName = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MessageAckAvatarInfo messageAckAvatarInfo = (MessageAckAvatarInfo) o;
        return Objects.equals(contactId, messageAckAvatarInfo.contactId) && Objects.equals(contactName, messageAckAvatarInfo.contactName) && Objects.equals(isTyping, messageAckAvatarInfo.isTyping);
    }

    @Override
    public int hashCode() {
        // For a default instance the name step adds Objects.hash("") = 31 and the typing step adds
        // 31 + 1237 = 1268.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(contactName);
        result = 31 * result + Objects.hash(isTyping);
        return result;
    }

    @Override
    public String toString() {
        // Only contactId appears in the log string.
        return String.format("MessageAckAvatarInfo{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    public MessageAckAvatarInfo(Parcel in) {
        final ClassLoader assignmentClassLoader = getClass().getClassLoader();
        this.contactId = (UUID) in.readValue(assignmentClassLoader);
        this.contactName = (String) in.readValue(assignmentClassLoader);
        // The unboxing cast throws NullPointerException if the parcel holds null at this position.
        this.isTyping = (boolean) in.readValue(assignmentClassLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(contactName);
        dest.writeValue(isTyping);
    }

    public static final Parcelable.Creator<MessageAckAvatarInfo> CREATOR = new Creator<MessageAckAvatarInfo>() {
        @Override
        public MessageAckAvatarInfo createFromParcel(Parcel source) {
            return new MessageAckAvatarInfo(source);
        }

        @Override
        public MessageAckAvatarInfo[] newArray(int size) {
            return new MessageAckAvatarInfo[size];
        }
    };
}
