package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Presence data for a single UC contact
 */
public class Presence implements Parcelable {
    // region Constructors

    /**
     * Initializes a new instance of the Presence class.
     */
    public Presence(boolean setDefaultValues) {
        // setting value types will be set to the first enum member, by default, this is arbitrary.
        if(setDefaultValues) {
            // With setDefaultValues false, contactId and state stay null while the four strings
            // keep "". Every default instance refers to the same EMPTY_UUID object.
            this.contactId = ModelConstants.EMPTY_UUID;
            // Takes the first declared PresenceState, so reordering that enum changes the default.
            this.state = PresenceState.values()[0];
            this.customStatus = "";
            this.availabilityString = "";
            this.combinedPresenceString = "";
            this.combinedPresenceAccessibleString = "";
        }
    }

    /**
     * Initializes a new instance of the Presence class.
     */
    public Presence() {
        this(true);
    }

    /**
     * Initializes a new instance of the Presence class.
     */
    public Presence(Parcel in) {
        ClassLoader thisCl = getClass().getClassLoader();
        // Order matches writeToParcel: UUID, state, then four Strings. A swap among the adjacent
        // Strings would exchange texts without any error.
        this.contactId = (UUID)in.readValue(thisCl);
        this.state = (PresenceState)in.readValue(thisCl);
        this.customStatus = (String)in.readValue(thisCl);
        this.availabilityString = (String)in.readValue(thisCl);
        this.combinedPresenceString = (String)in.readValue(thisCl);
        this.combinedPresenceAccessibleString = (String)in.readValue(thisCl);
    }

    // endregion

    // region Properties

    /**
     * Gets or sets the id of the contact whose presence status is represented
     */
    public UUID contactId;

    /**
     * Gets or sets the reported status of the contact`s presence
     */
    public PresenceState state;

    /**
     * Gets or sets the custom status text (localized message)
     */
    public String customStatus = "";

    /**
     * Gets or sets the status text (localized string)
     */
    public String availabilityString = "";

    /**
     * Gets or sets the combined presence string including availability and custom status
     */
    public String combinedPresenceString = "";

    /**
     * Gets or sets the combined presence string including availability and custom status, intended
     * for screen reader announcement.
     */
    public String combinedPresenceAccessibleString = "";

    // endregion

    // region Override Methods

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Presence presence = (Presence)o;
        // All six fields are compared. A change only in a display string makes two presences
        // unequal even with the same contactId and state.
        return Objects.equals(this.contactId, presence.contactId) && Objects.equals(this.state,
            presence.state) && Objects.equals(this.customStatus, presence.customStatus)
            && Objects.equals(this.availabilityString, presence.availabilityString)
            && Objects.equals(this.combinedPresenceString, presence.combinedPresenceString)
            && Objects.equals(this.combinedPresenceAccessibleString,
            presence.combinedPresenceAccessibleString);
    }

    @Override public int hashCode() {
        int result = 7;
        // Fields are folded in a fixed order, each step multiplying by 31. A null field
        // contributes Objects.hash(null) = 31.
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(customStatus);
        result = 31 * result + Objects.hash(availabilityString);
        result = 31 * result + Objects.hash(combinedPresenceString);
        result = 31 * result + Objects.hash(combinedPresenceAccessibleString);
        return result;
    }

    @Override public String toString() {
        // Only contactId is shown, and the status texts are left out.
        return String.format("Presence{contactId=%s}",
            LogHelper.debugStringValue("contactId", contactId));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay in step with the Parcel constructor, which reads these six back
        // one by one.
        dest.writeValue(this.contactId);
        dest.writeValue(this.state);
        dest.writeValue(this.customStatus);
        dest.writeValue(this.availabilityString);
        dest.writeValue(this.combinedPresenceString);
        dest.writeValue(this.combinedPresenceAccessibleString);
    }

    public static final Creator<Presence> CREATOR = new Creator<Presence>() {
        @Override public Presence createFromParcel(Parcel source) {
            return new Presence(source);
        }

        @Override public Presence[] newArray(int size) {
            return new Presence[size];
        }
    };

    // endregion
}
