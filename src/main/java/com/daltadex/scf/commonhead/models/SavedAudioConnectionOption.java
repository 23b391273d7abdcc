package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Adds one AudioConnectionType to SavedValue's state and carries it through a Parcel after the
 * parent's own data. equals first requires the same runtime class and an equal parent part, then
 * compares the type; hashCode folds in the same values, so the two stay consistent.
 */
public class SavedAudioConnectionOption extends SavedValue implements Parcelable {

    public SavedAudioConnectionOption() {
        this(true);
    }

    /**
     * SavedValue's no-argument constructor runs implicitly. With initDefaults false,
     * audioConnectionType is left null, and the other methods accept that.
     */
    public SavedAudioConnectionOption(boolean initDefaults) {
        if (initDefaults) {
            // The default is the first element of AudioConnectionType.values().
            this.audioConnectionType = AudioConnectionType.values()[0];
        }
    }

    public AudioConnectionType audioConnectionType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedAudioConnectionOption that = (SavedAudioConnectionOption) o;
        return Objects.equals(this.audioConnectionType, that.audioConnectionType);
    }

    @Override
    public int hashCode() {
        // Example: a null type gives Objects.hash(null) = 31, so the result is 31 *
        // super.hashCode() + 31.
        return 31 * super.hashCode() + Objects.hash(audioConnectionType);
    }

    @Override
    public String toString() {
        // Only audioConnectionType is printed; the parent's state does not appear.
        return String.format("SavedAudioConnectionOption{audioConnectionType=%s}", LogHelper.debugStringValue(
                "audioConnectionType", audioConnectionType
        ));
    }

    public SavedAudioConnectionOption(Parcel in) {
        // The order must mirror writeToParcel: parent data first, then the single type value.
        super(in);
        this.audioConnectionType = (AudioConnectionType) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(this.audioConnectionType);
    }

    public static final Creator<SavedAudioConnectionOption> CREATOR = new Creator<SavedAudioConnectionOption>() {
        @Override
        public SavedAudioConnectionOption createFromParcel(Parcel in) {
            return new SavedAudioConnectionOption(in);
        }

        @Override
        public SavedAudioConnectionOption[] newArray(int size) {
            return new SavedAudioConnectionOption[size];
        }
    };
}
