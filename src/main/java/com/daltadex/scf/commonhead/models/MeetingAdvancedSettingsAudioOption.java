/*
 * Holds the audio choices for a meeting as a Parcelable: a list of MeetingAudio and the current
 * one, entry/exit tone options and the current one, three ButtonWithIcon values, seven
 * show/enable/check booleans, and originalMeetingAudios. The fifteen fields cross a Parcel in one
 * fixed order, written by writeToParcel and read back by the Parcel constructor that CREATOR
 * invokes. The boolean constructor builds default objects and lists but leaves the booleans to
 * their field initializers. equals and hashCode fold in all fifteen fields, and toString shows
 * only meetingAudios.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingAdvancedSettingsAudioOption implements Parcelable {

    public List<MeetingAudio> meetingAudios;

    public MeetingAudio currentAudioInfo;

    public ButtonWithIcon audioConnectionInfoButton;

    public EntryExitTone currentEEToneOption;

    public List<EntryExitTone> meetingEEToneOptions;

    public ButtonWithIcon EETonInfoButton;

    /**
     * These initializers run for every constructor. The defaults are shown, enabled and unchecked
     * mute-on-entry; hidden but checked attendee unmute; and hidden, unchecked allow-unmute.
     */
    public boolean showMuteOnEntry = true;
    public boolean enableMuteOnEntry = true;
    public boolean checkMuteOnEntry = false;

    public boolean showAttendeeUnMuteHimself = false;
    public boolean checkAttendeeUnMuteHimself = true;

    public boolean showAllowUnmuteParticipants = false;
    public boolean checkAllowUnmuteParticipants = false;

    public ButtonWithIcon muteUnmuteInfoButton;

    /**
     * This list is kept as a separate reference from meetingAudios. It is parcelled last and also
     * takes part in equals and hashCode.
     */
    public List<MeetingAudio> originalMeetingAudios;

    public MeetingAdvancedSettingsAudioOption() {
        this(true);
    }

    public MeetingAdvancedSettingsAudioOption(final Parcel in) {
        // The loader lets readValue find the MeetingAudio, ButtonWithIcon and EntryExitTone
        // classes. The fifteen reads must follow writeToParcel's order exactly.
        final ClassLoader loader = getClass().getClassLoader();
        // Both List casts are unchecked, so the element types are trusted to match what
        // writeToParcel wrote.
        this.meetingAudios = (List<MeetingAudio>) in.readValue(loader);
        this.currentAudioInfo = (MeetingAudio) in.readValue(loader);
        this.audioConnectionInfoButton = (ButtonWithIcon) in.readValue(loader);
        this.currentEEToneOption = (EntryExitTone) in.readValue(loader);
        this.meetingEEToneOptions = (List<EntryExitTone>) in.readValue(loader);
        this.EETonInfoButton = (ButtonWithIcon) in.readValue(loader);
        // These seven Boolean casts unbox into primitives. writeToParcel always writes them boxed
        // from primitives, so none of them is null.
        this.showMuteOnEntry = (Boolean) in.readValue(loader);
        this.enableMuteOnEntry = (Boolean) in.readValue(loader);
        this.checkMuteOnEntry = (Boolean) in.readValue(loader);
        this.showAttendeeUnMuteHimself = (Boolean) in.readValue(loader);
        this.checkAttendeeUnMuteHimself = (Boolean) in.readValue(loader);
        this.showAllowUnmuteParticipants = (Boolean) in.readValue(loader);
        this.checkAllowUnmuteParticipants = (Boolean) in.readValue(loader);
        this.muteUnmuteInfoButton = (ButtonWithIcon) in.readValue(loader);
        this.originalMeetingAudios = (List<MeetingAudio>) in.readValue(loader);
    }

    /**
     * With false, every list, audio, tone and button field stays null, while the seven booleans
     * keep their initializer values either way.
     */
    public MeetingAdvancedSettingsAudioOption(final boolean initDefaults) {
        if (initDefaults) {
            // All three lists share the ModelConstants.EMPTY_LIST reference with every other
            // default instance, so assign a new list instead of adding to it.
            this.meetingAudios = ModelConstants.EMPTY_LIST;

            this.currentAudioInfo = new MeetingAudio();

            this.audioConnectionInfoButton = new ButtonWithIcon();

            this.currentEEToneOption = new EntryExitTone();
            this.meetingEEToneOptions = ModelConstants.EMPTY_LIST;

            this.EETonInfoButton = new ButtonWithIcon();

            this.muteUnmuteInfoButton = new ButtonWithIcon();

            this.originalMeetingAudios = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final MeetingAdvancedSettingsAudioOption o = (MeetingAdvancedSettingsAudioOption) obj;
        // Comparing through Objects.equals autoboxes the boolean fields, giving the same result as
        // ==. The lists and nested objects compare through their own equals.
        return  Objects.equals(this.meetingAudios, o.meetingAudios) &&
                Objects.equals(this.currentAudioInfo, o.currentAudioInfo) &&
                Objects.equals(this.audioConnectionInfoButton, o.audioConnectionInfoButton) &&
                Objects.equals(this.currentEEToneOption, o.currentEEToneOption) &&
                Objects.equals(this.meetingEEToneOptions, o.meetingEEToneOptions) &&
                Objects.equals(this.EETonInfoButton, o.EETonInfoButton) &&
                Objects.equals(this.showMuteOnEntry, o.showMuteOnEntry) &&
                Objects.equals(this.enableMuteOnEntry, o.enableMuteOnEntry) &&
                Objects.equals(this.checkMuteOnEntry, o.checkMuteOnEntry) &&
                Objects.equals(this.showAttendeeUnMuteHimself, o.showAttendeeUnMuteHimself) &&
                Objects.equals(this.checkAttendeeUnMuteHimself, o.checkAttendeeUnMuteHimself) &&
                Objects.equals(this.showAllowUnmuteParticipants, o.showAllowUnmuteParticipants) &&
                Objects.equals(this.checkAllowUnmuteParticipants, o.checkAllowUnmuteParticipants) &&
                Objects.equals(this.muteUnmuteInfoButton, o.muteUnmuteInfoButton) &&
                Objects.equals(this.originalMeetingAudios, o.originalMeetingAudios);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.meetingAudios);
        hash = 31 * hash + Objects.hash(this.currentAudioInfo);
        hash = 31 * hash + Objects.hash(this.audioConnectionInfoButton);
        hash = 31 * hash + Objects.hash(this.currentEEToneOption);
        hash = 31 * hash + Objects.hash(this.meetingEEToneOptions);
        hash = 31 * hash + Objects.hash(this.EETonInfoButton);
        // The Boolean hash is 1231 for true and 1237 for false, so a boolean field adds 1262 or
        // 1268 to 31 times the running hash. For example, 31*0 + 1262 = 1262.
        hash = 31 * hash + Objects.hash(this.showMuteOnEntry);
        hash = 31 * hash + Objects.hash(this.enableMuteOnEntry);
        hash = 31 * hash + Objects.hash(this.checkMuteOnEntry);
        hash = 31 * hash + Objects.hash(this.showAttendeeUnMuteHimself);
        hash = 31 * hash + Objects.hash(this.checkAttendeeUnMuteHimself);
        hash = 31 * hash + Objects.hash(this.showAllowUnmuteParticipants);
        hash = 31 * hash + Objects.hash(this.checkAllowUnmuteParticipants);
        hash = 31 * hash + Objects.hash(this.muteUnmuteInfoButton);
        hash = 31 * hash + Objects.hash(this.originalMeetingAudios);
        return hash;
    }

    @Override
    public String toString() {
        // Only meetingAudios appears, passed through LogHelper.debugStringValue under the label
        // meetingAudios.
        return String.format("MeetingAdvancedSettingsAudioOption{meetingAudios=%s}", LogHelper.debugStringValue("meetingAudios", meetingAudios));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Any reorder, addition or removal here must be matched in the Parcel constructor, or
        // every later read lands on the wrong value.
        dest.writeValue(this.meetingAudios);
        dest.writeValue(this.currentAudioInfo);
        dest.writeValue(this.audioConnectionInfoButton);
        dest.writeValue(this.currentEEToneOption);
        dest.writeValue(this.meetingEEToneOptions);
        dest.writeValue(this.EETonInfoButton);
        dest.writeValue(this.showMuteOnEntry);
        dest.writeValue(this.enableMuteOnEntry);
        dest.writeValue(this.checkMuteOnEntry);
        dest.writeValue(this.showAttendeeUnMuteHimself);
        dest.writeValue(this.checkAttendeeUnMuteHimself);
        dest.writeValue(this.showAllowUnmuteParticipants);
        dest.writeValue(this.checkAllowUnmuteParticipants);
        dest.writeValue(this.muteUnmuteInfoButton);
        dest.writeValue(this.originalMeetingAudios);
    }

    /**
     * createFromParcel defers to the Parcel constructor, which is how a nested audio option inside
     * MeetingAdvancedSettings gets rebuilt.
     */
    public static final Creator<MeetingAdvancedSettingsAudioOption> CREATOR =
            new Creator<MeetingAdvancedSettingsAudioOption>() {
                @Override
                public MeetingAdvancedSettingsAudioOption createFromParcel(final Parcel in) { return new MeetingAdvancedSettingsAudioOption(in); }
                @Override
                public MeetingAdvancedSettingsAudioOption[] newArray(final int size) { return new MeetingAdvancedSettingsAudioOption[size]; }
            };
}
