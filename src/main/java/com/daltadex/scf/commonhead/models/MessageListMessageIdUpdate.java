/*
 * Holds a pair of message UUIDs, an old id and a new one, as a value that can be compared, hashed,
 * logged and sent through an Android Parcel. The no-argument constructor sets both ids to
 * ModelConstants.EMPTY_UUID. writeToParcel and the Parcel constructor handle the ids in the same
 * order, so any change to one must be made in the other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MessageListMessageIdUpdate implements Parcelable {
    /**
     * Passing false skips the defaults, so both ids stay null until a caller assigns them.
     */
    public MessageListMessageIdUpdate(boolean spec) {
        if (spec) {
            this.oldMessageId = ModelConstants.EMPTY_UUID;
            this.newMessageId = ModelConstants.EMPTY_UUID;
        }
    }
    public MessageListMessageIdUpdate() {
        this(true);
    }
    public UUID oldMessageId;
    public UUID newMessageId;
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageListMessageIdUpdate that = (MessageListMessageIdUpdate) obj;
        return (Objects.equals(oldMessageId, that.oldMessageId)) &&
               (Objects.equals(newMessageId, that.newMessageId));
    }
    @Override
    public int hashCode() {
        // 217 is the seed. Each id adds Objects.hash(id), which is 31 plus the id's hash, or 31
        // for null, and the running total is multiplied by 31. With both ids null the result is
        // (217 + 31) * 31 + 31 = 7719.
        return ((((217) 
                + Objects.hash(oldMessageId)) * 31 
                + Objects.hash(newMessageId)));
    }
    @Override
    public String toString() {
        // Only oldMessageId appears in the string, passed through LogHelper.debugStringValue;
        // newMessageId is left out.
        return String.format("MessageListMessageIdUpdate{" +
            "oldMessageId=%s" +
        "}", LogHelper.debugStringValue("oldMessageId", oldMessageId));
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, and a UUID goes in as a Serializable, so
        // readValue can rebuild it without a dedicated UUID writer.
        dest.writeValue(oldMessageId);
        dest.writeValue(newMessageId);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public MessageListMessageIdUpdate(Parcel in) {
        // readValue needs this loader to resolve the classes named by the tags written in
        // writeToParcel.
        ClassLoader loader = getClass().getClassLoader();
        this.oldMessageId = (UUID) in.readValue(loader);
        this.newMessageId = (UUID) in.readValue(loader);
    }
    public static final Parcelable.Creator<MessageListMessageIdUpdate> CREATOR =
            new Parcelable.Creator<MessageListMessageIdUpdate>() {
                @Override
                public MessageListMessageIdUpdate createFromParcel(Parcel source) {
                    return new MessageListMessageIdUpdate(source);
                }
                @Override
                public MessageListMessageIdUpdate[] newArray(int size) {
                    return new MessageListMessageIdUpdate[size];
                }
            };
}
