/*
 * Carries the texts, identifiers and flags needed to show a prompt for picking up a held group
 * call. These cover the title and body, the labels and accessibility labels for a pickup button
 * and an ignore button, the held call's contact and line, and optional group naming. All thirteen
 * fields join equality and hashing, while toString passes only pickupId to LogHelper. The Parcel
 * constructor reads the fields in the exact order writeToParcel writes them, and CREATOR routes
 * unparceling through that constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The notification that informs the pickup request for a call placed on hold by a buddy contact who is a part of a group.
 */
public class GroupCallPickupNotification implements Parcelable {
    /**
     * Unique identifier for the notification.
     */
    public String pickupId = "";

    /**
     * Notification title.
     */
    public String title = "";

    /**
     * Notification text.
     */
    public String text = "";

    /**
     * The label used by the pick up button.
     */
    public String pickupButtonText = "";

    /**
     * The accessibility label for the pickup button.
     */
    public String pickupButtonAccessibilityText = "";

    /**
     * The label used by the ignore button.
     */
    public String ignoreButtonText = "";

    /**
     * The accessibility label for the ignore button.
     */
    public String ignoreButtonAccessibilityText = "";

    /**
     * Buddy contact ID of the held call.
     */
    public String contactId = "";

    /**
     * Group name that holds the call, if available.
     */
    public String groupName = "";

    /**
     * The accessibility label for the group name.
     */
    public String groupNameAccessibilityText = "";

    /**
     * The accessibility label for the dot divider.
     */
    public String dotDividerAccessibilityText = "";

    /**
     * Line ID of the held call.
     */
    public int lineId;

    /**
     * Whether multiple lines should be supported.
     */
    public boolean multilineEnabled;

    /**
     * lineId defaults to 1, not 0, and multilineEnabled defaults to false, whatever the flag. The
     * branch only reassigns the eleven strings to the empty values their declarations already give
     * them, so both constructors produce the same defaults.
     */
    public GroupCallPickupNotification(boolean isInitialize) {
        //Create an instance with the default values.
        this.lineId = 1;

        this.multilineEnabled = false;

        if (isInitialize) {
            this.pickupId = "";
            this.title = "";
            this.text = "";
            this.pickupButtonText = "";
            this.pickupButtonAccessibilityText = "";
            this.ignoreButtonText = "";
            this.ignoreButtonAccessibilityText = "";
            this.contactId = "";
            this.groupName = "";
            this.groupNameAccessibilityText = "";
            this.dotDividerAccessibilityText = "";
        }
    }

    public GroupCallPickupNotification() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupCallPickupNotification that = (GroupCallPickupNotification) o;
        return Objects.equals(this.pickupId, that.pickupId)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.pickupButtonText, that.pickupButtonText)
                && Objects.equals(this.pickupButtonAccessibilityText, that.pickupButtonAccessibilityText)
                && Objects.equals(this.ignoreButtonText, that.ignoreButtonText)
                && Objects.equals(this.ignoreButtonAccessibilityText, that.ignoreButtonAccessibilityText)
                && Objects.equals(this.contactId, that.contactId)
                && Objects.equals(this.groupName, that.groupName)
                && Objects.equals(this.groupNameAccessibilityText, that.groupNameAccessibilityText)
                && Objects.equals(this.dotDividerAccessibilityText, that.dotDividerAccessibilityText)
                && Objects.equals(this.lineId, that.lineId)
                && Objects.equals(this.multilineEnabled, that.multilineEnabled);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hash(this.pickupId);
        hashCode = hashCode * 31 + Objects.hash(this.title);
        hashCode = hashCode * 31 + Objects.hash(this.text);
        hashCode = hashCode * 31 + Objects.hash(this.pickupButtonText);
        hashCode = hashCode * 31 + Objects.hash(this.pickupButtonAccessibilityText);
        hashCode = hashCode * 31 + Objects.hash(this.ignoreButtonText);
        hashCode = hashCode * 31 + Objects.hash(this.ignoreButtonAccessibilityText);
        hashCode = hashCode * 31 + Objects.hash(this.contactId);
        hashCode = hashCode * 31 + Objects.hash(this.groupName);
        hashCode = hashCode * 31 + Objects.hash(this.groupNameAccessibilityText);
        hashCode = hashCode * 31 + Objects.hash(this.dotDividerAccessibilityText);
        hashCode = hashCode * 31 + Objects.hash(this.lineId);
        // Boolean hashes as 1231 for true and 1237 for false, so toggling multilineEnabled always
        // changes the result.
        hashCode = hashCode * 31 + Objects.hash(this.multilineEnabled);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("GroupCallPickupNotification{pickupId=%s}",
                LogHelper.debugStringValue("pickupId", pickupId));
    }

    /**
     * The thirteen reads happen in a fixed order. Inserting a field in only one of this
     * constructor and writeToParcel shifts every later read onto the wrong value, so casts either
     * throw or assign mismatched data.
     */
    public GroupCallPickupNotification(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.pickupId = (String) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.text = (String) in.readValue(loader);
        this.pickupButtonText = (String) in.readValue(loader);
        this.pickupButtonAccessibilityText = (String) in.readValue(loader);
        this.ignoreButtonText = (String) in.readValue(loader);
        this.ignoreButtonAccessibilityText = (String) in.readValue(loader);
        this.contactId = (String) in.readValue(loader);
        this.groupName = (String) in.readValue(loader);
        this.groupNameAccessibilityText = (String) in.readValue(loader);
        this.dotDividerAccessibilityText = (String) in.readValue(loader);
        // lineId and multilineEnabled were written as boxed Integer and Boolean, so these casts
        // unbox them back to int and boolean.
        this.lineId = (Integer) in.readValue(loader);
        this.multilineEnabled = (Boolean) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.pickupId);
        out.writeValue(this.title);
        out.writeValue(this.text);
        out.writeValue(this.pickupButtonText);
        out.writeValue(this.pickupButtonAccessibilityText);
        out.writeValue(this.ignoreButtonText);
        out.writeValue(this.ignoreButtonAccessibilityText);
        out.writeValue(this.contactId);
        out.writeValue(this.groupName);
        out.writeValue(this.groupNameAccessibilityText);
        out.writeValue(this.dotDividerAccessibilityText);
        out.writeValue(this.lineId);
        out.writeValue(this.multilineEnabled);
    }

    /**
     * The platform looks up this static CREATOR field to rebuild instances. newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<GroupCallPickupNotification> CREATOR = new Parcelable.Creator<GroupCallPickupNotification>() {
        public GroupCallPickupNotification createFromParcel(Parcel in) {
            return new GroupCallPickupNotification(in);
        }

        public GroupCallPickupNotification[] newArray(int size) {
            return new GroupCallPickupNotification[size];
        }
    };

    /**
     * Zero declares that no file descriptors are among the parcelled values.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
