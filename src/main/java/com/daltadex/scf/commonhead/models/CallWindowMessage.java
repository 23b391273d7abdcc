package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Contains information to display in a floating Message Box. When calls are ended we prompt the user to confirm they want to end their
 * calls with a message telling them how many calls will be ended. When joining calls that are on other devices, you may be prompted to
 * confirm before proceeding by a message telling you how many calls will be merged.
 */
public class CallWindowMessage implements Parcelable {

    /**
     * Defines whether End Meeting enhancement is enabled. If `true` then
     * `boldMessagePositions` may have one or more hit-position pairs, indicating
     * which parts of the message are bold, and which parts are regular.
     */
    public boolean isEndMeetingEnhancementEnabled = false;

    /**
     * Title of the dialog, usually relates to the message shown: "Confirm End Calls".
     */
    public String title = "";

    /**
     * Content of the dialog, such as whether ending calls will leave you in your active call or exit the app, or if joining a call on a remote
     * device other calls may pause.
     */
    public String message = "";

    /**
     * Button title action for the confirmation of the message dialog, such as "Yes" or "End All".
     */
    public String okBtnText = "";

    /**
     * Button title for action to close dialog and take no action: "Cancel".
     */
    public String cancelBtnText = "";

    /**
     * Click event action when confirming the message in okBtnText, ie. Ending active call after confirming in a dialog.
     */
    public MessageType okBtnConfirmActionType;

    /**
     * Click event action for when the secondary button is clicked, ie. ending all calls instead of moving forward with only ending the active call.
     */
    public MessageType endBtnConfirmActionType;

    /**
     * Button title the end call secondary action, such as "End All Calls".
     */
    public String endBtnText = "";

    /**
     * Type of message dialog to display, ie. ending calls, transferring calls, exiting app.
     */
    public EndCallPromptType type;

    /**
     * Defines the buttons and appearance of the dialog based on the message type.
     */
    public MessageBoxStyle style;

    /**
     * Describes system name, based on company and device.
     */
    public String videoSystemName = "";

    /**
     * Main button for the dialog.
     */
    public CallWindowActionButton defaultButton;

    /**
     * Secondary button for the dialog.
     */
    public CallWindowActionButton secondaryButton;

    /**
     * Additional button for the dialog.
     */
    public CallWindowActionButton additionalButton;

    /**
     * List of message position ranges that should be rendered in bold.
     * Otherwise ignore formatting and use normal/regular text.
     */
    public List<HitPosition> boldMessagePositions;

    /**
     * Builds a fully populated message. Pass false to the boolean constructor to skip that.
     */
    public CallWindowMessage() {
        this(true);
    }

