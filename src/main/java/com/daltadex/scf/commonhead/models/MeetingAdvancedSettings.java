/*
 * Groups the current meeting session type, the list of session types, four option objects, two
 * strings and two booleans into one Parcelable settings object. writeToParcel sends all ten fields
 * through writeValue in declaration order, and the Parcel constructor reads them back in that
 * order, so adding a field means touching both at the same position. Nested option objects travel
 * as Parcelables inside this one. Default construction fills each object field with a freshly
 * built default instance. equals and hashCode compare every field, while toString shows only
 * currentMeetingSessionType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingAdvancedSettings implements Parcelable {

    public MeetingSessionType currentMeetingSessionType;
    public List<MeetingSessionType> meetingSessionTypes;

    public MeetingAdvancedSettingsMeetingSessionType meetingSessionTypeOption;

    public MeetingAdvancedSettingsAudioOption audioOption;

    public MeetingAdvancedSettingsScheduleOption scheduleOption;

    public MeetingAdvancedSettingsSecurityOption securityOption;

    public String scheduleUsingWebexSiteText = "";
    public String scheduleUsingWebexSiteTooltip = "";

    public boolean checkPublicMeeting = false;
    public boolean supportMostUsedAdvancedOptions = false;

    public MeetingAdvancedSettings() {
        this(true);
    }

    public MeetingAdvancedSettings(final Parcel in) {
        // readValue uses this loader to locate each nested Parcelable class and its CREATOR, such
        // as MeetingAdvancedSettingsAudioOption.
        final ClassLoader loader = getClass().getClassLoader();
        this.currentMeetingSessionType = (MeetingSessionType) in.readValue(loader);
        // The cast to List is unchecked, so the element type is not verified here; a mismatch
        // would only surface when an element is used.
        this.meetingSessionTypes = (List<MeetingSessionType>) in.readValue(loader);

        this.meetingSessionTypeOption = (MeetingAdvancedSettingsMeetingSessionType) in.readValue(loader);

        this.audioOption = (MeetingAdvancedSettingsAudioOption) in.readValue(loader);

        this.scheduleOption = (MeetingAdvancedSettingsScheduleOption) in.readValue(loader);

        this.securityOption = (MeetingAdvancedSettingsSecurityOption) in.readValue(loader);

        this.scheduleUsingWebexSiteText = (String) in.readValue(loader);
        this.scheduleUsingWebexSiteTooltip = (String) in.readValue(loader);

        // The two Boolean casts unbox. writeToParcel writes primitives, so these slots are never
        // null in its output.
        this.checkPublicMeeting = (Boolean) in.readValue(loader);
        this.supportMostUsedAdvancedOptions = (Boolean) in.readValue(loader);
    }

    /**
     * With false, every object field stays null, while the two strings still hold "" and the
     * booleans hold false from their initializers.
     */
    public MeetingAdvancedSettings(final boolean initDefaults) {
        if (initDefaults) {
            // Each option is built with its own no-argument constructor, so its nested defaults
            // come from that class.
            this.currentMeetingSessionType = new MeetingSessionType();
            // Every default-built instance refers to the same ModelConstants.EMPTY_LIST object, so
            // replace this field rather than adding to it.
            this.meetingSessionTypes = ModelConstants.EMPTY_LIST;

            this.meetingSessionTypeOption = new MeetingAdvancedSettingsMeetingSessionType();

            this.audioOption = new MeetingAdvancedSettingsAudioOption();

            this.scheduleOption = new MeetingAdvancedSettingsScheduleOption();

            this.securityOption = new MeetingAdvancedSettingsSecurityOption();

            this.scheduleUsingWebexSiteText = "";
            this.scheduleUsingWebexSiteTooltip = "";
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
        final MeetingAdvancedSettings o = (MeetingAdvancedSettings) obj;
        // Objects.equals delegates to each nested type's equals and to List.equals, which compares
        // elements in order. Two settings therefore match only when their whole option trees
        // match.
        return  Objects.equals(this.currentMeetingSessionType, o.currentMeetingSessionType) &&
                Objects.equals(this.meetingSessionTypes, o.meetingSessionTypes) &&
                Objects.equals(this.meetingSessionTypeOption, o.meetingSessionTypeOption) &&
                Objects.equals(this.audioOption, o.audioOption) &&
                Objects.equals(this.scheduleOption, o.scheduleOption) &&
                Objects.equals(this.securityOption, o.securityOption) &&
                Objects.equals(this.scheduleUsingWebexSiteText, o.scheduleUsingWebexSiteText) &&
                Objects.equals(this.scheduleUsingWebexSiteTooltip, o.scheduleUsingWebexSiteTooltip) &&
                Objects.equals(this.checkPublicMeeting, o.checkPublicMeeting) &&
                Objects.equals(this.supportMostUsedAdvancedOptions, o.supportMostUsedAdvancedOptions);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each step multiplies by 31 and adds 31 plus the field's hash. For example, a null field
        // here gives 31*7+31 = 248.
        hash = 31 * hash + Objects.hash(this.currentMeetingSessionType);
        hash = 31 * hash + Objects.hash(this.meetingSessionTypes);
        hash = 31 * hash + Objects.hash(this.meetingSessionTypeOption);
        hash = 31 * hash + Objects.hash(this.audioOption);
        hash = 31 * hash + Objects.hash(this.scheduleOption);
        hash = 31 * hash + Objects.hash(this.securityOption);
        hash = 31 * hash + Objects.hash(this.scheduleUsingWebexSiteText);
        hash = 31 * hash + Objects.hash(this.scheduleUsingWebexSiteTooltip);
        hash = 31 * hash + Objects.hash(this.checkPublicMeeting);
        hash = 31 * hash + Objects.hash(this.supportMostUsedAdvancedOptions);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingAdvancedSettings{currentMeetingSessionType=%s}", LogHelper.debugStringValue("currentMeetingSessionType", currentMeetingSessionType));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // For a Parcelable value, writeValue records its class name and then calls its
        // writeToParcel. That is why the read side needs the class loader.
        dest.writeValue(this.currentMeetingSessionType);
        dest.writeValue(this.meetingSessionTypes);

        dest.writeValue(this.meetingSessionTypeOption);

        dest.writeValue(this.audioOption);

        dest.writeValue(this.scheduleOption);

        dest.writeValue(this.securityOption);

        dest.writeValue(this.scheduleUsingWebexSiteText);
        dest.writeValue(this.scheduleUsingWebexSiteTooltip);

        dest.writeValue(this.checkPublicMeeting);
        dest.writeValue(this.supportMostUsedAdvancedOptions);
    }

    /**
     * Android looks up this public static field to rebuild instances. newArray returns an array
     * filled with nulls.
     */
    public static final Creator<MeetingAdvancedSettings> CREATOR =
            new Creator<MeetingAdvancedSettings>() {
                @Override
                public MeetingAdvancedSettings createFromParcel(final Parcel in) { return new MeetingAdvancedSettings(in); }
                @Override
                public MeetingAdvancedSettings[] newArray(final int size) { return new MeetingAdvancedSettings[size]; }
            };
}
