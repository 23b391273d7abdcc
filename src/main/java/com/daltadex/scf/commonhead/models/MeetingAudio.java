/*
 * Holds audio settings: a display name, an audio type, six flags about toll-free numbers, global
 * call-in numbers and entry/exit tones, and one info string. All nine values travel through an
 * Android Parcel in one fixed order, which the Parcel constructor reads back slot by slot. equals
 * and hashCode cover all nine fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAudio implements Parcelable {
    public MeetingAudioType audioType;
    public boolean checkGlobalCallInNumber = false;
    public boolean checkTollFreeNumber = false;
    public String displayName = "";
    public String entryExitToneInfo = "";
    public boolean showEntryExitTone = false;
    public boolean showEntryExitToneInfo = false;
    public boolean showGlobalCallInNumber = false;
    public boolean showTollFreeNumber = false;

    public MeetingAudio() {
        this(true);
    }

    /**
     * Passing false leaves audioType null, while both strings still start empty from their field
     * initializers. Passing true sets audioType to the first declared constant of
     * MeetingAudioType.
     */
    public MeetingAudio(boolean z) {
        if (z) {
            this.displayName = "";
            this.audioType = MeetingAudioType.values()[0];
            this.entryExitToneInfo = "";
        }
    }

    /**
     * The slot order is displayName, audioType, the six flags, then entryExitToneInfo, matching
     * writeToParcel exactly. A string slot comes back null if null was written, even though these
     * fields otherwise default to empty strings.
     */
    public MeetingAudio(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.displayName = (String) parcel.readValue(classLoader);
        this.audioType = (MeetingAudioType) parcel.readValue(classLoader);
        // A null in a flag slot would throw NullPointerException on unboxing, but writeToParcel
        // always writes a boxed value here.
        this.checkTollFreeNumber = (Boolean) parcel.readValue(classLoader);
        this.showTollFreeNumber = (Boolean) parcel.readValue(classLoader);
        this.checkGlobalCallInNumber = (Boolean) parcel.readValue(classLoader);
        this.showGlobalCallInNumber = (Boolean) parcel.readValue(classLoader);
        this.showEntryExitTone = (Boolean) parcel.readValue(classLoader);
        this.showEntryExitToneInfo = (Boolean) parcel.readValue(classLoader);
        this.entryExitToneInfo = (String) parcel.readValue(classLoader);
    }

    public static final Parcelable.Creator<MeetingAudio> CREATOR = new Parcelable.Creator<MeetingAudio>() {
        @Override
        public MeetingAudio createFromParcel(Parcel parcel) {
            return new MeetingAudio(parcel);
        }

        @Override
        public MeetingAudio[] newArray(int i) {
            return new MeetingAudio[i];
        }
    };

    /**
     * Objects.equals compares the strings by content and the enum through its own equals, and
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAudio that = (MeetingAudio) o;
        return Objects.equals(this.displayName, that.displayName) &&
                Objects.equals(this.audioType, that.audioType) &&
                Objects.equals(this.checkTollFreeNumber, that.checkTollFreeNumber) &&
                Objects.equals(this.showTollFreeNumber, that.showTollFreeNumber) &&
                Objects.equals(this.checkGlobalCallInNumber, that.checkGlobalCallInNumber) &&
                Objects.equals(this.showGlobalCallInNumber, that.showGlobalCallInNumber) &&
                Objects.equals(this.showEntryExitTone, that.showEntryExitTone) &&
                Objects.equals(this.showEntryExitToneInfo, that.showEntryExitToneInfo) &&
                Objects.equals(this.entryExitToneInfo, that.entryExitToneInfo);
    }

    /**
     * Folds the nine fields from 217, multiplying by 31 between fields. A null audioType
     * contributes Objects.hash(null) = 31 at its step, the same as any other null field.
     */
    @Override
    public int hashCode() {
        return ((((((((217 + Objects.hash(this.displayName)) * 31 + Objects.hash(this.audioType)) * 31
                + Objects.hash(this.checkTollFreeNumber)) * 31 + Objects.hash(this.showTollFreeNumber)) * 31
                + Objects.hash(this.checkGlobalCallInNumber)) * 31 + Objects.hash(this.showGlobalCallInNumber)) * 31
                + Objects.hash(this.showEntryExitTone)) * 31 + Objects.hash(this.showEntryExitToneInfo)) * 31
                + Objects.hash(this.entryExitToneInfo);
    }

    /**
     * Only displayName appears in the text.
     */
    @Override
    public String toString() {
        return String.format("MeetingAudio{displayName=%s}", LogHelper.debugStringValue("displayName", this.displayName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The enum is written with writeValue like the other fields and cast back to MeetingAudioType
     * on read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.displayName);
        parcel.writeValue(this.audioType);
        parcel.writeValue(Boolean.valueOf(this.checkTollFreeNumber));
        parcel.writeValue(Boolean.valueOf(this.showTollFreeNumber));
        parcel.writeValue(Boolean.valueOf(this.checkGlobalCallInNumber));
        parcel.writeValue(Boolean.valueOf(this.showGlobalCallInNumber));
        parcel.writeValue(Boolean.valueOf(this.showEntryExitTone));
        parcel.writeValue(Boolean.valueOf(this.showEntryExitToneInfo));
        parcel.writeValue(this.entryExitToneInfo);
    }
}
