package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * One entry of a group context menu: its action type, its label and an optional confirmation
 * prompt.
 */
public class GroupContextMenuItem implements Parcelable {
    /**
     * A type of action initiated by the action item.
     */
    public GroupContextMenuItemType itemType;

    /**
     * The localized text definition of the action item.
     */
    public String text = "";

    /**
     * This flag determines if this menu item requires a user confirmation before executing the action.
     */
    public boolean isConfirmationRequired;

    /**
     * The message to be shown to the user, in case the group context menu item requires user confirmation before executing the action.
     */
    public MessageAlert confirmationAlert;

    /**
     * With false, itemType and confirmationAlert stay null. isConfirmationRequired is false either
     * way.
     */
    public GroupContextMenuItem(boolean isInitialize) {
        //Create an instance with the default values.
        if (isInitialize) {
            // The default is the first declared GroupContextMenuItemType constant, so reordering
            // that enum changes the default.
            this.itemType = GroupContextMenuItemType.values()[0];
            this.text = "";
            // The alert object exists even though isConfirmationRequired defaults to false.
            this.confirmationAlert = new MessageAlert();
        }
    }

    public GroupContextMenuItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupContextMenuItem that = (GroupContextMenuItem) o;
        return Objects.equals(this.itemType, that.itemType)
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.isConfirmationRequired, that.isConfirmationRequired)
                && Objects.equals(this.confirmationAlert, that.confirmationAlert);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hash(this.itemType);
        hashCode = hashCode * 31 + Objects.hash(this.text);
        hashCode = hashCode * 31 + Objects.hash(this.isConfirmationRequired);
        hashCode = hashCode * 31 + Objects.hash(this.confirmationAlert);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only itemType is formatted, through LogHelper. The label text and alert are left out.
        return String.format("GroupContextMenuItem{itemType=%s}",
                LogHelper.debugStringValue("itemType", itemType));
    }

    /**
     * Reads follow writeToParcel's order. The enum and the MessageAlert are restored from
     * writeValue's type tags, and a null alert stays null.
     */
    public GroupContextMenuItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.itemType = (GroupContextMenuItemType) in.readValue(loader);
        this.text = (String) in.readValue(loader);
        this.isConfirmationRequired = (Boolean) in.readValue(loader);
        this.confirmationAlert = (MessageAlert) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.itemType);
        out.writeValue(this.text);
        out.writeValue(this.isConfirmationRequired);
        out.writeValue(this.confirmationAlert);
    }

    public static final Parcelable.Creator<GroupContextMenuItem> CREATOR = new Parcelable.Creator<GroupContextMenuItem>() {
        public GroupContextMenuItem createFromParcel(Parcel in) {
            return new GroupContextMenuItem(in);
        }

        public GroupContextMenuItem[] newArray(int size) {
            return new GroupContextMenuItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
