/*
 * Holds what a screen needs to show and act on for a team space the user has not joined: three
 * headings, three buttons, a moderator list, a loading flag, a success flag and a state value.
 * Instances are built either with defaults or straight from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order so that a round trip restores every field. equals and
 * hashCode cover all eleven fields, while toString shows only conversationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class UnjoinedTeamSpaceDetails implements Parcelable {

    /**
     * Starts false on both constructor paths and takes part in equals and hashCode like every
     * other field.
     */
    public boolean success;
    @NonNull
    public UUID conversationId;
    @NonNull
    public UnjoinedTeamSpaceState state;
    public boolean isFetchingModerators;
    @NonNull
    public String header;
    @NonNull
    public String subHeader;
    @NonNull
    public String moderatorsHeader;
    @NonNull
    public Button joinButton;
    @NonNull
    public Button activateButton;
    @NonNull
    public Button viewModeratorsButton;
    @NonNull
    public List<Contact> moderators;

    public UnjoinedTeamSpaceDetails() {
        this(true);
    }

    /**
     * The two booleans and three strings are set on both paths. With false, the six reference
     * fields conversationId, state, the three buttons and moderators stay null despite their
     * annotations. The null-tolerant Objects.equals and Objects.hash calls still handle that case.
     */
    public UnjoinedTeamSpaceDetails(boolean initDefaultValues) {

        this.success = false;

        this.isFetchingModerators = false;

        this.header = "";
        this.subHeader = "";
        this.moderatorsHeader = "";

        if (initDefaultValues) {

            this.conversationId = ModelConstants.EMPTY_UUID;

            // Picks the enum's first declared constant, so reordering UnjoinedTeamSpaceState
            // changes this default.
            this.state = UnjoinedTeamSpaceState.values()[0];

            // All three buttons reference the same ModelConstants.EMPTY_BUTTON object.
            this.joinButton = ModelConstants.EMPTY_BUTTON;
            this.activateButton = ModelConstants.EMPTY_BUTTON;
            this.viewModeratorsButton = ModelConstants.EMPTY_BUTTON;
            this.moderators = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final UnjoinedTeamSpaceDetails that = (UnjoinedTeamSpaceDetails) obj;
        // Objects.equals treats two nulls as equal, which matters for objects built with false.
        // The booleans are autoboxed and compared by value.
        return Objects.equals(conversationId, that.conversationId) &&
                Objects.equals(success, that.success) &&
                Objects.equals(state, that.state) &&
                Objects.equals(isFetchingModerators, that.isFetchingModerators) &&
                Objects.equals(header, that.header) &&
                Objects.equals(subHeader, that.subHeader) &&
                Objects.equals(moderatorsHeader, that.moderatorsHeader) &&
                Objects.equals(joinButton, that.joinButton) &&
                Objects.equals(activateButton, that.activateButton) &&
                Objects.equals(viewModeratorsButton, that.viewModeratorsButton) &&
                Objects.equals(moderators, that.moderators);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds Objects.hash(field), which is 31
        // plus the field's hash, or 31 for null. For example, success false contributes
        // Objects.hash(false) = 31 + 1237 = 1268.
        int result = 7;

        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(success);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(isFetchingModerators);
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(subHeader);
        result = 31 * result + Objects.hash(moderatorsHeader);
        result = 31 * result + Objects.hash(joinButton);
        result = 31 * result + Objects.hash(activateButton);
        result = 31 * result + Objects.hash(viewModeratorsButton);
        result = 31 * result + Objects.hash(moderators);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only conversationId appears, formatted through LogHelper.debugStringValue; the other ten
        // fields never reach the string.
        return String.format("UnjoinedTeamSpaceDetails{conversationId=%s}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes each field as a tagged value in a fixed order. The Parcel constructor reads them
        // back in exactly this order, so adding, removing or reordering a field here must be
        // mirrored there.
        dest.writeValue(conversationId);
        dest.writeValue(success);
        dest.writeValue(state);
        dest.writeValue(isFetchingModerators);
        dest.writeValue(header);
        dest.writeValue(subHeader);
        dest.writeValue(moderatorsHeader);
        dest.writeValue(joinButton);
        dest.writeValue(activateButton);
        dest.writeValue(viewModeratorsButton);
        dest.writeValue(moderators);
    }

    public UnjoinedTeamSpaceDetails(final Parcel parcelIn) {
        // This class's loader is handed to every readValue call so the program's own types, such
        // as Button, Contact and the state enum, can be resolved.
        final ClassLoader cls = this.getClass().getClassLoader();
        this.conversationId = (UUID) parcelIn.readValue(cls);
        // The flag was written boxed, so it reads back as a Boolean and is unboxed here; a null
        // value would throw NullPointerException.
        this.success = (Boolean) parcelIn.readValue(cls);
        this.state = (UnjoinedTeamSpaceState) parcelIn.readValue(cls);
        this.isFetchingModerators = (Boolean) parcelIn.readValue(cls);
        this.header = (String) parcelIn.readValue(cls);
        this.subHeader = (String) parcelIn.readValue(cls);
        this.moderatorsHeader = (String) parcelIn.readValue(cls);
        this.joinButton = (Button) parcelIn.readValue(cls);
        this.activateButton = (Button) parcelIn.readValue(cls);
        this.viewModeratorsButton = (Button) parcelIn.readValue(cls);
        // Unchecked cast: the element types of the list read back are not verified.
        this.moderators = (List<Contact>) parcelIn.readValue(cls);
    }

    /**
     * Hook the Android Parcelable machinery uses to rebuild instances; createFromParcel defers to
     * the Parcel constructor.
     */
    public static final Creator<UnjoinedTeamSpaceDetails> CREATOR = new Creator<UnjoinedTeamSpaceDetails>() {
        @Override
        public UnjoinedTeamSpaceDetails createFromParcel(final Parcel source) {
            return new UnjoinedTeamSpaceDetails(source);
        }

        @Override
        public UnjoinedTeamSpaceDetails[] newArray(final int size) {
            // Returns an array of the given size filled with nulls.
            return new UnjoinedTeamSpaceDetails[size];
        }
    };

}
