/*
 * Holds the saved notification sound and the sound file name of the lobby notification tab and
 * carries them across a Parcel. The Parcel constructor reads the two values back in the exact
 * order writeToParcel wrote them, so those two methods must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * <p>
 * Lobby notification tab save state
 */
public class LobbyNotificationTabSaveState implements Parcelable {

    /**
     * The saved lobby notification sound
     * <p>
     * cannot be null
     */
    @NonNull
    public SavedLobbyNotificationSound savedLobbyNotificationSound;

    /**
     * The sound file name of lobby notification
     * <p>
     * cannot be null
     */
    @NonNull
    public SavedSoundFileName lobbyNotificationSoundFileName;

    public LobbyNotificationTabSaveState() {
        // Delegating with true gives a default instance two fresh, non-null field objects.
        this(true);
    }

    public LobbyNotificationTabSaveState(boolean initialize) {
        // With false both fields stay null, against their @NonNull contract, until the caller
        // assigns them.
        if (initialize) {
            savedLobbyNotificationSound = new SavedLobbyNotificationSound();
            lobbyNotificationSoundFileName = new SavedSoundFileName();
        }
    }

    /**
     * @param parcel A previously written Parcel, using writeToParcel.
     */
    public LobbyNotificationTabSaveState(@NonNull Parcel parcel) {
        // The class's own loader lets readValue resolve the app's nested model classes.
        ClassLoader loader = getClass().getClassLoader();
        savedLobbyNotificationSound = (SavedLobbyNotificationSound) parcel.readValue(loader);
        lobbyNotificationSoundFileName = (SavedSoundFileName) parcel.readValue(loader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        // Comparing getClass means a subclass instance is never equal to an instance of this
        // class, even with equal fields.
        if (o == null || getClass() != o.getClass())
            return false;
        LobbyNotificationTabSaveState x = (LobbyNotificationTabSaveState) o;
        return Objects.equals(savedLobbyNotificationSound, x.savedLobbyNotificationSound)
            && Objects.equals(lobbyNotificationSoundFileName, x.lobbyNotificationSoundFileName);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash of one value gives 31 plus that value's hash, or 31 for null, so from 7
        // this step yields 31*7 + 31 + h = 248 + h.
        hash = 31 * hash + Objects.hash(savedLobbyNotificationSound);
        hash = 31 * hash + Objects.hash(lobbyNotificationSoundFileName);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the saved sound appears in the text; the file name is left out.
        return String.format(
            "LobbyNotificationTabSaveState{savedLobbyNotificationSound=%s}",
            LogHelper.debugStringValue("savedLobbyNotificationSound", savedLobbyNotificationSound));
    }

    public static final Creator<LobbyNotificationTabSaveState> CREATOR = new Creator<LobbyNotificationTabSaveState>() {

        @Override
        public LobbyNotificationTabSaveState createFromParcel(@NonNull Parcel source) {
            return new LobbyNotificationTabSaveState(source);
        }

        @Override
        public LobbyNotificationTabSaveState[] newArray(int size) {
            return new LobbyNotificationTabSaveState[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero marks the written data as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Swapping these two writes would make the constructor cast each value to the other's
        // type.
        dest.writeValue(savedLobbyNotificationSound);
        dest.writeValue(lobbyNotificationSoundFileName);
    }

}
