/*
 * Represents one selectable join choice with a name, a selected flag and a type. Equality and
 * hashing cover all three fields. The Parcel constructor reads them in the order writeToParcel
 * writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioVideoJoinOption implements Parcelable {
    public String optionName = "";
    public boolean selected = false;
    public AudioVideoJoinOptionType type;

    public AudioVideoJoinOption() {
      this(true);
    }
    /**
     * With bInit false the name stays empty and the flag stays false through the field
     * initializers, but type stays null.
     */
    public AudioVideoJoinOption(boolean bInit) {
        if (bInit) {
            optionName = "";
            selected = false;
            // The default type is the first declared constant of AudioVideoJoinOptionType.
            type = AudioVideoJoinOptionType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AudioVideoJoinOption that = (AudioVideoJoinOption) o;
        return Objects.equals(optionName, that.optionName)
            && Objects.equals(selected, that.selected)
            && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // For an object built with bInit false (name "", selected false, type null): 31*7+31 =
        // 248, then 31*248+(31+1237) = 8956 because Boolean false hashes to 1237, then 31*8956+31
        // = 277667.
        int result = 7;
        result = 31 * result + Objects.hash(optionName);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(type);
        return result;
    }
    
    @Override
    public String toString() {
        // Only optionName is logged.
        return String.format("AudioVideoJoinOption{optionName=%s}",
            LogHelper.debugStringValue("optionName", optionName)
        );
    }

    public static final Creator <AudioVideoJoinOption> CREATOR = new Creator<AudioVideoJoinOption>() {
        @Override
        public AudioVideoJoinOption createFromParcel(Parcel in) {
            return new AudioVideoJoinOption(in);
        }

        @Override
        public AudioVideoJoinOption[] newArray(int size) {
            return new AudioVideoJoinOption[size];
        }
    };

    /**
     * Reads the name, the flag and the type in the order writeToParcel writes them.
     */
    public AudioVideoJoinOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        optionName = (String) in.readValue(cl);
        selected = (boolean) in.readValue(cl);
        type = (AudioVideoJoinOptionType) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(optionName);
        dest.writeValue(selected);
        dest.writeValue(type);
    }
}
