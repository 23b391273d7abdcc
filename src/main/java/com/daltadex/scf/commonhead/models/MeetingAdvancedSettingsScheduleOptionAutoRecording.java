/*
 * Holds the auto-recording section of the meeting schedule options as public fields: a visibility
 * flag, a title label, the start-recording button and a text string. Instances are built with
 * defaults through the no-argument or autoInit constructor, or read back from a Parcel by CREATOR.
 * writeToParcel and the Parcel constructor must handle the four fields in the same order. Equality
 * and hashing cover all four fields, while toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Class MeetingAdvancedSettingsScheduleOptionAutoRecording models enabled and disabled auto recording feature
 */
public class MeetingAdvancedSettingsScheduleOptionAutoRecording implements Parcelable {

    public boolean showAutoRecording;
    public Label mainTitle;
    public Button autoStartRecordButton;
    public String subButtonText;

    /**
     * Reads the fields in the exact order writeToParcel wrote them. The first slot must hold a
     * non-null Boolean because the cast unboxes it.
     */
    public MeetingAdvancedSettingsScheduleOptionAutoRecording(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();

        this.showAutoRecording = (boolean) source.readValue(loader);
        this.mainTitle = (Label) source.readValue(loader);
        this.autoStartRecordButton = (Button) source.readValue(loader);
        this.subButtonText = (String) source.readValue(loader);
    }

    /**
     * With autoInit false, only the flag and the text get values, and mainTitle and
     * autoStartRecordButton stay null. With true, the button holds the reference taken from
     * ModelConstants.EMPTY_BUTTON rather than a new Button.
     */
    public MeetingAdvancedSettingsScheduleOptionAutoRecording(boolean autoInit) {

        this.showAutoRecording = false;
        this.subButtonText = "";

        if (autoInit) {
            this.mainTitle = new Label();
            this.autoStartRecordButton = ModelConstants.EMPTY_BUTTON;
            this.subButtonText = "";
        }
    }

    public MeetingAdvancedSettingsScheduleOptionAutoRecording() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MeetingAdvancedSettingsScheduleOptionAutoRecording scheduleOptionAutoRecording = (MeetingAdvancedSettingsScheduleOptionAutoRecording) obj;

        return Objects.equals(this.showAutoRecording, scheduleOptionAutoRecording.showAutoRecording)
                && Objects.equals(this.mainTitle, scheduleOptionAutoRecording.mainTitle)
                && Objects.equals(this.autoStartRecordButton, scheduleOptionAutoRecording.autoStartRecordButton)
                && Objects.equals(this.subButtonText, scheduleOptionAutoRecording.subButtonText);
    }

    /**
     * Folds in each field with a factor of 31. Objects.hash on one value gives 31 plus that
     * value's hash, or 31 for null, so a false flag first yields 31 * 7 + (31 + 1237) = 1485.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + (Objects.hash(this.showAutoRecording));
        result = 31 * result + (Objects.hash(this.mainTitle));
        result = 31 * result + (Objects.hash(this.autoStartRecordButton));
        result = 31 * result + (Objects.hash(this.subButtonText));
        return result;
    }

    @Override
    public String toString() {
        return String.format("MeetingAdvancedSettingsScheduleOptionAutoRecording{" +
                "showAutoRecording=%s}", LogHelper.debugStringValue("showAutoRecording", this.showAutoRecording));
    }

    /**
     * The order of these writes is the layout the Parcel constructor expects, so any new field
     * must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.showAutoRecording);
        dest.writeValue(this.mainTitle);
        dest.writeValue(this.autoStartRecordButton);
        dest.writeValue(this.subButtonText);
    }

    public static final Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionAutoRecording> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionAutoRecording>() {

        @Override
        public MeetingAdvancedSettingsScheduleOptionAutoRecording createFromParcel(Parcel source) {
            return new MeetingAdvancedSettingsScheduleOptionAutoRecording(source);
        }

        @Override
        public MeetingAdvancedSettingsScheduleOptionAutoRecording[] newArray(int size) {
            return new MeetingAdvancedSettingsScheduleOptionAutoRecording[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
