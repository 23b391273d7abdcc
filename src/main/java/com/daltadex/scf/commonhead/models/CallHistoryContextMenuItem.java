/*
 * Describes one entry in a call-history context menu: its item type, display text and phone
 * number. These are parceled as three values, and the Parcel constructor must read itemType, text
 * and phoneNumber in exactly the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryContextMenuItem implements Parcelable {
    public CallHistoryContextMenuItemType itemType;
    /**
     * text starts empty even when fillDefaults is false, unlike itemType and phoneNumber, which
     * then stay null.
     */
    public String text = "";
    public PhoneNumber phoneNumber;

    public CallHistoryContextMenuItem(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.itemType = (CallHistoryContextMenuItemType) source.readValue(classLoader);
        this.text = (String) source.readValue(classLoader);
        // All three casts are to reference types, so a null written for any field reads back as
        // null without error.
        this.phoneNumber = (PhoneNumber) source.readValue(classLoader);
    }

    public CallHistoryContextMenuItem(boolean fillDefaults) {
        if (fillDefaults) {
            // Picks the first declared constant, CallWithEdit, and gives each item its own fresh
            // PhoneNumber.
            this.itemType = CallHistoryContextMenuItemType.values()[0];
            this.text = "";
            this.phoneNumber = new PhoneNumber();
        }
    }

    public CallHistoryContextMenuItem() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;
        CallHistoryContextMenuItem o = (CallHistoryContextMenuItem) other;
        // text is compared by content, so two items with equal fields but separate String
        // instances are equal.
        return Objects.equals(this.itemType, o.itemType) && Objects.equals(this.text, o.text) &&
                Objects.equals(this.phoneNumber, o.phoneNumber);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.itemType);
        hash = 31 * hash + Objects.hash(this.text);
        hash = 31 * hash + Objects.hash(this.phoneNumber);
        return hash;
    }

    @Override
    public String toString() {
        // Only the item type is shown; text and phoneNumber stay out of the string.
        return String.format("CallHistoryContextMenuItem{itemType=%s}",
                LogHelper.debugStringValue("itemType", this.itemType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.itemType);
      dest.writeValue(this.text);
      dest.writeValue(this.phoneNumber);
    }

    public static final Parcelable.Creator<CallHistoryContextMenuItem> CREATOR = new Parcelable.Creator<CallHistoryContextMenuItem>() {
        @Override
        public CallHistoryContextMenuItem createFromParcel(Parcel source) {
            return new CallHistoryContextMenuItem(source);
        }

        @Override
        public CallHistoryContextMenuItem[] newArray(int size) {
            return new CallHistoryContextMenuItem[size];
        }
    };
}
