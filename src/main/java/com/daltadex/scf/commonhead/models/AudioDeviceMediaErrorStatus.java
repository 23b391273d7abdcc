/*
 * Holds two flags recording whether a microphone error and a speaker error already exist, and
 * carries them across Android Parcel boundaries. writeToParcel writes the microphone flag and then
 * the speaker flag, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. equals and hashCode both cover the two flags.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioDeviceMediaErrorStatus implements Parcelable {
    /**
     * Both flags start false from these initializers in every constructor except the Parcel one,
     * which overwrites them.
     */
    public boolean isMicrophoneErrorAlreadyExist = false;
    public boolean isSpeakerErrorAlreadyExist = false;

    public AudioDeviceMediaErrorStatus() {
        this(true);
    }

    /**
     * initDefaults is ignored here, so the two flags keep their initializer values either way.
     */
    public AudioDeviceMediaErrorStatus(boolean initDefaults) {
    }

    public static final Creator<AudioDeviceMediaErrorStatus> CREATOR = new Creator<AudioDeviceMediaErrorStatus>() {
        @Override
        public AudioDeviceMediaErrorStatus createFromParcel(Parcel in) {
            return new AudioDeviceMediaErrorStatus(in);
        }

        @Override
        public AudioDeviceMediaErrorStatus[] newArray(int size) {
            return new AudioDeviceMediaErrorStatus[size];
        }
    };

    public AudioDeviceMediaErrorStatus(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // readValue returns a Boolean that is unboxed here; writeToParcel writes autoboxed
        // primitives, so these slots hold non-null Booleans.
        isMicrophoneErrorAlreadyExist = (Boolean) in.readValue(loader);
        isSpeakerErrorAlreadyExist = (Boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AudioDeviceMediaErrorStatus that = (AudioDeviceMediaErrorStatus) obj;
        return Objects.equals(isMicrophoneErrorAlreadyExist, that.isMicrophoneErrorAlreadyExist)
                && Objects.equals(isSpeakerErrorAlreadyExist, that.isSpeakerErrorAlreadyExist);

    }

    @Override
    public int hashCode() {
        int hash = 17;
        // With both flags false, Boolean.hashCode gives 1237 and Objects.hash of one value gives
        // 31 + 1237 = 1268, so the result is 31 * (31 * 17 + 1268) + 1268 = 56913.
        hash = 31 * hash + Objects.hash(isMicrophoneErrorAlreadyExist);
        hash = 31 * hash + Objects.hash(isSpeakerErrorAlreadyExist);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AudioDeviceMediaErrorStatus{"
            + "isMicrophoneErrorAlreadyExist=%s"
            + "}",
            LogHelper.debugStringValue("isMicrophoneErrorAlreadyExist", isMicrophoneErrorAlreadyExist));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isMicrophoneErrorAlreadyExist);
        dest.writeValue(isSpeakerErrorAlreadyExist);
    }
}