    /**
     * With init false, the text fields keep their "" defaults, but the action types, type, style,
     * buttons and bold list stay null. With init true, every enum field takes its first declared
     * constant, so reordering any of those enums changes the default here.
     * isEndMeetingEnhancementEnabled is false either way.
     */
    public CallWindowMessage(boolean init) {
        if (init) {
            this.title = "";
            this.message = "";
            this.okBtnText = "";
            this.cancelBtnText = "";
            this.endBtnText = "";
            this.videoSystemName = "";
            this.endBtnConfirmActionType = MessageType.values()[0];
            this.okBtnConfirmActionType = MessageType.values()[0];
            this.type = EndCallPromptType.values()[0];
            this.style = MessageBoxStyle.values()[0];
            this.defaultButton = new CallWindowActionButton();
            this.secondaryButton = new CallWindowActionButton();
            this.additionalButton = new CallWindowActionButton();
            // Every default-built message gets this same list instance, so assign a new list
            // rather than adding positions to it.
            this.boldMessagePositions = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method but not the other misreads every later value. The class's
     * own loader lets readValue resolve the nested button Parcelables and the HitPosition items.
     */
    public CallWindowMessage(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The parcel holds a Boolean here because writeToParcel boxes the primitive flag, so the
        // unboxing cast gets a value.
        this.isEndMeetingEnhancementEnabled = (Boolean) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.message = (String) in.readValue(loader);
        this.okBtnText = (String) in.readValue(loader);
        this.cancelBtnText = (String) in.readValue(loader);
        this.endBtnText = (String) in.readValue(loader);
        this.videoSystemName = (String) in.readValue(loader);
        this.endBtnConfirmActionType = (MessageType) in.readValue(loader);
        this.okBtnConfirmActionType = (MessageType) in.readValue(loader);
        this.type = (EndCallPromptType) in.readValue(loader);
        this.style = (MessageBoxStyle) in.readValue(loader);
        this.defaultButton = (CallWindowActionButton) in.readValue(loader);
        this.secondaryButton = (CallWindowActionButton) in.readValue(loader);
        this.additionalButton = (CallWindowActionButton) in.readValue(loader);
        this.boldMessagePositions = (List<HitPosition>) in.readValue(loader);
    }


    /**
     * Android finds this field by the name CREATOR when it rebuilds a message from a parcel.
     */
    public static final Creator<CallWindowMessage> CREATOR = new Creator<CallWindowMessage>() {
        @Override
        public CallWindowMessage createFromParcel(Parcel in) {
            return new CallWindowMessage(in);
        }

        @Override
        public CallWindowMessage[] newArray(int size) {
            return new CallWindowMessage[size];
        }
    };

    /**
     * Compares all fifteen fields, including the nested buttons and the bold-position list element
     * by element. Keep this in step with hashCode whenever a field is added.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallWindowMessage that = (CallWindowMessage) obj;
        boolean rc;
        rc = Objects.equals(this.isEndMeetingEnhancementEnabled, that.isEndMeetingEnhancementEnabled);
        rc = rc && Objects.equals(this.title, that.title);
        rc = rc && Objects.equals(this.message, that.message);
        rc = rc && Objects.equals(this.okBtnText, that.okBtnText);
        rc = rc && Objects.equals(this.cancelBtnText, that.cancelBtnText);
        rc = rc && Objects.equals(this.endBtnText, that.endBtnText);
        rc = rc && Objects.equals(this.videoSystemName, that.videoSystemName);
        rc = rc && Objects.equals(this.endBtnConfirmActionType, that.endBtnConfirmActionType);
        rc = rc && Objects.equals(this.okBtnConfirmActionType, that.okBtnConfirmActionType);
        rc = rc && Objects.equals(this.type, that.type);
        rc = rc && Objects.equals(this.style, that.style);
        rc = rc && Objects.equals(this.defaultButton, that.defaultButton);
        rc = rc && Objects.equals(this.secondaryButton, that.secondaryButton);
        rc = rc && Objects.equals(this.additionalButton, that.additionalButton);
        rc = rc && Objects.equals(this.boldMessagePositions, that.boldMessagePositions);
        return rc;
    }

    /**
     * Each step adds Objects.hash of one field, which is 31 plus that field's hash, or 31 when the
     * field is null. Equal messages therefore always hash alike.
     */
    @Override
    public int hashCode() {
        int rc = 7;
        rc = rc * 31 + Objects.hash(this.isEndMeetingEnhancementEnabled);
        rc = rc * 31 + Objects.hash(this.title);
        rc = rc * 31 + Objects.hash(this.message);
        rc = rc * 31 + Objects.hash(this.okBtnText);
        rc = rc * 31 + Objects.hash(this.cancelBtnText);
        rc = rc * 31 + Objects.hash(this.endBtnText);
        rc = rc * 31 + Objects.hash(this.videoSystemName);
        rc = rc * 31 + Objects.hash(this.endBtnConfirmActionType);
        rc = rc * 31 + Objects.hash(this.okBtnConfirmActionType);
        rc = rc * 31 + Objects.hash(this.type);
        rc = rc * 31 + Objects.hash(this.style);
        rc = rc * 31 + Objects.hash(this.defaultButton);
        rc = rc * 31 + Objects.hash(this.secondaryButton);
        rc = rc * 31 + Objects.hash(this.additionalButton);
        rc = rc * 31 + Objects.hash(this.boldMessagePositions);
        return rc;
    }

    /**
     * Only the enhancement flag is printed. Title, message and button texts never reach this
     * output.
     */
    @Override
    public String toString() {
        return String.format(
                "CallWindowMessage{isEndMeetingEnhancementEnabled=%s}",
                LogHelper.debugStringValue("isEndMeetingEnhancementEnabled", this.isEndMeetingEnhancementEnabled));
    }

    /**
     * No file descriptors are flattened into the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The enums go through writeValue as Serializable values and the buttons as
     * nested Parcelables, in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isEndMeetingEnhancementEnabled);
        dest.writeValue(this.title);
        dest.writeValue(this.message);
        dest.writeValue(this.okBtnText);
        dest.writeValue(this.cancelBtnText);
        dest.writeValue(this.endBtnText);
        dest.writeValue(this.videoSystemName);
        dest.writeValue(this.endBtnConfirmActionType);
        dest.writeValue(this.okBtnConfirmActionType);
        dest.writeValue(this.type);
        dest.writeValue(this.style);
        dest.writeValue(this.defaultButton);
        dest.writeValue(this.secondaryButton);
        dest.writeValue(this.additionalButton);
        dest.writeValue(this.boldMessagePositions);
    }
}
