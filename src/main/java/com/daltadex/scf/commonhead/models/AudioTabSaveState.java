/*
 * Groups three saved settings, two SavedToggleValue entries and a SavedBypassWindowsAPOMode, and
 * moves them through an Android Parcel. writeToParcel writes spatialAudio, autoAdjustVolume and
 * bypassWindowsAPOMode in that order, and the Parcel constructor, reached via CREATOR, reads them
 * back in the same order. The two sequences of calls must therefore be edited together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioTabSaveState implements Parcelable {
    public SavedToggleValue spatialAudio;
    public SavedToggleValue autoAdjustVolume;
    public SavedBypassWindowsAPOMode bypassWindowsAPOMode;

    public AudioTabSaveState() {
        this(true);
    }

    /**
     * With initDefaults false, all three fields stay null. equals, hashCode and writeToParcel
     * still accept that, since Objects.equals, Objects.hash and Parcel.writeValue handle null.
     */
    public AudioTabSaveState(boolean initDefaults) {
        if (initDefaults) {
            spatialAudio = new SavedToggleValue();
            autoAdjustVolume = new SavedToggleValue();
            bypassWindowsAPOMode = new SavedBypassWindowsAPOMode();
        }
    }

    public static final Creator<AudioTabSaveState> CREATOR = new Creator<AudioTabSaveState>() {
        @Override
        public AudioTabSaveState createFromParcel(Parcel in) {
            return new AudioTabSaveState(in);
        }

        @Override
        public AudioTabSaveState[] newArray(int size) {
            return new AudioTabSaveState[size];
        }
    };

    public AudioTabSaveState(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // readValue uses the class loader to find each saved type. Both toggles share a type, so
        // swapping these two reads would still succeed but would silently exchange their values.
        spatialAudio = (SavedToggleValue) in.readValue(loader);
        autoAdjustVolume = (SavedToggleValue) in.readValue(loader);
        bypassWindowsAPOMode = (SavedBypassWindowsAPOMode) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AudioTabSaveState that = (AudioTabSaveState) obj;
        return Objects.equals(spatialAudio, that.spatialAudio)
                && Objects.equals(autoAdjustVolume, that.autoAdjustVolume)
                && Objects.equals(bypassWindowsAPOMode, that.bypassWindowsAPOMode);

    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + Objects.hash(spatialAudio);
        hash = 31 * hash + Objects.hash(autoAdjustVolume);
        hash = 31 * hash + Objects.hash(bypassWindowsAPOMode);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AudioTabSaveState{"
            + "spatialAudio=%s"
            + "}",
            LogHelper.debugStringValue("spatialAudio", spatialAudio));
    }

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(spatialAudio);
        dest.writeValue(autoAdjustVolume);
        dest.writeValue(bypassWindowsAPOMode);
    }
}
