/*
 * Describes one menu entry: its kind, label and tooltip, enabled and checked flags, an alert to
 * show for confirmation, and a flag saying whether confirmation is required. The Parcel
 * constructor and writeToParcel move these seven fields in one fixed order. The booleans travel
 * boxed and are unboxed on reading. equals and hashCode cover all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoPipMenuItem implements Parcelable {
    public VideoPipMenuItemType type;
    /**
     * Declared defaults apply before any constructor body runs. Even with initialiseFields false,
     * the strings start empty and the flags start false; only type and confirmationAlert stay
     * null.
     */
    public String text = "";
    public String toolTip = "";
    public boolean enabled = false;
    public boolean checked = false;
    public MessageAlert confirmationAlert;
    public boolean isConfirmationRequired = false;

    public VideoPipMenuItem() {
        this(true);
    }

    public VideoPipMenuItem(boolean initialiseFields) {
        if (initialiseFields) {
            // values()[0] picks the first constant, None, so a default item has no specific kind.
            // Moving another constant to the front would change this default.
            type = VideoPipMenuItemType.values()[0];
            text = "";
            toolTip = "";
            confirmationAlert = new MessageAlert();
        }
    }

    public VideoPipMenuItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (VideoPipMenuItemType) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
        toolTip = (String) in.readValue(classLoader);
        // The field is primitive, so writeToParcel always stores a boxed Boolean here. The cast
        // unboxes that value back to a boolean.
        enabled = (Boolean) in.readValue(classLoader);
        checked = (Boolean) in.readValue(classLoader);
        confirmationAlert = (MessageAlert) in.readValue(classLoader);
        isConfirmationRequired = (Boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoPipMenuItem that = (VideoPipMenuItem) o;
        // Objects.equals on the boolean fields autoboxes them and gives the same answer as ==.
        return Objects.equals(type, that.type) &&
                Objects.equals(text, that.text) &&
                Objects.equals(toolTip, that.toolTip) &&
                Objects.equals(enabled, that.enabled) &&
                Objects.equals(checked, that.checked) &&
                Objects.equals(confirmationAlert, that.confirmationAlert) &&
                Objects.equals(isConfirmationRequired, that.isConfirmationRequired);
    }
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 7;
        result = result * PRIME + Objects.hash(type);
        result = result * PRIME + Objects.hash(text);
        result = result * PRIME + Objects.hash(toolTip);
        // Boolean hashes are 1231 for true and 1237 for false, so this step adds 1262 or 1268.
        result = result * PRIME + Objects.hash(enabled);
        result = result * PRIME + Objects.hash(checked);
        result = result * PRIME + Objects.hash(confirmationAlert);
        result = result * PRIME + Objects.hash(isConfirmationRequired);
        return result;
    }
    @Override
    public String toString() {
        // Only the type appears in the log string.
        return String.format(
                "VideoPipMenuItem{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    public static final Creator<VideoPipMenuItem> CREATOR = new Creator<VideoPipMenuItem>() {
        @Override
        public VideoPipMenuItem createFromParcel(Parcel in) {
            return new VideoPipMenuItem(in);
        }

        @Override
        public VideoPipMenuItem[] newArray(int size) {
            return new VideoPipMenuItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.text);
        dest.writeValue(this.toolTip);
        dest.writeValue(this.enabled);
        dest.writeValue(this.checked);
        dest.writeValue(this.confirmationAlert);
        dest.writeValue(this.isConfirmationRequired);
    }
}
