/*
 * Describes one context menu entry: its text, item type, confirmation and enabled flags, tooltip,
 * and two MessageAlert objects, one for confirmation and one for the disabled state. The seven
 * fields are parcelled in a fixed order that the Parcel constructor mirrors. equals and hashCode
 * cover all seven, so the alerts are compared through MessageAlert.equals. toString shows only the
 * text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantContextMenuItem implements Parcelable {
    public String text = "";
    public ParticipantContextMenuItemType type;
    public boolean isConfirmationRequired = false;
    public boolean isEnabled = false;
    public String tooltip = "";
    public MessageAlert confirmationAlert;
    public MessageAlert itemDisabledAlert;

    /**
     * Reads must follow writeToParcel exactly, so a new field has to go in at the same position in
     * both methods. Otherwise every read after it shifts onto the wrong value.
     */
    public ParticipantContextMenuItem(Parcel source) {
        super();
        ClassLoader loader = getClass().getClassLoader();
        this.text = ((String) source.readValue(loader));
        this.type = ((ParticipantContextMenuItemType) source.readValue(loader));
        // Unboxing would fail on null, but writeToParcel always writes the boxed primitive for
        // both flags.
        this.isConfirmationRequired = ((Boolean) source.readValue(loader));
        this.isEnabled = ((Boolean) source.readValue(loader));
        this.tooltip = ((String) source.readValue(loader));
        this.confirmationAlert = ((MessageAlert) source.readValue(loader));
        this.itemDisabledAlert = ((MessageAlert) source.readValue(loader));
    }

    public ParticipantContextMenuItem() {
        this(true);
    }

    /**
     * With true, each instance gets two new MessageAlert objects of its own, and type becomes the
     * first declared ParticipantContextMenuItemType. With false, type and both alerts stay null.
     * text and tooltip are "" and both flags false in either case.
     */
    public ParticipantContextMenuItem(boolean setDefaults) {
        super();
        if (setDefaults) {
            this.text = "";
            this.type = ParticipantContextMenuItemType.values()[0];
            this.tooltip = "";
            this.confirmationAlert = new MessageAlert();
            this.itemDisabledAlert = new MessageAlert();
        }
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParticipantContextMenuItem other = ((ParticipantContextMenuItem) obj);
        return Objects.equals(this.text, other.text) && Objects.equals(this.type, other.type) && Objects.equals(
                this.isConfirmationRequired, other.isConfirmationRequired) && Objects.equals(this.isEnabled,
                                                                                             other.isEnabled)
                && Objects.equals(this.tooltip, other.tooltip) && Objects.equals(this.confirmationAlert,
                                                                                 other.confirmationAlert)
                && Objects.equals(this.itemDisabledAlert, other.itemDisabledAlert);
    }

    @Override public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.text);
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.isConfirmationRequired);
        result = 31 * result + Objects.hash(this.isEnabled);
        result = 31 * result + Objects.hash(this.tooltip);
        result = 31 * result + Objects.hash(this.confirmationAlert);
        result = 31 * result + Objects.hash(this.itemDisabledAlert);
        return result;
    }

    @Override public String toString() {
        return String.format("ParticipantContextMenuItem{text=%s}", LogHelper.debugStringValue("text", this.text));
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Both alerts go through writeValue, so MessageAlert must be a type it accepts; a null alert
     * is written as null and read back as null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.text);
        dest.writeValue(this.type);
        dest.writeValue(this.isConfirmationRequired);
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.tooltip);
        dest.writeValue(this.confirmationAlert);
        dest.writeValue(this.itemDisabledAlert);
    }

    public static final Creator<ParticipantContextMenuItem> CREATOR = new Creator<ParticipantContextMenuItem>() {
        @Override public ParticipantContextMenuItem createFromParcel(Parcel source) {
            return new ParticipantContextMenuItem(source);
        }

        @Override public ParticipantContextMenuItem[] newArray(int size) {
            return new ParticipantContextMenuItem[size];
        }
    };
}
