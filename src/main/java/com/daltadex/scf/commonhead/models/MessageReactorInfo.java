/*
 * Carries one reaction record (a contact UUID, a display name, a time label, a numeric time, two
 * enum values and an emoji string) in public mutable fields, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the seven fields in
 * one fixed order, because readValue consumes values by position. equals and hashCode cover the
 * same seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Model class for the MessageReactorInfo entity.
 */
public class MessageReactorInfo implements Parcelable
{
    public UUID contactId;
    public String displayName = "";
    public String reactionPublishedTimeLabel = "";
    public long reactionTime = 0l;
    public MessageReactionType reactionType;
    public MessageReactionModifierType reactionModifierType;
    public String emojiReaction = "";

    /**
     * Constructs an entity with default values.
     */
    public MessageReactorInfo()
    {
        this(true);
    }

    /**
     * Constructs an entity with optional initialization.
     *
     * @param initialize If true, initializes properties to the default values; otherwise, only the field initializers apply.
     */
    public MessageReactorInfo(boolean initialize)
    {
        if (initialize)
        {
            // With the flag clear, contactId and both enums stay null, while the strings keep ""
            // and reactionTime keeps 0 from the field initializers.
            contactId = ModelConstants.EMPTY_UUID;
            displayName = "";
            reactionPublishedTimeLabel = "";
            // values()[0] is the first declared constant, so reordering MessageReactionType
            // changes this default.
            reactionType = MessageReactionType.values()[0];
            reactionModifierType = MessageReactionModifierType.values()[0];
            emojiReaction = "";
        }
    }

    /**
     * Initialize from a parcel.
     */
    public MessageReactorInfo(Parcel parcel)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        contactId = (UUID)parcel.readValue(classLoader);
        displayName = (String)parcel.readValue(classLoader);
        reactionPublishedTimeLabel = (String)parcel.readValue(classLoader);
        // writeToParcel boxes reactionTime into a Long and this cast unboxes it; a read out of
        // step with the write order would raise ClassCastException here.
        reactionTime = (Long)parcel.readValue(classLoader);
        reactionType = (MessageReactionType)parcel.readValue(classLoader);
        reactionModifierType = (MessageReactionModifierType)parcel.readValue(classLoader);
        emojiReaction = (String)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // this type.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        MessageReactorInfo other = (MessageReactorInfo)obj;
        return Objects.equals(contactId, other.contactId) && Objects.equals(displayName, other.displayName) && Objects.equals(reactionPublishedTimeLabel, other.reactionPublishedTimeLabel) && Objects.equals(reactionTime, other.reactionTime) && Objects.equals(reactionType, other.reactionType) && Objects.equals(reactionModifierType, other.reactionModifierType) && Objects.equals(emojiReaction, other.emojiReaction);
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null, so a null
        // contactId gives 7*31+31 = 248 after this step. Because the fields are public, mutating
        // one changes the hash of an object already stored in a hash set.
        hash = hash * 31 + Objects.hash(contactId);
        hash = hash * 31 + Objects.hash(displayName);
        hash = hash * 31 + Objects.hash(reactionPublishedTimeLabel);
        hash = hash * 31 + Objects.hash(reactionTime);
        hash = hash * 31 + Objects.hash(reactionType);
        hash = hash * 31 + Objects.hash(reactionModifierType);
        hash = hash * 31 + Objects.hash(emojiReaction);
        return hash;
    }

    @Override
    public String toString()
    {
        // Only contactId appears in the output; the other six fields are left out.
        return String.format("MessageReactorInfo{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The order must match the Parcel constructor exactly, and a new field goes at the same
        // position in both.
        parcel.writeValue(contactId);
        parcel.writeValue(displayName);
        parcel.writeValue(reactionPublishedTimeLabel);
        parcel.writeValue(reactionTime);
        parcel.writeValue(reactionType);
        parcel.writeValue(reactionModifierType);
        parcel.writeValue(emojiReaction);
    }

    public static final Creator<MessageReactorInfo> CREATOR = new Creator<MessageReactorInfo>() {
        @Override
        public MessageReactorInfo createFromParcel(Parcel parcel)
        {
            return new MessageReactorInfo(parcel);
        }
        @Override
        public MessageReactorInfo[] newArray(int size)
        {
            return new MessageReactorInfo[size];
        }
    };
}
