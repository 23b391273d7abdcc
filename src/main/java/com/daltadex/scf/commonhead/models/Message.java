/*
 * Holds one chat message's display data as a mutable value that can be passed between Android
 * components as a Parcelable: space and team, sender, text, timing, media and alert flags.
 * Field-by-field equals and hashCode make two instances with the same contents interchangeable.
 * The Parcel constructor and writeToParcel must walk all eighteen fields in the same order.
 * CREATOR is how the platform reaches that constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Message implements Parcelable {
    public String spaceName = "";
    public String teamName = "";
    public String teamColor = "";
    public boolean isFavoriteSpace = false;
    public String senderId = "";
    public String activityId = "";
    public String rootId = "";
    public String senderDisplayName = "";
    public String senderDisplayForGroupsFullName = "";
    public String actionText = "";
    public MessageActionTextType actionTextType;
    public String fileName = "";
    public String text = "";
    public long timestamp = 0L;
    public boolean hasMedia = false;
    public boolean isQuickReplyable = false;
    public AlertSound alert;
    public String alertName = "";

    /**
     * Delegates with true, so the two enum fields start at their first declared constant instead
     * of null.
     */
    public Message() {
        this(true);
    }

    // Assigns default values to the object fields only when assignDefaults is true
    public Message(boolean assignDefaults) {
        // Field initializers have already run before this body, so with false the strings still
        // hold "" and the primitives zero or false; only actionTextType and alert stay null.
        if(assignDefaults) {
            this.spaceName = "";
            this.teamName = "";
            this.teamColor = "";
            this.senderId = "";
            this.activityId = "";
            this.rootId = "";
            this.senderDisplayName = "";
            this.senderDisplayForGroupsFullName = "";
            this.actionText = "";
            // values()[0] is the first declared constant, so reordering MessageActionTextType
            // changes this default.
            this.actionTextType = MessageActionTextType.values()[0];
            this.fileName = "";
            this.text = "";
            this.alert = AlertSound.values()[0];
            this.alertName = "";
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
        Message message = (Message) o;
        // Primitive fields are boxed for Objects.equals, which compares them by value; every field
        // that hashCode mixes in is compared here, so equal objects hash equally.
        return Objects.equals(spaceName, message.spaceName) && Objects.equals(teamName, message.teamName) && Objects.equals(teamColor, message.teamColor) && Objects.equals(isFavoriteSpace, message.isFavoriteSpace) && Objects.equals(senderId, message.senderId) && Objects.equals(activityId, message.activityId) && Objects.equals(rootId, message.rootId) && Objects.equals(senderDisplayName, message.senderDisplayName) && Objects.equals(senderDisplayForGroupsFullName, message.senderDisplayForGroupsFullName) && Objects.equals(actionText, message.actionText) && Objects.equals(actionTextType, message.actionTextType) && Objects.equals(fileName, message.fileName) && Objects.equals(text, message.text) && Objects.equals(timestamp, message.timestamp) && Objects.equals(hasMedia, message.hasMedia) && Objects.equals(isQuickReplyable, message.isQuickReplyable) && Objects.equals(alert, message.alert) && Objects.equals(alertName, message.alertName);
    }

    @Override
    public int hashCode() {
        // Each step folds in Objects.hash of one field, which is 31 plus that field's hash (31 for
        // null). Example: an empty string adds 31 and a false boolean adds 31 + 1237 = 1268;
        // overflow wraps silently.
        int result = 7;
        result = 31 * result + Objects.hash(spaceName);
        result = 31 * result + Objects.hash(teamName);
        result = 31 * result + Objects.hash(teamColor);
        result = 31 * result + Objects.hash(isFavoriteSpace);
        result = 31 * result + Objects.hash(senderId);
        result = 31 * result + Objects.hash(activityId);
        result = 31 * result + Objects.hash(rootId);
        result = 31 * result + Objects.hash(senderDisplayName);
        result = 31 * result + Objects.hash(senderDisplayForGroupsFullName);
        result = 31 * result + Objects.hash(actionText);
        result = 31 * result + Objects.hash(actionTextType);
        result = 31 * result + Objects.hash(fileName);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(timestamp);
        result = 31 * result + Objects.hash(hasMedia);
        result = 31 * result + Objects.hash(isQuickReplyable);
        result = 31 * result + Objects.hash(alert);
        result = 31 * result + Objects.hash(alertName);
        return result;
    }

    @Override
    public String toString() {
        // Only spaceName is shown, passed through LogHelper.debugStringValue; no other field
        // appears in this output.
        return String.format("Message{spaceName=%s}", LogHelper.debugStringValue("spaceName", spaceName));
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; a
     * swapped line would assign the wrong value or fail its cast with ClassCastException.
     */
    public Message(Parcel in) {
        // The class's own loader lets readValue resolve app-defined types such as the two enums.
        final ClassLoader assignmentClassLoader = getClass().getClassLoader();
        this.spaceName = (String) in.readValue(assignmentClassLoader);
        this.teamName = (String) in.readValue(assignmentClassLoader);
        this.teamColor = (String) in.readValue(assignmentClassLoader);
        // Unboxing cast: a null here would throw NullPointerException, but writeToParcel writes a
        // boxed primitive at this position, so a matching writer never sends null.
        this.isFavoriteSpace = (boolean) in.readValue(assignmentClassLoader);
        this.senderId = (String) in.readValue(assignmentClassLoader);
        this.activityId = (String) in.readValue(assignmentClassLoader);
        this.rootId = (String) in.readValue(assignmentClassLoader);
        this.senderDisplayName = (String) in.readValue(assignmentClassLoader);
        this.senderDisplayForGroupsFullName = (String) in.readValue(assignmentClassLoader);
        this.actionText = (String) in.readValue(assignmentClassLoader);
        this.actionTextType = (MessageActionTextType) in.readValue(assignmentClassLoader);
        this.fileName = (String) in.readValue(assignmentClassLoader);
        this.text = (String) in.readValue(assignmentClassLoader);
        // The value must come back as a Long for this cast; writeValue boxes the long field to
        // Long, so the pair matches.
        this.timestamp = (long) in.readValue(assignmentClassLoader);
        this.hasMedia = (boolean) in.readValue(assignmentClassLoader);
        this.isQuickReplyable = (boolean) in.readValue(assignmentClassLoader);
        this.alert = (AlertSound) in.readValue(assignmentClassLoader);
        this.alertName = (String) in.readValue(assignmentClassLoader);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format the Parcel constructor reads back; a new field must be added at
        // the same position in both.
        dest.writeValue(spaceName);
        dest.writeValue(teamName);
        dest.writeValue(teamColor);
        dest.writeValue(isFavoriteSpace);
        dest.writeValue(senderId);
        dest.writeValue(activityId);
        dest.writeValue(rootId);
        dest.writeValue(senderDisplayName);
        dest.writeValue(senderDisplayForGroupsFullName);
        dest.writeValue(actionText);
        dest.writeValue(actionTextType);
        dest.writeValue(fileName);
        dest.writeValue(text);
        dest.writeValue(timestamp);
        dest.writeValue(hasMedia);
        dest.writeValue(isQuickReplyable);
        dest.writeValue(alert);
        dest.writeValue(alertName);
    }

    /**
     * Platform code finds this field by the name CREATOR to unflatten Message objects and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
