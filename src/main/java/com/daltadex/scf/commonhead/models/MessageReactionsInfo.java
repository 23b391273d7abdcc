/*
 * Summarises the reactions on a message: the list of MessageReaction entries, a separate reaction
 * count, and whether the current user may add one. The default constructor sets the list to
 * ModelConstants.EMPTY_LIST. equals and hashCode compare all three fields, while toString shows
 * only the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * High level information about reactions on a message.
 */
public class MessageReactionsInfo implements Parcelable {
    public MessageReactionsInfo(boolean spec) {
        if (spec) {
            // Only the list needs a default here; the count and flag already have field
            // initializers.
            this.reactions = ModelConstants.EMPTY_LIST;
        }
    }
    public MessageReactionsInfo() {
        this(true);
    }
    public List<MessageReaction> reactions;
    /**
     * Number of reactions on the message.
     */
    public int reactionsCount = 0;
    /**
     * Whether current user can add reaction.
     */
    public boolean canAddReaction = false;
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageReactionsInfo that = (MessageReactionsInfo) obj;
        // The count is compared on its own, so two infos with equal lists but different counts are
        // unequal.
        return (Objects.equals(reactions, that.reactions)) &&
               (Objects.equals(reactionsCount, that.reactionsCount)) &&
               (Objects.equals(canAddReaction, that.canAddReaction));
    }
    @Override
    public int hashCode() {
        return ((((217 
                + Objects.hash(reactions)) * 31 
                + Objects.hash(reactionsCount)) * 31 
                + Objects.hash(canAddReaction)));
    }
    @Override
    public String toString() {
        return String.format("MessageReactionsInfo{" +
            "reactions=%s" +
        "}", LogHelper.debugStringValue("reactions", reactions));
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first and every MessageReaction inside it goes through its own
        // writeToParcel; the order must match the Parcel constructor.
        dest.writeValue(reactions);
        dest.writeValue(reactionsCount);
        dest.writeValue(canAddReaction);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public MessageReactionsInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The unchecked cast accepts the rebuilt ArrayList, and the next two casts unbox the
        // Integer and Boolean in write order.
        this.reactions = (List<MessageReaction>) in.readValue(loader);
        this.reactionsCount = (int) in.readValue(loader);
        this.canAddReaction = (boolean) in.readValue(loader);
    }
    public static final Parcelable.Creator<MessageReactionsInfo> CREATOR =
            new Parcelable.Creator<MessageReactionsInfo>() {
                @Override
                public MessageReactionsInfo createFromParcel(Parcel source) {
                    return new MessageReactionsInfo(source);
                }
                @Override
                public MessageReactionsInfo[] newArray(int size) {
                    return new MessageReactionsInfo[size];
                }
            };
}
