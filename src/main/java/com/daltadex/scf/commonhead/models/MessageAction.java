/*
 * Describes one action offered on a message as a mutable parcelable value: its type, labels,
 * enabled and toolbar flags, whether it needs confirmation or is destructive, a confirmation
 * alert, a button state and a discovery label. All ten fields take part in equals and hashCode.
 * The nested confirmationAlert and discoveryLabel travel as generic Parcel values in the same slot
 * order as the writer. Their equality and hashing come from their own classes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageAction implements Parcelable {
    public MessageActionType messageActionType;
    public String title = "";
    public String tooltip = "";
    public boolean isEnabled = true;
    public boolean showInMessageActionsToolbar = false;
    public boolean requiresConfirmation = false;
    public boolean isDestructiveAction = false;
    public MessageAlertWithOption confirmationAlert;
    public ButtonState buttonState;
    public Label discoveryLabel;

    public MessageAction() {
        this(true);
    }

    // Assigns default values to the object fields only when assignDefaults is true
    public MessageAction(boolean assignDefaults) {
        // Field initializers already set isEnabled to true and the other flags to false; with
        // false, the enum fields and both nested objects stay null.
        if(assignDefaults) {
            // The first declared constant, Unknown, becomes the default action type.
            this.messageActionType = MessageActionType.values()[0];
            this.title = "";
            this.tooltip = "";
            // Each default instance gets its own nested objects, so changing one action's alert or
            // label leaves other default actions untouched.
            this.confirmationAlert = new MessageAlertWithOption();
            // The default is whichever constant ButtonState declares first.
            this.buttonState = ButtonState.values()[0];
            this.discoveryLabel = new Label();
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
        MessageAction messageAction = (MessageAction) o;
        // confirmationAlert and discoveryLabel compare through their own equals, so this result
        // depends on how MessageAlertWithOption and Label define equality.
        return Objects.equals(messageActionType, messageAction.messageActionType) && Objects.equals(title, messageAction.title) && Objects.equals(tooltip, messageAction.tooltip) && Objects.equals(isEnabled, messageAction.isEnabled) && Objects.equals(showInMessageActionsToolbar, messageAction.showInMessageActionsToolbar) && Objects.equals(requiresConfirmation, messageAction.requiresConfirmation) && Objects.equals(isDestructiveAction, messageAction.isDestructiveAction) && Objects.equals(confirmationAlert, messageAction.confirmationAlert) && Objects.equals(buttonState, messageAction.buttonState) && Objects.equals(discoveryLabel, messageAction.discoveryLabel);
    }

    @Override
    public int hashCode() {
        // A default action adds 31 + 1231 = 1262 for isEnabled (true), 1268 for each false flag
        // and 31 for each empty string.
        int result = 7;
        result = 31 * result + Objects.hash(messageActionType);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(showInMessageActionsToolbar);
        result = 31 * result + Objects.hash(requiresConfirmation);
        result = 31 * result + Objects.hash(isDestructiveAction);
        result = 31 * result + Objects.hash(confirmationAlert);
        result = 31 * result + Objects.hash(buttonState);
        result = 31 * result + Objects.hash(discoveryLabel);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageAction{messageActionType=%s}", LogHelper.debugStringValue("messageActionType", messageActionType));
    }

    /**
     * Reads the ten values in writeToParcel's order; the nested objects must be of a type Parcel
     * supports and are rebuilt through the class loader.
     */
    public MessageAction(Parcel in) {
        final ClassLoader assignmentClassLoader = getClass().getClassLoader();
        this.messageActionType = (MessageActionType) in.readValue(assignmentClassLoader);
        this.title = (String) in.readValue(assignmentClassLoader);
        this.tooltip = (String) in.readValue(assignmentClassLoader);
        // The unboxing casts on the four flags need non-null Booleans at these positions.
        this.isEnabled = (boolean) in.readValue(assignmentClassLoader);
        this.showInMessageActionsToolbar = (boolean) in.readValue(assignmentClassLoader);
        this.requiresConfirmation = (boolean) in.readValue(assignmentClassLoader);
        this.isDestructiveAction = (boolean) in.readValue(assignmentClassLoader);
        this.confirmationAlert = (MessageAlertWithOption) in.readValue(assignmentClassLoader);
        this.buttonState = (ButtonState) in.readValue(assignmentClassLoader);
        this.discoveryLabel = (Label) in.readValue(assignmentClassLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(messageActionType);
        dest.writeValue(title);
        dest.writeValue(tooltip);
        dest.writeValue(isEnabled);
        dest.writeValue(showInMessageActionsToolbar);
        dest.writeValue(requiresConfirmation);
        dest.writeValue(isDestructiveAction);
        dest.writeValue(confirmationAlert);
        dest.writeValue(buttonState);
        dest.writeValue(discoveryLabel);
    }

    /**
     * The platform looks this up by name when unflattening; newArray allocates typed arrays.
     */
    public static final Parcelable.Creator<MessageAction> CREATOR = new Creator<MessageAction>() {
        @Override
        public MessageAction createFromParcel(Parcel source) {
            return new MessageAction(source);
        }

        @Override
        public MessageAction[] newArray(int size) {
            return new MessageAction[size];
        }
    };
}
