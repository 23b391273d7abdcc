/*
 * Describes a reaction control that can be added to or removed from a message: reaction type,
 * modifier, emoji string, label and whether it is selected for the local user. The default
 * constructor fills the enums with their first constants and the strings with "". All five fields
 * take part in equals, hashCode and the Parcel round-trip, in one fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Describes a reaction which can be added to or removed from a
 * message.
 */
public class MessageReactionControl implements Parcelable {
    public MessageReactionControl(boolean spec) {
        if (spec) {
            // Each default is the first constant declared in its enum, so reordering either enum
            // changes what a new control starts with.
            this.type = MessageReactionType.values()[0];
            this.modifierType = MessageReactionModifierType.values()[0];
            this.emojiReaction = "";
            this.label = "";
        }
    }
    public MessageReactionControl() {
        this(true);
    }
    public MessageReactionType type;
    public MessageReactionModifierType modifierType;
    public String emojiReaction = "";
    public String label = "";
    /**
     * Whether this reaction is highlighted for the local user.
     */
    public boolean isSelected = false;
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageReactionControl that = (MessageReactionControl) obj;
        // isSelected is part of equality, so the same reaction in its selected and unselected
        // states compares unequal.
        return (Objects.equals(type, that.type)) &&
               (Objects.equals(modifierType, that.modifierType)) &&
               (Objects.equals(emojiReaction, that.emojiReaction)) &&
               (Objects.equals(label, that.label)) &&
               (Objects.equals(isSelected, that.isSelected));
    }
    @Override
    public int hashCode() {
        // Seeded with 217, and each of the five fields adds its Objects.hash value before the
        // total is multiplied by 31, so the field order matters here.
        return ((((((217 
                + Objects.hash(type)) * 31 
                + Objects.hash(modifierType)) * 31 
                + Objects.hash(emojiReaction)) * 31 
                + Objects.hash(label)) * 31 
                + Objects.hash(isSelected)));
    }
    @Override
    public String toString() {
        // Only the type appears; the modifier, emoji, label and selection are left out of the
        // string.
        return String.format("MessageReactionControl{" +
            "type=%s" +
        "}", LogHelper.debugStringValue("type", type));
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enums are written as tagged Serializable values, and the order here must match the
        // Parcel constructor.
        dest.writeValue(type);
        dest.writeValue(modifierType);
        dest.writeValue(emojiReaction);
        dest.writeValue(label);
        dest.writeValue(isSelected);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public MessageReactionControl(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (MessageReactionType) in.readValue(loader);
        this.modifierType = (MessageReactionModifierType) in.readValue(loader);
        this.emojiReaction = (String) in.readValue(loader);
        this.label = (String) in.readValue(loader);
        // The cast unboxes the Boolean written last by writeToParcel.
        this.isSelected = (boolean) in.readValue(loader);
    }
    public static final Parcelable.Creator<MessageReactionControl> CREATOR =
            new Parcelable.Creator<MessageReactionControl>() {
                @Override
                public MessageReactionControl createFromParcel(Parcel source) {
                    return new MessageReactionControl(source);
                }
                @Override
                public MessageReactionControl[] newArray(int size) {
                    return new MessageReactionControl[size];
                }
            };
}
