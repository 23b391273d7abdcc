/*
 * Parcelable Button subtype holding an ordered list of RecordingSaveOptionButton entries, the
 * choices of a save-option combo. A default instance points buttons at the shared
 * ModelConstants.EMPTY_LIST. The list is written as one value after the Button part and read back
 * by the Parcel constructor in the same order. equals and hashCode add the list to the Button
 * part.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class RecordingSaveOptionCombo extends Button implements Parcelable {
    public List<RecordingSaveOptionButton> buttons;

    public RecordingSaveOptionCombo() {
        this(true);
    }

    public RecordingSaveOptionCombo(boolean initialize_instance) {
        if (initialize_instance) {
            // All default instances refer to the one ModelConstants.EMPTY_LIST object rather than
            // each getting a list of its own.
            this.buttons = ModelConstants.EMPTY_LIST;
        }
    }

    public RecordingSaveOptionCombo(Parcel source) {
        super(source);
        // The cast to List<RecordingSaveOptionButton> is not checked at run time, so element types
        // are only checked when entries are taken from the list.
        buttons = (List<RecordingSaveOptionButton>) source.readValue(this.getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RecordingSaveOptionCombo that = (RecordingSaveOptionCombo) other;
        // List equality compares entries pairwise in order, so the same buttons in a different
        // order make two combos unequal.
        return super.equals(that)
            && Objects.equals(buttons, that.buttons);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
		hash = 31 * hash + Objects.hash(buttons);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("RecordingSaveOptionCombo{buttons=%s}", 
            LogHelper.debugStringValue("buttons", buttons));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.buttons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecordingSaveOptionCombo> CREATOR = new Parcelable.Creator<RecordingSaveOptionCombo>() {
        @Override
        public RecordingSaveOptionCombo createFromParcel(Parcel source) {
            return new RecordingSaveOptionCombo(source);
        }

        @Override
        public RecordingSaveOptionCombo[] newArray(int size) {
            return new RecordingSaveOptionCombo[size];
        }
    };
}
