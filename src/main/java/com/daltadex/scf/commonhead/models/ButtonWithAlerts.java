/*
 * Button with two alert messages, one for confirming the action and one for when the button is
 * disabled, plus a flag that says whether confirmation is required. It extends the Button parcel
 * layout by appending both alerts and then the flag after Button's fields. Equality and hashing
 * start from Button's results and then mix in the three new fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 *
 * Class to represent Button with confirmation and disabled messages
 */
public class ButtonWithAlerts extends Button implements Parcelable
{
    /**
     * Flag to show confirming the action
     */
    public boolean isConfirmationRequired = true;
    
    /**
     * Confirmation Message to be shown
     */
    public MessageAlert confirmationAlert;

    /**
     * Disabled message to be shown
     */
    public MessageAlert disabledAlert;

    /**
     * The implicit super() runs Button(), which calls Button(true), so the button defaults are set
     * even when this flag is false; in that case both alerts stay null and isConfirmationRequired
     * keeps its initial true.
     */
    public ButtonWithAlerts(boolean createDefaultValues) {
        if (createDefaultValues) {
            // Each new instance gets its own pair of alert objects rather than shared ones.
            confirmationAlert = new MessageAlert();
            disabledAlert = new MessageAlert();
        }
    }

    /**
     * Constructor method
     */
    public ButtonWithAlerts() {
        this(true);
    }

    /**
     * Constructor method
     * @param parcel
     */
    public ButtonWithAlerts(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        // The read order of confirmation alert, disabled alert, then flag must mirror
        // writeToParcel exactly, or values land in the wrong fields or fail the casts.
        confirmationAlert = (MessageAlert) parcel.readValue(classLoader);
        disabledAlert = (MessageAlert) parcel.readValue(classLoader);
        // writeToParcel always writes the primitive flag boxed as a Boolean, so a parcel written
        // by this class gives a non-null value to unbox here.
        isConfirmationRequired = (Boolean) parcel.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        
        if (obj == null || getClass() != obj.getClass())
            return false;
        
        ButtonWithAlerts that = (ButtonWithAlerts) obj;
        // Button's equals covers the inherited fields, and the exact class check above has already
        // rejected other Button subclasses.
        return ((super.equals(obj))
                && Objects.equals(confirmationAlert, that.confirmationAlert)
                && Objects.equals(disabledAlert, that.disabledAlert)
                && Objects.equals(isConfirmationRequired, that.isConfirmationRequired));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(confirmationAlert);
        result = 31 * result + Objects.hash(disabledAlert);
        result = 31 * result + Objects.hash(isConfirmationRequired);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ButtonWithAlerts{confirmationAlert=%s}",
                LogHelper.debugStringValue("confirmationAlert", confirmationAlert));
    }

    /**
     * Used for parcelable.
     */
    public static final Creator<ButtonWithAlerts> CREATOR = new Creator<ButtonWithAlerts>() {
        public ButtonWithAlerts createFromParcel(Parcel source) {
            return new ButtonWithAlerts(source);
        }

        public ButtonWithAlerts[] newArray(int size) {
            return new ButtonWithAlerts[size];
        }
    };

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshalled representation.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(confirmationAlert);
        dest.writeValue(disabledAlert);
        dest.writeValue(isConfirmationRequired);
    }
}
