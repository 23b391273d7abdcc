/*
 * Carries the content and display settings of one call notification (type, texts, buttons,
 * callback number, timing and flags) as a Parcelable value object, so it can be passed between
 * Android components. The fields are public and mutable. The constructors either seed defaults or
 * rebuild an instance from a parcel. writeToParcel writes the same thirteen fields in the same
 * order the parcel constructor reads them back, and equals and hashCode use every one of those
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("unused")
public class CallNotification implements Parcelable {
    /**
     * The CallNotificationType for this notification.
     */
    public CallNotificationType notificationType;

    /**
     * The message to display when the notification is displayed.
     */
    public String message = "";

    /**
     * The title to display when the notification is displayed.
     */
    public String title = "";

    /**
     * Whether or not the notification is temporary.
     */
    public boolean isTemporary = true;

    /**
     * The call control buttons that should be available to the user when responding to this notification.
     */
    public List<CallControlButton> callControlButtons;

    /**
     * The callback number for the user to call when responding to this notification.
     */
    public String callbackNumber = "";

    /**
     * The text for left button when responding to this notification.
     */
    public String leftButtonText = "";

    /**
     * The text for right button when responding to this notification.
     */
    public String rightButtonText = "";

    /**
     * This flag has no default other than this initializer. It is parcelled ninth, right after
     * rightButtonText, and takes part in equals and hashCode like every other field.
     */
    public boolean isHoveredStay = false;

    /**
     * The close button will be shown in Notification Panel if it's true.
     */
    public boolean hasCloseButton = false;

    /**
     * should notify in background.
     */
    public boolean shouldNotifyInBackground = false;

    /**
     * Control notification dismissal time, default = 5 seconds.
     */
    public int dismissTime = 5000;

    /**
     * Is mute for accessibility.
     */
    public boolean isAccessibilityMuted = false;

    /**
     * With useDefaults true, the type becomes the first CallNotificationType constant and the
     * button list becomes ModelConstants.EMPTY_LIST. With false, those two stay null. Either way
     * the other fields keep their declaration defaults (empty strings, isTemporary true,
     * dismissTime 5000), because field initializers run before this body.
     */
    public CallNotification(boolean useDefaults) {
        if (useDefaults) {
            notificationType = CallNotificationType.values()[0];
            message = "";
            title = "";
            callControlButtons = ModelConstants.EMPTY_LIST;
            callbackNumber = "";
            leftButtonText = "";
            rightButtonText = "";
        }
    }

    /**
     * The no-argument form is the defaulting one, so new CallNotification() never leaves
     * notificationType or callControlButtons null.
     */
    public CallNotification() {
        this(true);
    }

    /**
     * Reads the fields with readValue in exactly the order writeToParcel writes them. Adding,
     * removing or reordering a field in one place and not the other shifts every later read, so
     * the casts fail or pick up the wrong value.
     */
    public CallNotification(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        notificationType = (CallNotificationType) in.readValue(loader);
        message = (String) in.readValue(loader);
        title = (String) in.readValue(loader);
        // The primitive casts unbox the read value, so a parcel holding null or another type at
        // this slot throws instead of falling back to a default.
        isTemporary = (boolean) in.readValue(loader);
        // This is an unchecked cast, so the list's elements are not verified to be
        // CallControlButton at this point.
        callControlButtons = (List<CallControlButton>) in.readValue(loader);
        callbackNumber = (String) in.readValue(loader);
        leftButtonText = (String) in.readValue(loader);
        rightButtonText = (String) in.readValue(loader);
        isHoveredStay = (boolean) in.readValue(loader);
        hasCloseButton = (boolean) in.readValue(loader);
        shouldNotifyInBackground = (boolean) in.readValue(loader);
        dismissTime = (int) in.readValue(loader);
        isAccessibilityMuted = (boolean) in.readValue(loader);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances; it just
     * delegates to the parcel constructor.
     */
    public static final Creator<CallNotification> CREATOR = new Creator<CallNotification>() {
        @Override
        public CallNotification createFromParcel(Parcel in) {
            return new CallNotification(in);
        }

        @Override
        public CallNotification[] newArray(int size) {
            return new CallNotification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(notificationType);
        dest.writeValue(message);
        dest.writeValue(title);
        dest.writeValue(isTemporary);
        dest.writeValue(callControlButtons);
        dest.writeValue(callbackNumber);
        dest.writeValue(leftButtonText);
        dest.writeValue(rightButtonText);
        dest.writeValue(isHoveredStay);
        dest.writeValue(hasCloseButton);
        dest.writeValue(shouldNotifyInBackground);
        dest.writeValue(dismissTime);
        dest.writeValue(isAccessibilityMuted);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallNotification that = (CallNotification) o;
        // Because of the getClass check above, a subclass instance is never equal to a plain
        // CallNotification. Objects.equals boxes the primitive fields, so every field is compared
        // by value.
        return Objects.equals(notificationType, that.notificationType)
                && Objects.equals(message, that.message)
                && Objects.equals(title, that.title)
                && Objects.equals(isTemporary, that.isTemporary)
                && Objects.equals(callControlButtons, that.callControlButtons)
                && Objects.equals(callbackNumber, that.callbackNumber)
                && Objects.equals(leftButtonText, that.leftButtonText)
                && Objects.equals(rightButtonText, that.rightButtonText)
                && Objects.equals(isHoveredStay, that.isHoveredStay)
                && Objects.equals(hasCloseButton, that.hasCloseButton)
                && Objects.equals(shouldNotifyInBackground, that.shouldNotifyInBackground)
                && Objects.equals(dismissTime, that.dismissTime)
                && Objects.equals(isAccessibilityMuted, that.isAccessibilityMuted);
    }

    @Override
    public int hashCode() {
        // Folds in each field with the usual 31 multiplier; Objects.hash of a single value is 31
        // plus that value's hash, or 31 for null. Enum constants hash by identity, so the result
        // differs between runs and must not be stored.
        int result = 7;
        result = 31 * result + Objects.hash(notificationType);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(isTemporary);
        result = 31 * result + Objects.hash(callControlButtons);
        result = 31 * result + Objects.hash(callbackNumber);
        result = 31 * result + Objects.hash(leftButtonText);
        result = 31 * result + Objects.hash(rightButtonText);
        result = 31 * result + Objects.hash(isHoveredStay);
        result = 31 * result + Objects.hash(hasCloseButton);
        result = 31 * result + Objects.hash(shouldNotifyInBackground);
        result = 31 * result + Objects.hash(dismissTime);
        result = 31 * result + Objects.hash(isAccessibilityMuted);
        return result;
    }

    @Override
    public String toString() {
        // Only the notification type is shown, passed with its field name to
        // LogHelper.debugStringValue; message, title and the other fields never appear in the
        // string.
        return String.format("CallNotification{notificationType=%s}",
                LogHelper.debugStringValue("notificationType", notificationType));
    }
}
