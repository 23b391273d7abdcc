/*
 * Saves a sound file name and an integer index with the SavedValue base and sends them through an
 * Android Parcel. The write order is base, name, index, and the Parcel constructor reads in that
 * same order, so adding a field means changing both methods together. equals requires both values
 * to match, and hashCode chains them into the base hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedSoundFileName extends SavedValue implements Parcelable {

    public String soundFileName = "";
    public int index = 0;

    public SavedSoundFileName() {
        this(true);
    }

    public SavedSoundFileName(boolean initDefaults) {
        if (initDefaults) {
            soundFileName = "";
        }
    }

    public SavedSoundFileName(Parcel in) {
        super(in);
        // Looked up once and reused for both reads.
        ClassLoader classLoader = getClass().getClassLoader();
        soundFileName = (String)in.readValue(classLoader);
        // This is an unboxing cast, so the index slot must hold a non-null Integer.
        index = (Integer)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(soundFileName);
        dest.writeValue(index);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedSoundFileName that = (SavedSoundFileName) o;
        return Objects.equals(soundFileName, that.soundFileName) &&
                Objects.equals(index, that.index);
    }

    @Override
    public int hashCode() {
        // With a base hash of 0, a name hash of h and an index of 2, the result is 31 * (31 + h) +
        // 33.
        return 31 * (31 * super.hashCode() + Objects.hash(soundFileName)) + Objects.hash(index);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedSoundFileName{soundFileName=");
        sb.append(LogHelper.debugStringValue("soundFileName", soundFileName));
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<SavedSoundFileName> CREATOR = new Creator<SavedSoundFileName>() {
        @Override
        public SavedSoundFileName createFromParcel(Parcel in) {
            return new SavedSoundFileName(in);
        }

        @Override
        public SavedSoundFileName[] newArray(int size) {
            // Returns a new array with every slot null; Android calls this when unparceling arrays
            // of this type.
            return new SavedSoundFileName[size];
        }
    };
}
