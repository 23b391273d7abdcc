/*
 * Describes one entry of a voicemail context menu: its type, its label, an enabled flag, whether
 * confirmation is needed along with the alert to show, and an attached phone number. All six
 * fields pass through the Parcel in one fixed order that writeToParcel and the Parcel constructor
 * share. All six also take part in equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailContextMenuItem implements Parcelable {

    public VoicemailContextMenuItemType itemType;
    public String text = "";
    /**
     * Field initializers run before any constructor body, so enabled starts true and
     * isConfirmationRequired starts false on both the default and the false paths. The Parcel
     * constructor then overwrites them.
     */
    public boolean enabled = true;
    public boolean isConfirmationRequired = false;
    public MessageAlert confirmationAlert;
    public PhoneNumber phoneNumber;

    public VoicemailContextMenuItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        itemType = (VoicemailContextMenuItemType) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
        // writeValue boxed the booleans to Boolean, so these casts unbox them. They must stay
        // third and fourth to match writeToParcel.
        enabled = (boolean) in.readValue(classLoader);
        isConfirmationRequired = (boolean) in.readValue(classLoader);
        confirmationAlert = (MessageAlert) in.readValue(classLoader);
        phoneNumber = (PhoneNumber) in.readValue(classLoader);
    }

    public VoicemailContextMenuItem() {
        this(true);
    }

    /** @param skipDefaultInitialization will initialize to default values when true. */
    public VoicemailContextMenuItem(boolean skipDefaultInitialization) {
        // When true, itemType becomes the first declared constant and fresh MessageAlert and
        // PhoneNumber objects are created. When false, those three stay null while text keeps its
        // empty initializer.
        if (skipDefaultInitialization) {
            itemType = VoicemailContextMenuItemType.values()[0];
            text = "";
            confirmationAlert = new MessageAlert();
            phoneNumber = new PhoneNumber();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final VoicemailContextMenuItem compareItem = (VoicemailContextMenuItem) obj;

        return Objects.equals(this.itemType, compareItem.itemType)
                && Objects.equals(this.text, compareItem.text)
                && Objects.equals(this.enabled, compareItem.enabled)
                && Objects.equals(this.isConfirmationRequired, compareItem.isConfirmationRequired)
                && Objects.equals(this.confirmationAlert, compareItem.confirmationAlert)
                && Objects.equals(this.phoneNumber, compareItem.phoneNumber);
    }

    @Override
    public int hashCode() {
        return (((((7 * 31 + Objects.hash(itemType)) * 31 + Objects.hash(text)) * 31 + Objects.hash(enabled)) * 31 + Objects.hash(isConfirmationRequired)) * 31 + Objects.hash(confirmationAlert)) * 31 + Objects.hash(phoneNumber);
    }

    @Override
    public String toString() {
        // Only itemType is formatted, so two items that differ only in text or phone number print
        // the same.
        return String.format("VoicemailContextMenuItem{itemType=%s}", LogHelper.debugStringValue("itemType", itemType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemType);
        dest.writeValue(text);
        dest.writeValue(enabled);
        dest.writeValue(isConfirmationRequired);
        dest.writeValue(confirmationAlert);
        dest.writeValue(phoneNumber);
    }

    public static final Creator<VoicemailContextMenuItem> CREATOR = new Creator<VoicemailContextMenuItem>() {
        public VoicemailContextMenuItem createFromParcel(Parcel in) {
            return new VoicemailContextMenuItem(in);
        }

        public VoicemailContextMenuItem[] newArray(int size) { return new VoicemailContextMenuItem[size]; }
    };
}
