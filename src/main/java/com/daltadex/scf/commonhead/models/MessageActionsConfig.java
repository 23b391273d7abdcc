/*
 * Holds which message actions are supported and whether copy and paste is allowed, as a parcelable
 * value compared by both fields. The list and the flag are written and read in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MessageActionsConfig implements Parcelable {
    public List<MessageActionType> supportedActions;
    public boolean canCopyAndPaste = true;

    public MessageActionsConfig() {
        this(true);
    }

    // Assigns default values to the object fields only when assignDefaults is true
    public MessageActionsConfig(boolean assignDefaults) {
        // canCopyAndPaste is true from its initializer either way; with false, supportedActions
        // stays null.
        if(assignDefaults) {
            // Uses the shared EMPTY_LIST instance as the default, not a fresh list.
            this.supportedActions = ModelConstants.EMPTY_LIST;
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
        MessageActionsConfig messageActionsConfig = (MessageActionsConfig) o;
        // List equality needs the same actions in the same order, so the same actions in a
        // different order are not equal.
        return Objects.equals(supportedActions, messageActionsConfig.supportedActions) && Objects.equals(canCopyAndPaste, messageActionsConfig.canCopyAndPaste);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(supportedActions);
        result = 31 * result + Objects.hash(canCopyAndPaste);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageActionsConfig{supportedActions=%s}", LogHelper.debugStringValue("supportedActions", supportedActions));
    }

    public MessageActionsConfig(Parcel in) {
        final ClassLoader assignmentClassLoader = getClass().getClassLoader();
        // Unchecked cast: the list comes from the Parcel's generic decoding, and its elements are
        // not checked against MessageActionType here.
        this.supportedActions = (List<MessageActionType>) in.readValue(assignmentClassLoader);
        // Needs a non-null Boolean here, or unboxing throws.
        this.canCopyAndPaste = (boolean) in.readValue(assignmentClassLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(supportedActions);
        dest.writeValue(canCopyAndPaste);
    }

    public static final Parcelable.Creator<MessageActionsConfig> CREATOR = new Creator<MessageActionsConfig>() {
        @Override
        public MessageActionsConfig createFromParcel(Parcel source) {
            return new MessageActionsConfig(source);
        }

        @Override
        public MessageActionsConfig[] newArray(int size) {
            return new MessageActionsConfig[size];
        }
    };
}
