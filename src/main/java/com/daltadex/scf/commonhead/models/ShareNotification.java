/*
 * Describes one share notification for a call: its action and notification type, message text,
 * attached buttons and an optional progress value, in a form that can cross an Android Parcel.
 * Instances start from the field defaults. The init constructor then sets the first constant of
 * each enum and the shared empty list from ModelConstants. The Parcel constructor replaces every
 * field in the order writeToParcel wrote them, and equals and hashCode cover all eight fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ShareNotification implements Parcelable {
    public String callId = "";
    public NotificationActionType action;
    public ShareNotificationType notificationType;
    public String message = "";
    public String stressedMessage = "";
    public List<Button> actions;
    public boolean showProgressBar = false;
    /**
     * Starts at 1, not 0; only the Parcel constructor changes it here.
     */
    public int progress = 1;

    public ShareNotification() {
        this(true);
    }

    /**
     * With false, the string fields keep their "" initializers, but action, notificationType and
     * actions stay null. On the init path notificationType becomes Unknown, the first declared
     * constant of ShareNotificationType.
     */
    public ShareNotification(boolean init) {
        if(init) {
            callId = "";
            action = NotificationActionType.values()[0];
            notificationType = ShareNotificationType.values()[0];
            message = "";
            stressedMessage = "";
            actions = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareNotification that = (ShareNotification) o;
        // Objects.equals boxes the boolean and int fields first, which for these types compares
        // the same as plain ==.
        return Objects.equals(callId, that.callId) &&
                Objects.equals(action, that.action) &&
                Objects.equals(notificationType, that.notificationType) &&
                Objects.equals(message, that.message) &&
                Objects.equals(stressedMessage, that.stressedMessage) &&
                Objects.equals(actions, that.actions) &&
                Objects.equals(showProgressBar, that.showProgressBar) &&
                Objects.equals(progress, that.progress);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(action);
        result = 31 * result + Objects.hash(notificationType);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(stressedMessage);
        result = 31 * result + Objects.hash(actions);
        result = 31 * result + Objects.hash(showProgressBar);
        result = 31 * result + Objects.hash(progress);
        return result;
    }

    @Override
    public String toString() {
        // Only callId is shown, so notifications that differ in any other field print alike.
        return String.format("ShareNotification{callId=%s}", LogHelper.debugStringValue("callId", callId));
    }

    /**
     * Field initializers run before this body, so each value read here replaces a default.
     * showProgressBar and progress are unboxed from the Boolean and Integer read back;
     * writeToParcel writes those primitives boxed, so they never come back null. The eight reads
     * must stay in the write order.
     */
    public ShareNotification(Parcel in) {
        callId = (String)in.readValue(this.getClass().getClassLoader());
        action = (NotificationActionType)in.readValue(this.getClass().getClassLoader());
        notificationType = (ShareNotificationType)in.readValue(this.getClass().getClassLoader());
        message = (String)in.readValue(this.getClass().getClassLoader());
        stressedMessage = (String)in.readValue(this.getClass().getClassLoader());
        // readValue rebuilds the list as a new list, with its elements restored through this
        // class's loader; the cast to List<Button> is unchecked.
        actions = (List<Button>)in.readValue(this.getClass().getClassLoader());
        showProgressBar = (Boolean)in.readValue(this.getClass().getClassLoader());
        progress = (Integer)in.readValue(this.getClass().getClassLoader());
    }

    public static final Creator<ShareNotification> CREATOR = new Creator<ShareNotification>() {
        @Override
        public ShareNotification createFromParcel(Parcel in) {
            return new ShareNotification(in);
        }

        @Override
        public ShareNotification[] newArray(int size) {
            return new ShareNotification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings, enums, the list and the boxed primitives each go through writeValue, which tags
        // every value with its type so readValue can restore it.
        parcel.writeValue(callId);
        parcel.writeValue(action);
        parcel.writeValue(notificationType);
        parcel.writeValue(message);
        parcel.writeValue(stressedMessage);
        parcel.writeValue(actions);
        parcel.writeValue(showProgressBar);
        parcel.writeValue(progress);
    }
}
