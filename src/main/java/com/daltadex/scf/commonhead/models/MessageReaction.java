/*
 * Holds a snapshot of one existing reaction on a message: its type, its modifier types, its emoji
 * strings and name, a count label, whether the local user reacted, and the reactors. The default
 * constructor fills the enum field with its first constant and each list with
 * ModelConstants.EMPTY_LIST. equals, hashCode, writeToParcel and the Parcel constructor all visit
 * the seven fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Describes an <i>existing</i> reaction on a message.
 * Contains information about the type, modifiers, users who
 * reacted with this type of reaction, and the count of the
 * number of users who reacted.
 */
public class MessageReaction implements Parcelable {
    public MessageReaction(boolean spec) {
        if (spec) {
            // Uses whichever constant MessageReactionType declares first.
            this.type = MessageReactionType.values()[0];
            // All three list fields of every default instance point to this one shared object, so
            // changing it in place would change them all; assign a new list instead.
            this.modifierTypes = ModelConstants.EMPTY_LIST;
            this.emojiReactions = ModelConstants.EMPTY_LIST;
            this.emojiReactionName = "";
            this.countLabel = "";
            this.reactors = ModelConstants.EMPTY_LIST;
        }
    }
    public MessageReaction() {
        this(true);
    }
    public MessageReactionType type;
    public List<MessageReactionModifierType> modifierTypes;
    public List<String> emojiReactions;
    public String emojiReactionName = "";
    public String countLabel = "";
    public boolean selfIsReactor = false;
    public List<MessageReactorInfo> reactors;
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageReaction that = (MessageReaction) obj;
        // List equality compares elements in order, so the same reactors listed in a different
        // order make two reactions unequal.
        return (Objects.equals(type, that.type)) &&
               (Objects.equals(modifierTypes, that.modifierTypes)) &&
               (Objects.equals(emojiReactions, that.emojiReactions)) &&
               (Objects.equals(emojiReactionName, that.emojiReactionName)) &&
               (Objects.equals(countLabel, that.countLabel)) &&
               (Objects.equals(selfIsReactor, that.selfIsReactor)) &&
               (Objects.equals(reactors, that.reactors));
    }
    @Override
    public int hashCode() {
        // The list hashes depend on the order and hashCode of their elements, which matches the
        // order-sensitive equals.
        return ((((((((217 
                + Objects.hash(type)) * 31 
                + Objects.hash(modifierTypes)) * 31 
                + Objects.hash(emojiReactions)) * 31 
                + Objects.hash(emojiReactionName)) * 31 
                + Objects.hash(countLabel)) * 31 
                + Objects.hash(selfIsReactor)) * 31 
                + Objects.hash(reactors)));
    }
    @Override
    public String toString() {
        // Only the reaction type is shown; the lists, labels and reactors are left out of the
        // string.
        return String.format("MessageReaction{" +
            "type=%s" +
        "}", LogHelper.debugStringValue("type", type));
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        // writeValue writes a List by size and then each element through writeValue, so every
        // element must be a type Parcel can write, such as String or a Parcelable.
        dest.writeValue(modifierTypes);
        dest.writeValue(emojiReactions);
        dest.writeValue(emojiReactionName);
        dest.writeValue(countLabel);
        dest.writeValue(selfIsReactor);
        dest.writeValue(reactors);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public MessageReaction(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (MessageReactionType) in.readValue(loader);
        // readValue rebuilds the list as a new ArrayList. The generic cast is unchecked, so a
        // wrong element type shows up only when an element is used.
        this.modifierTypes = (List<MessageReactionModifierType>) in.readValue(loader);
        this.emojiReactions = (List<String>) in.readValue(loader);
        this.emojiReactionName = (String) in.readValue(loader);
        this.countLabel = (String) in.readValue(loader);
        // Unboxes the Boolean written by writeValue; it must stay between countLabel and reactors
        // to match the write order.
        this.selfIsReactor = (boolean) in.readValue(loader);
        this.reactors = (List<MessageReactorInfo>) in.readValue(loader);
    }
    public static final Parcelable.Creator<MessageReaction> CREATOR =
            new Parcelable.Creator<MessageReaction>() {
                @Override
                public MessageReaction createFromParcel(Parcel source) {
                    return new MessageReaction(source);
                }
                @Override
                public MessageReaction[] newArray(int size) {
                    return new MessageReaction[size];
                }
            };
}
