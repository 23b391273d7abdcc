/*
 * Parcelable Label subtype that adds one RecordingStreamState value, the state a recording timer
 * label shows. New instances start at the first declared state. The value is parcelled after the
 * Label part and counted in equals and hashCode after it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RecordingTimerLabel extends Label implements Parcelable {
    public RecordingStreamState state;

    public RecordingTimerLabel() {
        this(true);
    }

    public RecordingTimerLabel(boolean initialize_instance) {
        if (initialize_instance) {
            // values()[0] picks the first constant in declaration order, so reordering
            // RecordingStreamState changes the default state of every new label.
            this.state = RecordingStreamState.values()[0];
        }
    }

    public RecordingTimerLabel(Parcel source) {
        // The Label part must be read first to match writeToParcel, which writes it before state.
        super(source);
        state = (RecordingStreamState) source.readValue(this.getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RecordingTimerLabel that = (RecordingTimerLabel) other;
        return super.equals(that)
            && Objects.equals(state, that.state);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
		// With a Label hash h and a null state this gives 31 * h + 31; a set state adds its own
		// hash on top of that.
		hash = 31 * hash + Objects.hash(state);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("RecordingTimerLabel{state=%s}", 
            LogHelper.debugStringValue("state", state));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecordingTimerLabel> CREATOR = new Parcelable.Creator<RecordingTimerLabel>() {
        @Override
        public RecordingTimerLabel createFromParcel(Parcel source) {
            return new RecordingTimerLabel(source);
        }

        @Override
        public RecordingTimerLabel[] newArray(int size) {
            return new RecordingTimerLabel[size];
        }
    };
}
