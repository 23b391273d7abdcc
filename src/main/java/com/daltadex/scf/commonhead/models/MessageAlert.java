/*
 * Describes an alert dialog for a message as a mutable parcelable value: its type, title, body,
 * checkbox text, OK and Cancel labels, and a follow-up action. equals and hashCode cover all seven
 * fields. The Parcel constructor reads the values in the order writeToParcel writes them. toString
 * shows only the alert type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageAlert implements Parcelable {
    public MessageAlertType messageAlertType;
    public String title = "";
    public String message = "";
    public String checkBoxText = "";
    public String okButtonLabel = "";
    public String cancelButtonLabel = "";
    public MessageAlertAction action;

    public MessageAlert() {
        this(true);
    }

    // Assigns default values to the object fields only when assignDefaults is true
    public MessageAlert(boolean assignDefaults) {
        // With false, the string fields still hold "" from their initializers, and only
        // messageAlertType and action stay null.
        if(assignDefaults) {
            this.messageAlertType = MessageAlertType.values()[0];
            this.title = "";
            this.message = "";
            this.checkBoxText = "";
            this.okButtonLabel = "";
            this.cancelButtonLabel = "";
            // values()[0] of MessageAlertAction is None, so a default alert carries no follow-up
            // action.
            this.action = MessageAlertAction.values()[0];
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
        MessageAlert messageAlert = (MessageAlert) o;
        return Objects.equals(messageAlertType, messageAlert.messageAlertType) && Objects.equals(title, messageAlert.title) && Objects.equals(message, messageAlert.message) && Objects.equals(checkBoxText, messageAlert.checkBoxText) && Objects.equals(okButtonLabel, messageAlert.okButtonLabel) && Objects.equals(cancelButtonLabel, messageAlert.cancelButtonLabel) && Objects.equals(action, messageAlert.action);
    }

    @Override
    public int hashCode() {
        // Each empty string adds Objects.hash("") = 31; reordering these steps changes every hash
        // value but not equality.
        int result = 7;
        result = 31 * result + Objects.hash(messageAlertType);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(checkBoxText);
        result = 31 * result + Objects.hash(okButtonLabel);
        result = 31 * result + Objects.hash(cancelButtonLabel);
        result = 31 * result + Objects.hash(action);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageAlert{messageAlertType=%s}", LogHelper.debugStringValue("messageAlertType", messageAlertType));
    }

    /**
     * Each cast expects the type written at the same position; a mismatch throws
     * ClassCastException.
     */
    public MessageAlert(Parcel in) {
        final ClassLoader assignmentClassLoader = getClass().getClassLoader();
        this.messageAlertType = (MessageAlertType) in.readValue(assignmentClassLoader);
        this.title = (String) in.readValue(assignmentClassLoader);
        this.message = (String) in.readValue(assignmentClassLoader);
        this.checkBoxText = (String) in.readValue(assignmentClassLoader);
        this.okButtonLabel = (String) in.readValue(assignmentClassLoader);
        this.cancelButtonLabel = (String) in.readValue(assignmentClassLoader);
        this.action = (MessageAlertAction) in.readValue(assignmentClassLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor depends on this write order.
        dest.writeValue(messageAlertType);
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(checkBoxText);
        dest.writeValue(okButtonLabel);
        dest.writeValue(cancelButtonLabel);
        dest.writeValue(action);
    }

    public static final Parcelable.Creator<MessageAlert> CREATOR = new Creator<MessageAlert>() {
        @Override
        public MessageAlert createFromParcel(Parcel source) {
            return new MessageAlert(source);
        }

        @Override
        public MessageAlert[] newArray(int size) {
            return new MessageAlert[size];
        }
    };
}
