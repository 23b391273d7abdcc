/*
 * Parcelable Button subtype that adds one RecordingType value for the save option the button
 * represents. The field starts as the first declared RecordingType constant. writeToParcel writes
 * it after the Button part, and the Parcel constructor reads it back in that same order. It also
 * takes part in equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RecordingSaveOptionButton extends Button implements Parcelable {
    public RecordingType saveOptionType;

    public RecordingSaveOptionButton() {
        this(true);
    }

    public RecordingSaveOptionButton(boolean initialize_instance) {
        if (initialize_instance) {
            // values()[0] is the first constant in declaration order, so reordering RecordingType
            // changes every default button; an enum with no constants would make this throw
            // ArrayIndexOutOfBoundsException.
            this.saveOptionType = RecordingType.values()[0];
        }
    }

    public RecordingSaveOptionButton(Parcel source) {
        // super(source) must run first because writeToParcel writes the Button part before
        // saveOptionType.
        super(source);
        saveOptionType = (RecordingType) source.readValue(this.getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RecordingSaveOptionButton that = (RecordingSaveOptionButton) other;
        return super.equals(that)
            && Objects.equals(saveOptionType, that.saveOptionType);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
		// Example: with a Button hash h, the result is 31 * h + 31 + saveOptionType.hashCode(), or
		// 31 * h + 31 when the field is null.
		hash = 31 * hash + Objects.hash(saveOptionType);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("RecordingSaveOptionButton{saveOptionType=%s}", 
            LogHelper.debugStringValue("saveOptionType", saveOptionType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.saveOptionType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecordingSaveOptionButton> CREATOR = new Parcelable.Creator<RecordingSaveOptionButton>() {
        @Override
        public RecordingSaveOptionButton createFromParcel(Parcel source) {
            return new RecordingSaveOptionButton(source);
        }

        @Override
        public RecordingSaveOptionButton[] newArray(int size) {
            return new RecordingSaveOptionButton[size];
        }
    };
}
