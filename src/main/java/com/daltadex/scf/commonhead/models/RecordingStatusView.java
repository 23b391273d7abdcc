/*
 * Parcelable model of a recording status panel, built as a Button subtype. It holds a title label,
 * two visibility flags, a timer label and four control buttons for record, pause, resume and stop.
 * A default instance creates a fresh object for each of the six object fields, and both flags
 * start false. writeToParcel writes the Button part and then the eight fields in declaration
 * order, and the Parcel constructor reads them back in that order. Adding or moving a field means
 * changing both places together, along with equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RecordingStatusView extends Button implements Parcelable {
    public Label titleLabel;
    public boolean statusIcoVisible = false;
    public boolean timerIconVisible = false;
    public RecordingTimerLabel timerLabel;
    public RecordingControlButton recordButton;
    public RecordingControlButton pauseButton;
    public RecordingControlButton resumeButton;
    public RecordingControlButton stopButton;

    public RecordingStatusView() {
        this(true);
    }

    /**
     * Passing false leaves the six object fields null while both flags keep their false initial
     * value.
     */
    public RecordingStatusView(boolean initialize_instance) {
        if (initialize_instance) {
            this.titleLabel = new Label();
            this.timerLabel = new RecordingTimerLabel();
            this.recordButton = new RecordingControlButton();
            this.pauseButton = new RecordingControlButton();
            this.resumeButton = new RecordingControlButton();
            this.stopButton = new RecordingControlButton();
        }
    }

    public RecordingStatusView(Parcel source) {
        super(source);
        // Each readValue result is cast to the type written at the same position; the flags come
        // back as Boolean and are unboxed, so the sequence must line up with writeToParcel or a
        // cast fails.
        ClassLoader loader = this.getClass().getClassLoader();
        titleLabel = (Label) source.readValue(loader);
        statusIcoVisible = (boolean) source.readValue(loader);
        timerIconVisible = (boolean) source.readValue(loader);
        timerLabel = (RecordingTimerLabel) source.readValue(loader);
        recordButton = (RecordingControlButton) source.readValue(loader);
        pauseButton = (RecordingControlButton) source.readValue(loader);
        resumeButton = (RecordingControlButton) source.readValue(loader);
        stopButton = (RecordingControlButton) source.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RecordingStatusView that = (RecordingStatusView) other;
        // Objects.equals boxes the two boolean fields first, which gives the same answer as
        // comparing them with ==.
        return super.equals(that)
            && Objects.equals(titleLabel, that.titleLabel)
            && Objects.equals(statusIcoVisible, that.statusIcoVisible)
            && Objects.equals(timerIconVisible, that.timerIconVisible)
            && Objects.equals(timerLabel, that.timerLabel)
            && Objects.equals(recordButton, that.recordButton)
            && Objects.equals(pauseButton, that.pauseButton)
            && Objects.equals(resumeButton, that.resumeButton)
            && Objects.equals(stopButton, that.stopButton);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
		// Each step multiplies by 31 before adding the next field, so where a value sits matters;
		// a false flag adds 31 + 1237 = 1268 at its step and a true one adds 31 + 1231 = 1262.
		hash = 31 * hash + Objects.hash(titleLabel);
		hash = 31 * hash + Objects.hash(statusIcoVisible);
		hash = 31 * hash + Objects.hash(timerIconVisible);
		hash = 31 * hash + Objects.hash(timerLabel);
		hash = 31 * hash + Objects.hash(recordButton);
		hash = 31 * hash + Objects.hash(pauseButton);
		hash = 31 * hash + Objects.hash(resumeButton);
		hash = 31 * hash + Objects.hash(stopButton);
        return hash;
    }

    @Override
    public String toString() {
        // Only titleLabel appears in the text, through LogHelper.debugStringValue.
        return String.format("RecordingStatusView{titleLabel=%s}", 
            LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Button part goes first because the Parcel constructor reads it through super(source)
        // before any of these fields.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.statusIcoVisible);
        dest.writeValue(this.timerIconVisible);
        dest.writeValue(this.timerLabel);
        dest.writeValue(this.recordButton);
        dest.writeValue(this.pauseButton);
        dest.writeValue(this.resumeButton);
        dest.writeValue(this.stopButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecordingStatusView> CREATOR = new Parcelable.Creator<RecordingStatusView>() {
        @Override
        public RecordingStatusView createFromParcel(Parcel source) {
            return new RecordingStatusView(source);
        }

        @Override
        public RecordingStatusView[] newArray(int size) {
            return new RecordingStatusView[size];
        }
    };
}
