/*
 * Gathers the state of a lobby and carries it between Android components as a Parcelable. The
 * state is host and waiting-participant info, two control-button lists, a display state, two
 * boolean flags, a transition toast and customized-lobby details. writeToParcel writes the nine
 * values in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that order, so both must change together. equals and hashCode cover all nine fields, and
 * nested objects take part through their own equals, hashCode and parceling.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class LobbyInfo implements
        Parcelable {

    public LobbyInfo() {
        this(true);
    }

    /**
     * With true, each nested object comes from its own no-arg constructor and both lists hold the
     * ModelConstants.EMPTY_LIST reference. displayState takes the first declared CallDisplayState
     * constant, so reordering that enum changes the default. With false every reference field
     * stays null; the two flags start false in both cases.
     */
    public LobbyInfo(boolean initData) {
        if (initData) {
            this.hostInfo = new HostInfo();
            this.otherWaitingParticipants = new OtherWaitingParticipants();
            this.lobbyCallControlButtons = ModelConstants.EMPTY_LIST;
            this.lobbyEndCallControlButtons = ModelConstants.EMPTY_LIST;
            this.displayState = CallDisplayState.values()[0];
            this.transitionToastInfo = new TransitionToastInfo();
            this.customizedLobbyInfo = new CustomizedLobbyInfo();
        }
    }

    public HostInfo hostInfo;

    public OtherWaitingParticipants otherWaitingParticipants;

    public List<CallControlButton> lobbyCallControlButtons;

    public List<EndCallControlButton> lobbyEndCallControlButtons;

    public CallDisplayState displayState;

    public boolean isSpaceLobby;

    public TransitionToastInfo transitionToastInfo;

    public boolean isCustomizedLobby;

    public CustomizedLobbyInfo customizedLobbyInfo;

    /**
     * Slots are consumed by position, so this sequence must match writeToParcel one for one. A
     * mismatch shifts later slots onto the wrong casts.
     */
    public LobbyInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.hostInfo = (HostInfo)
                in.readValue(loader);
        this.otherWaitingParticipants = (OtherWaitingParticipants)
                in.readValue(loader);
        this.lobbyCallControlButtons = (List<CallControlButton>)
                in.readValue(loader);
        // Both list casts are unchecked: a list of the wrong element type passes here and fails
        // only when one of its elements is used.
        this.lobbyEndCallControlButtons = (List<EndCallControlButton>)
                in.readValue(loader);
        this.displayState = (CallDisplayState)
                in.readValue(loader);
        // The flag casts unbox a Boolean. writeToParcel always boxes the primitive, so this slot
        // is never null when this class wrote it.
        this.isSpaceLobby = (boolean)
                in.readValue(loader);
        this.transitionToastInfo = (TransitionToastInfo)
                in.readValue(loader);
        this.isCustomizedLobby = (boolean)
                in.readValue(loader);
        this.customizedLobbyInfo = (CustomizedLobbyInfo)
                in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LobbyInfo info = (LobbyInfo) o;
        return Objects.equals(hostInfo, info.hostInfo) &&
                Objects.equals(otherWaitingParticipants, info.otherWaitingParticipants) &&
                Objects.equals(lobbyCallControlButtons, info.lobbyCallControlButtons) &&
                Objects.equals(lobbyEndCallControlButtons, info.lobbyEndCallControlButtons) &&
                Objects.equals(displayState, info.displayState) &&
                Objects.equals(isSpaceLobby, info.isSpaceLobby) &&
                Objects.equals(transitionToastInfo, info.transitionToastInfo) &&
                Objects.equals(isCustomizedLobby, info.isCustomizedLobby) &&
                Objects.equals(customizedLobbyInfo, info.customizedLobbyInfo);
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash(field): 31 for null, or 31 + 1237 for a false flag. With a
        // null hostInfo the first step gives 7*31 + 31 = 248.
        int hashCodeInit = 7;
        hashCodeInit = 31 * hashCodeInit + Objects.hash(hostInfo);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(otherWaitingParticipants);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(lobbyCallControlButtons);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(lobbyEndCallControlButtons);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(displayState);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(isSpaceLobby);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(transitionToastInfo);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(isCustomizedLobby);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(customizedLobbyInfo);
        return hashCodeInit;
    }

    @Override
    public String toString() {
        // Prints hostInfo only, through LogHelper, so the lists, flags and other nested objects
        // never appear.
        return String.format("LobbyInfo{" +
                        "hostInfo=%s" +
                        "}",
                LogHelper.debugStringValue("hostInfo", this.hostInfo));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.hostInfo);
        out.writeValue(this.otherWaitingParticipants);
        out.writeValue(this.lobbyCallControlButtons);
        out.writeValue(this.lobbyEndCallControlButtons);
        out.writeValue(this.displayState);
        out.writeValue(this.isSpaceLobby);
        out.writeValue(this.transitionToastInfo);
        out.writeValue(this.isCustomizedLobby);
        out.writeValue(this.customizedLobbyInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LobbyInfo> CREATOR = new Creator<LobbyInfo>() {
        @Override
        public LobbyInfo createFromParcel(Parcel in) {
            return new LobbyInfo(in);
        }

        @Override
        public LobbyInfo[] newArray(int size) {
            return new LobbyInfo[size];
        }
    };
}
