/*
 * Models one group of the lobby participant list: a group type, a message, a header and the
 * participants in that group, carried across a Parcel. Defaults give every field a value, with an
 * empty participant list and a fresh header, and the Parcel constructor reads the four values back
 * in the order writeToParcel writes them. equals and hashCode cover all four fields, while
 * toString prints only the group type.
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

/**
 * <p>
 * Lobby participant list group
 */
public class LobbyParticipantListGroup implements Parcelable {

    /**
     * Type
     * <p>
     * cannot be null
     */
    @NonNull
    public LobbyParticipantListGroupType groupType;

    /**
     * Message info
     * <p>
     * cannot be null
     */
    @NonNull
    public String messageInfo = "";

    /**
     * Group header
     * <p>
     * cannot be null
     */
    @NonNull
    public LobbyParticipantListGroupHeader groupHeader;

    /**
     * Participant list
     * <p>
     * cannot be null
     */
    @NonNull
    public List<LobbyParticipantListItem> participants;

    public LobbyParticipantListGroup() {
        this(true);
    }

    public LobbyParticipantListGroup(boolean initialize) {
        // False keeps messageInfo at "" from its initializer but leaves groupType, groupHeader and
        // participants null.
        if (initialize) {
            // The first declared constant of the enum serves as the default type.
            groupType = LobbyParticipantListGroupType.values()[0];
            messageInfo = "";
            groupHeader = new LobbyParticipantListGroupHeader();
            // Every default-built group refers to the same ModelConstants.EMPTY_LIST object, so
            // assign a new list to fill a group instead of changing this one.
            participants = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * @param parcel A previously written Parcel, using writeToParcel.
     */
    public LobbyParticipantListGroup(@NonNull Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        groupType = (LobbyParticipantListGroupType) parcel.readValue(loader);
        messageInfo = (String) parcel.readValue(loader);
        groupHeader = (LobbyParticipantListGroupHeader) parcel.readValue(loader);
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
        LobbyParticipantListGroup x = (LobbyParticipantListGroup) o;
        // List equality depends on order, so the same participants in another order make two
        // groups unequal.
        return Objects.equals(groupType, x.groupType)
            && Objects.equals(messageInfo, x.messageInfo)
            && Objects.equals(groupHeader, x.groupHeader)
            && Objects.equals(participants, x.participants);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(groupType);
        hash = 31 * hash + Objects.hash(messageInfo);
        hash = 31 * hash + Objects.hash(groupHeader);
        hash = 31 * hash + Objects.hash(participants);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format(
            "LobbyParticipantListGroup{groupType=%s}",
            LogHelper.debugStringValue("groupType", groupType));
    }

    public static final Creator<LobbyParticipantListGroup> CREATOR = new Creator<LobbyParticipantListGroup>() {

        @Override
        public LobbyParticipantListGroup createFromParcel(@NonNull Parcel source) {
            return new LobbyParticipantListGroup(source);
        }

        @Override
        public LobbyParticipantListGroup[] newArray(int size) {
            return new LobbyParticipantListGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(groupType);
        dest.writeValue(messageInfo);
        dest.writeValue(groupHeader);
        // Keep these four writes in the same order as the four reads in the Parcel constructor.
        dest.writeValue(participants);
    }

}
