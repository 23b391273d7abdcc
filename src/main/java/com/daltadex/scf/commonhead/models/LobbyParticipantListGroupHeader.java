/*
 * Models the header of a participant list group, a name plus an indicator Button, and carries both
 * across a Parcel in a fixed order. Defaults are an empty name and the shared
 * ModelConstants.EMPTY_BUTTON, so a default header holds no nulls.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * <p>
 * Lobby participant list group header
 */
public class LobbyParticipantListGroupHeader implements Parcelable {

    /**
     * Group name
     * <p>
     * cannot be null
     */
    @NonNull
    public String groupName = "";

    /**
     * Group indicator
     * <p>
     * cannot be null
     */
    @NonNull
    public Button groupIndicator;

    public LobbyParticipantListGroupHeader() {
        this(true);
    }

    /**
     * With false, groupName still starts as "" from its initializer but groupIndicator stays null.
     */
    public LobbyParticipantListGroupHeader(boolean initialize) {
        if (initialize) {
            groupName = "";
            // The same EMPTY_BUTTON object is shared by every default header, so assign a new
            // Button to change the indicator rather than editing this one.
            groupIndicator = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * @param parcel A previously written Parcel, using writeToParcel.
     */
    public LobbyParticipantListGroupHeader(@NonNull Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        groupName = (String) parcel.readValue(loader);
        // The Button is rebuilt by readValue, which needs the loader above to find that class.
        groupIndicator = (Button) parcel.readValue(loader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LobbyParticipantListGroupHeader x = (LobbyParticipantListGroupHeader) o;
        // Both the name and the indicator must match; the indicator comparison uses Button's
        // equals.
        return Objects.equals(groupName, x.groupName)
            && Objects.equals(groupIndicator, x.groupIndicator);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(groupName);
        hash = 31 * hash + Objects.hash(groupIndicator);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the group name appears in the text.
        return String.format(
            "LobbyParticipantListGroupHeader{groupName=%s}",
            LogHelper.debugStringValue("groupName", groupName));
    }

    public static final Creator<LobbyParticipantListGroupHeader> CREATOR = new Creator<LobbyParticipantListGroupHeader>() {

        @Override
        public LobbyParticipantListGroupHeader createFromParcel(@NonNull Parcel source) {
            return new LobbyParticipantListGroupHeader(source);
        }

        @Override
        public LobbyParticipantListGroupHeader[] newArray(int size) {
            return new LobbyParticipantListGroupHeader[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(groupName);
        // Written after the name, matching the read order in the Parcel constructor.
        dest.writeValue(groupIndicator);
    }

}
