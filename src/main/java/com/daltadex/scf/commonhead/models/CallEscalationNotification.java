/*
 * Carries an escalation prompt's title, message and two Button values, join and later, through an
 * Android Parcel. The Parcel constructor reads the four values in the order writeToParcel writes
 * them, resolving the Button class through this class's loader. equals and hashCode rely on
 * Button's own equals and hashCode for the two button fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class CallEscalationNotification implements Parcelable {

    public String title = "";
    public String message = "";
    public Button joinButton;
    public Button laterButton;

    /**
     * The class loader lets readValue resolve the Button class when it rebuilds the two buttons.
     */
    public CallEscalationNotification(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        title = (String)parcel.readValue(classLoader);
        message = (String)parcel.readValue(classLoader);
        joinButton = (Button)parcel.readValue(classLoader);
        laterButton = (Button)parcel.readValue(classLoader);
    }

    public static final Parcelable.Creator<CallEscalationNotification> CREATOR = new Parcelable.Creator<CallEscalationNotification>() {
        @Override
        public CallEscalationNotification createFromParcel(Parcel parcel)
        {
            return new CallEscalationNotification(parcel);
        }

        @Override
        public CallEscalationNotification[] newArray(int size)
        {
            return new CallEscalationNotification[size];
        }
    };

    /**
     * With true, both buttons reference the same ModelConstants.EMPTY_BUTTON object; with false
     * they stay null, while title and message keep their empty initializers.
     */
    public CallEscalationNotification(boolean initDefaults) {
        if (initDefaults) {
            title = "";
            message = "";
            joinButton = ModelConstants.EMPTY_BUTTON;
            laterButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public CallEscalationNotification() {
        this(true);
    }

    /**
     * Objects.equals treats two null buttons as equal and never matches a null button with a
     * non-null one.
     */
    public boolean equals(Object object) {
        boolean ret = false;
        if (this == object) {
            return true;
        }
        else if (object == null || getClass() != object.getClass()) {
            return false;
        }
        else {
            CallEscalationNotification rhs = (CallEscalationNotification)object;
            ret =
            Objects.equals(this.title, rhs.title) &&
            Objects.equals(this.message, rhs.message) &&
            Objects.equals(this.joinButton, rhs.joinButton) &&
            Objects.equals(this.laterButton, rhs.laterButton);
        }
        return ret;
    }

    /**
     * Uses the same four fields as equals, so equal notifications share a hash.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(message);
        hash = 31 * hash + Objects.hash(joinButton);
        hash = 31 * hash + Objects.hash(laterButton);
        return hash;
    }

    /**
     * The text holds only the title; the message and buttons are omitted.
     */
    public String toString() {
        return String.format("CallEscalationNotification{" +
                    "title=%s}",
            LogHelper.debugStringValue("title", title)
        );
    }

    public int describeContents() { return 0; }

    /**
     * The field order must stay in step with the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.title);
        parcel.writeValue(this.message);
        parcel.writeValue(this.joinButton);
        parcel.writeValue(this.laterButton);
    }    
}
