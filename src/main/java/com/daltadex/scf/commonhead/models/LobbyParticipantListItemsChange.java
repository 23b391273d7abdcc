/*
 * Describes a change to the participants of one lobby list group: the group type, the paired
 * cloudberry contact id and the participant items, carried across a Parcel. Defaults are the first
 * group type, the shared empty UUID and the shared empty list, and the Parcel constructor reads
 * the three values back in writeToParcel's order.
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

/**
 * <p>
 * Lobby participant list items change
 */
public class LobbyParticipantListItemsChange implements Parcelable {

    /**
     * Group type
     * <p>
     * cannot be null
     */
    @NonNull
    public LobbyParticipantListGroupType groupType;

    /**
     * Participant list item id of paired cloudberry contact
     * <p>
     * cannot be null
     */
    @NonNull
    public UUID pairedCloudberryContactId;

    /**
     * Lobby Participant List Items.
     * <p>
     * cannot be null
     */
    @NonNull
    public List<LobbyParticipantListItem> participants;

    public LobbyParticipantListItemsChange() {
        this(true);
    }

    /**
     * False leaves all three fields null, as none has a field initializer.
     */
    public LobbyParticipantListItemsChange(boolean initialize) {
        if (initialize) {
            groupType = LobbyParticipantListGroupType.values()[0];
            // ModelConstants.EMPTY_UUID is shared, so an unset id compares equal to the id of any
            // other default change.
            pairedCloudberryContactId = ModelConstants.EMPTY_UUID;
            // Every default change refers to this same list object; assign a new list to fill it
            // rather than changing this one.
            participants = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * @param parcel A previously written Parcel, using writeToParcel.
     */
    public LobbyParticipantListItemsChange(@NonNull Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        groupType = (LobbyParticipantListGroupType) parcel.readValue(loader);
        pairedCloudberryContactId = (UUID) parcel.readValue(loader);
        // The raw List cast does not check element types, so the list holds whatever the Parcel
        // contained.
        participants = (List) parcel.readValue(loader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LobbyParticipantListItemsChange x = (LobbyParticipantListItemsChange) o;
        // The participant lists must match element by element in the same order.
        return Objects.equals(groupType, x.groupType)
            && Objects.equals(pairedCloudberryContactId, x.pairedCloudberryContactId)
            && Objects.equals(participants, x.participants);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each step is 31*hash + 31 + h; with a group type hash g, this first step gives 248 + g.
        hash = 31 * hash + Objects.hash(groupType);
        hash = 31 * hash + Objects.hash(pairedCloudberryContactId);
        hash = 31 * hash + Objects.hash(participants);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the group type appears in the text.
        return String.format(
            "LobbyParticipantListItemsChange{groupType=%s}",
            LogHelper.debugStringValue("groupType", groupType));
    }

    public static final Creator<LobbyParticipantListItemsChange> CREATOR = new Creator<LobbyParticipantListItemsChange>() {

        @Override
        public LobbyParticipantListItemsChange createFromParcel(@NonNull Parcel source) {
            return new LobbyParticipantListItemsChange(source);
        }

        @Override
        public LobbyParticipantListItemsChange[] newArray(int size) {
            return new LobbyParticipantListItemsChange[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(groupType);
        dest.writeValue(pairedCloudberryContactId);
        // The participants are written last, matching the last read in the Parcel constructor.
        dest.writeValue(participants);
    }

}
