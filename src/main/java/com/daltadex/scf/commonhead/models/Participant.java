package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * One roster entry: who the participant is, how it sorts, its audio and hand state, and the
 * participants paired with it.
 */
public class Participant implements Parcelable {
    public UUID contactId;
    public String displayName = "";
    public String descriptor = "";
    public String userSpecifier = "";
    public String externalDomain = "";
    public boolean showExternalDomain = false;
    public ParticipantSortType sortPriority;
    public String sortValue = "";
    public boolean isSelf = false;
    public boolean isPaired = false;
    public boolean isSharing = false;
    public boolean isNoAudioIndicatorVisible = false;
    public boolean isDisallowUnmute = false;
    public boolean isPresenceBlocked = false;
    public Button muteButton;
    public Button raiseHandButton;
    public List<Participant> pairedParticipants;

    public Participant() {
        this(true);
    }

    /**
     * With setDefaults false, contactId, sortPriority, both buttons and pairedParticipants stay
     * null. The defaults share the ModelConstants objects, so assign new ones before changing them.
     */
    public Participant(boolean setDefaults) {
        if (setDefaults) {
            contactId = ModelConstants.EMPTY_UUID;
            sortPriority = ParticipantSortType.values()[0];
            muteButton = ModelConstants.EMPTY_BUTTON;
            raiseHandButton = ModelConstants.EMPTY_BUTTON;
            pairedParticipants = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Same order as writeToParcel.
     */
    public Participant(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        contactId = (UUID) in.readValue(loader);
        displayName = (String) in.readValue(loader);
        descriptor = (String) in.readValue(loader);
        userSpecifier = (String) in.readValue(loader);
        externalDomain = (String) in.readValue(loader);
        showExternalDomain = (Boolean) in.readValue(loader);
        sortPriority = (ParticipantSortType) in.readValue(loader);
        sortValue = (String) in.readValue(loader);
        isSelf = (Boolean) in.readValue(loader);
        isPaired = (Boolean) in.readValue(loader);
        isSharing = (Boolean) in.readValue(loader);
        isNoAudioIndicatorVisible = (Boolean) in.readValue(loader);
        isDisallowUnmute = (Boolean) in.readValue(loader);
        isPresenceBlocked = (Boolean) in.readValue(loader);
        muteButton = (Button) in.readValue(loader);
        raiseHandButton = (Button) in.readValue(loader);
        pairedParticipants = (List<Participant>) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Participant that = (Participant) obj;
        return Objects.equals(contactId, that.contactId)
                && Objects.equals(displayName, that.displayName)
                && Objects.equals(descriptor, that.descriptor)
                && Objects.equals(userSpecifier, that.userSpecifier)
                && Objects.equals(externalDomain, that.externalDomain)
                && showExternalDomain == that.showExternalDomain
                && Objects.equals(sortPriority, that.sortPriority)
                && Objects.equals(sortValue, that.sortValue)
                && isSelf == that.isSelf
                && isPaired == that.isPaired
                && isSharing == that.isSharing
                && isNoAudioIndicatorVisible == that.isNoAudioIndicatorVisible
                && isDisallowUnmute == that.isDisallowUnmute
                && isPresenceBlocked == that.isPresenceBlocked
                && Objects.equals(muteButton, that.muteButton)
                && Objects.equals(raiseHandButton, that.raiseHandButton)
                && Objects.equals(pairedParticipants, that.pairedParticipants);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(descriptor);
        result = 31 * result + Objects.hash(userSpecifier);
        result = 31 * result + Objects.hash(externalDomain);
        result = 31 * result + Objects.hash(showExternalDomain);
        result = 31 * result + Objects.hash(sortPriority);
        result = 31 * result + Objects.hash(sortValue);
        result = 31 * result + Objects.hash(isSelf);
        result = 31 * result + Objects.hash(isPaired);
        result = 31 * result + Objects.hash(isSharing);
        result = 31 * result + Objects.hash(isNoAudioIndicatorVisible);
        result = 31 * result + Objects.hash(isDisallowUnmute);
        result = 31 * result + Objects.hash(isPresenceBlocked);
        result = 31 * result + Objects.hash(muteButton);
        result = 31 * result + Objects.hash(raiseHandButton);
        result = 31 * result + Objects.hash(pairedParticipants);
        return result;
    }

    @Override
    public String toString() {
        return String.format("Participant{contactId=%s, displayName=%s}",
                LogHelper.debugStringValue("contactId", contactId),
                LogHelper.debugStringValue("displayName", displayName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(descriptor);
        dest.writeValue(userSpecifier);
        dest.writeValue(externalDomain);
        dest.writeValue(showExternalDomain);
        dest.writeValue(sortPriority);
        dest.writeValue(sortValue);
        dest.writeValue(isSelf);
        dest.writeValue(isPaired);
        dest.writeValue(isSharing);
        dest.writeValue(isNoAudioIndicatorVisible);
        dest.writeValue(isDisallowUnmute);
        dest.writeValue(isPresenceBlocked);
        dest.writeValue(muteButton);
        dest.writeValue(raiseHandButton);
        dest.writeValue(pairedParticipants);
    }

    public static final Creator<Participant> CREATOR = new Creator<Participant>() {
        @Override
        public Participant createFromParcel(Parcel in) {
            return new Participant(in);
        }

        @Override
        public Participant[] newArray(int size) {
            return new Participant[size];
        }
    };
}
