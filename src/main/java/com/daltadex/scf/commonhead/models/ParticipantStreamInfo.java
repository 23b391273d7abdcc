/*
 * Extends ParticipantDevice with the per-stream display state of a participant. That state covers
 * speaking, sharing and mute flags, sign-language roles, raise-hand and step-away button
 * visibility, a skin-tone string, a type label, an audio state and pronouns. Parceling is layered:
 * the parent writes and reads its own fields first, then this class appends its fourteen. For that
 * reason, both writeToParcel and the Parcel constructor call the parent before touching their own
 * fields. equals and hashCode likewise start from the parent's result and then add every field
 * declared here.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantStreamInfo extends ParticipantDevice implements Parcelable {

    public boolean isActiveSpeaker = false;
    public boolean isSharing = false;
    public boolean isAudioMuted = false;
    public boolean isSignLanguageSubscriber = false;
    public boolean isSignLanguageInterpreter = false;
    public boolean showRaiseHandButton = false;
    public boolean raiseHandButtonEnabled = false;
    public boolean showsStepAwayMask = false;
    public boolean showsStepAwayResumeButton = false;
    public boolean showsStepAwayButton = false;
    public String raiseHandSkinTone = "";
    public LabelWithIcon participantTypeLabel;
    public ParticipantAudioState audioState;
    public Label pronouns;

    /**
     * super(in) must come first because the parent's values sit ahead of these in the Parcel.
     * After it returns, this class's field initializers run, and the reads below then overwrite
     * them in writeToParcel order. The ten flags are unboxed from the Booleans that writeToParcel
     * always writes for primitives.
     */
    public ParticipantStreamInfo(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.isActiveSpeaker = (Boolean) in.readValue(loader);
        this.isSharing = (Boolean) in.readValue(loader);
        this.isAudioMuted = (Boolean) in.readValue(loader);
        this.isSignLanguageSubscriber = (Boolean) in.readValue(loader);
        this.isSignLanguageInterpreter = (Boolean) in.readValue(loader);
        this.showRaiseHandButton = (Boolean) in.readValue(loader);
        this.raiseHandButtonEnabled = (Boolean) in.readValue(loader);
        this.showsStepAwayMask = (Boolean) in.readValue(loader);
        this.showsStepAwayResumeButton = (Boolean) in.readValue(loader);
        this.showsStepAwayButton = (Boolean) in.readValue(loader);
        this.raiseHandSkinTone = (String) in.readValue(loader);
        this.participantTypeLabel = (LabelWithIcon) in.readValue(loader);
        this.audioState = (ParticipantAudioState) in.readValue(loader);
        this.pronouns = (Label) in.readValue(loader);
    }

    /**
     * The flag is not forwarded: the parent is built through its no-argument constructor in both
     * cases. With true, each instance gets its own new LabelWithIcon and Label, and audioState
     * becomes the first declared ParticipantAudioState constant. With false, those three fields
     * stay null.
     */
    public ParticipantStreamInfo(boolean allocateNonPrimitives) {
        if (allocateNonPrimitives) {
            this.raiseHandSkinTone = "";
            this.participantTypeLabel = new LabelWithIcon();
            this.audioState = ParticipantAudioState.values()[0];
            this.pronouns = new Label();
        }
    }

    public ParticipantStreamInfo() {
        this(true);
    }

    /**
     * Class identity is checked here before super.equals runs, so a plain ParticipantDevice never
     * equals a ParticipantStreamInfo, even when the parent fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ParticipantStreamInfo other = (ParticipantStreamInfo) o;

        return super.equals(other)
          && Objects.equals(this.isActiveSpeaker, other.isActiveSpeaker)
          && Objects.equals(this.isSharing, other.isSharing)
          && Objects.equals(this.isAudioMuted, other.isAudioMuted)
          && Objects.equals(this.isSignLanguageSubscriber, other.isSignLanguageSubscriber)
          && Objects.equals(this.isSignLanguageInterpreter, other.isSignLanguageInterpreter)
          && Objects.equals(this.showRaiseHandButton, other.showRaiseHandButton)
          && Objects.equals(this.raiseHandButtonEnabled, other.raiseHandButtonEnabled)
          && Objects.equals(this.showsStepAwayMask, other.showsStepAwayMask)
          && Objects.equals(this.showsStepAwayResumeButton, other.showsStepAwayResumeButton)
          && Objects.equals(this.showsStepAwayButton, other.showsStepAwayButton)
          && Objects.equals(this.raiseHandSkinTone, other.raiseHandSkinTone)
          && Objects.equals(this.participantTypeLabel, other.participantTypeLabel)
          && Objects.equals(this.audioState, other.audioState)
          && Objects.equals(this.pronouns, other.pronouns);
    }

    /**
     * Seeding with super.hashCode() brings the parent fields into the hash, matching the
     * super.equals check, so the parent's state affects both methods together.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.isActiveSpeaker);
        result = 31 * result + Objects.hash(this.isSharing);
        result = 31 * result + Objects.hash(this.isAudioMuted);
        result = 31 * result + Objects.hash(this.isSignLanguageSubscriber);
        result = 31 * result + Objects.hash(this.isSignLanguageInterpreter);
        result = 31 * result + Objects.hash(this.showRaiseHandButton);
        result = 31 * result + Objects.hash(this.raiseHandButtonEnabled);
        result = 31 * result + Objects.hash(this.showsStepAwayMask);
        result = 31 * result + Objects.hash(this.showsStepAwayResumeButton);
        result = 31 * result + Objects.hash(this.showsStepAwayButton);
        result = 31 * result + Objects.hash(this.raiseHandSkinTone);
        result = 31 * result + Objects.hash(this.participantTypeLabel);
        result = 31 * result + Objects.hash(this.audioState);
        result = 31 * result + Objects.hash(this.pronouns);
        return result;
    }

    /**
     * Only isActiveSpeaker is reported; the parent's fields and the other flags and labels are
     * omitted.
     */
    @Override
    public String toString() {
        return String.format(
          "ParticipantStreamInfo{" +
            "isActiveSpeaker=%s" + "}",
           LogHelper.debugStringValue("isActiveSpeaker", this.isActiveSpeaker)
        );
    }

    /**
     * The parent's fields go first, so the Parcel constructor, which calls super(in) before its
     * own reads, finds them at the front.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.isActiveSpeaker);
        dest.writeValue(this.isSharing);
        dest.writeValue(this.isAudioMuted);
        dest.writeValue(this.isSignLanguageSubscriber);
        dest.writeValue(this.isSignLanguageInterpreter);
        dest.writeValue(this.showRaiseHandButton);
        dest.writeValue(this.raiseHandButtonEnabled);
        dest.writeValue(this.showsStepAwayMask);
        dest.writeValue(this.showsStepAwayResumeButton);
        dest.writeValue(this.showsStepAwayButton);
        dest.writeValue(this.raiseHandSkinTone);
        dest.writeValue(this.participantTypeLabel);
        dest.writeValue(this.audioState);
        dest.writeValue(this.pronouns);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Runs this class's Parcel constructor, which consumes both the parent's fields and the
     * fourteen appended here.
     */
    public static final Parcelable.Creator<ParticipantStreamInfo> CREATOR = new Parcelable.Creator<ParticipantStreamInfo>() {

        @Override
        public ParticipantStreamInfo createFromParcel(Parcel in) {
            return new ParticipantStreamInfo(in);
        }

        @Override
        public ParticipantStreamInfo[] newArray(int size) {
            return new ParticipantStreamInfo[size];
        }
    };
}
