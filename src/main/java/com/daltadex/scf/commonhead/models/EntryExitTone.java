/*
 * Pairs a tone type with a display name and carries them through an Android Parcel. writeToParcel
 * writes toneType then displayName, and the Parcel constructor, called through CREATOR, reads them
 * back in that order. equals and hashCode cover both fields; toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EntryExitTone implements Parcelable {
    public EntryExitToneType toneType;
    public String displayName = "";

    public EntryExitTone(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        // The first value read must be the enum written first by writeToParcel; swapping the two
        // writes would make this cast throw ClassCastException.
        toneType = (EntryExitToneType) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
    }

    /**
     * Sample true sets toneType to the first declared EntryExitToneType constant; false leaves it
     * null, which equals, hashCode and writeToParcel accept.
     */
    public EntryExitTone(boolean sample) {
        if (sample) {
            toneType = EntryExitToneType.values()[0];
            displayName = "";
        }
    }

    public EntryExitTone() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final EntryExitTone that = (EntryExitTone) o;
        boolean res = true;
        res = res && Objects.equals(toneType, that.toneType);
        res = res && Objects.equals(displayName, that.displayName);

        return res;
    }

    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(toneType);
        result = result * 31 + Objects.hash(displayName);
        return result;
    }

    @Override
    public String toString() {
        return String.format("EntryExitTone{toneType=%s}",
                LogHelper.debugStringValue("toneType", toneType)
                );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(toneType);
        dest.writeValue(displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EntryExitTone> CREATOR = new Creator<EntryExitTone>() {
        @Override
        public EntryExitTone createFromParcel(Parcel in) {
            return new EntryExitTone(in);
        }

        @Override
        public EntryExitTone[] newArray(int size) {
            return new EntryExitTone[size];
        }
    };
}
