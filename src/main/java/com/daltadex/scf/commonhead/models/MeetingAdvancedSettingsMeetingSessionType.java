/*
 * Holds the state for a meeting session type picker: a show flag, a title, two icon buttons and
 * the list of session type choices. It also carries that state across Android Parcels.
 * writeToParcel and the Parcel constructor must handle the five fields in the same order, because
 * the values are read back by position. equals and hashCode both cover all five fields, while
 * toString reports only the show flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Class object for showing meeting session type
 */

public class MeetingAdvancedSettingsMeetingSessionType implements Parcelable {
    public boolean showMeetingSessionType = false; // Controls whether to show the meeting session type (Default: False)
    public String meetingSessionTypeTitle = ""; // The meeting session type title text
    public ButtonWithIcon meetingSessionTypeButton; // The meeting session type button
    public ButtonWithIcon meetingSessionTypeInfoButton; // The meeting session type Info button
    public List<MeetingSessionType> meetingSessionTypes; // All meeting session type choices

    /**
     * Reads values in exactly the order writeToParcel wrote them, so adding or reordering a field
     * on one side only shifts every later value and breaks the casts. The Boolean cast unboxes, so
     * the first value must be a non-null flag.
     */
    public MeetingAdvancedSettingsMeetingSessionType(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        showMeetingSessionType = (Boolean) in.readValue(loader);
        meetingSessionTypeTitle = (String) in.readValue(loader);
        meetingSessionTypeButton = (ButtonWithIcon) in.readValue(loader);
        meetingSessionTypeInfoButton = (ButtonWithIcon) in.readValue(loader);
        meetingSessionTypes = (List<MeetingSessionType>) in.readValue(loader);
    }

    /**
     * With allocate false, the two buttons and the choice list stay null and the title keeps its
     * field default, leaving them for a caller to fill in.
     */
    public MeetingAdvancedSettingsMeetingSessionType(boolean allocate) {

        if (allocate) {
            meetingSessionTypeTitle = "";
            meetingSessionTypeButton = new ButtonWithIcon();
            meetingSessionTypeInfoButton = new ButtonWithIcon();
            // Every allocated instance refers to the same static list held by ModelConstants
            // rather than a list of its own.
            meetingSessionTypes = ModelConstants.EMPTY_LIST;
        }
    }

    public MeetingAdvancedSettingsMeetingSessionType() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(showMeetingSessionType);
        out.writeValue(meetingSessionTypeTitle);
        out.writeValue(meetingSessionTypeButton);
        out.writeValue(meetingSessionTypeInfoButton);
        out.writeValue(meetingSessionTypes);
    }

    public static final Creator<MeetingAdvancedSettingsMeetingSessionType> CREATOR = new Creator<MeetingAdvancedSettingsMeetingSessionType>() {
        @Override
        public MeetingAdvancedSettingsMeetingSessionType createFromParcel(Parcel source) {
            return new MeetingAdvancedSettingsMeetingSessionType(source);
        }

        @Override
        public MeetingAdvancedSettingsMeetingSessionType[] newArray(int size) {
            return new MeetingAdvancedSettingsMeetingSessionType[size];
        }
    };

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base instance;
     * two null fields count as equal.
     */
    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (this == object) {
            result = true;
        } else if (object != null && getClass() == object.getClass()) {
            MeetingAdvancedSettingsMeetingSessionType that = (MeetingAdvancedSettingsMeetingSessionType) object;
            result = true
                    && Objects.equals(showMeetingSessionType, that.showMeetingSessionType)
                    && Objects.equals(meetingSessionTypeTitle, that.meetingSessionTypeTitle)
                    && Objects.equals(meetingSessionTypeButton, that.meetingSessionTypeButton)
                    && Objects.equals(meetingSessionTypeInfoButton, that.meetingSessionTypeInfoButton)
                    && Objects.equals(meetingSessionTypes, that.meetingSessionTypes);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash of one field, which is 31 plus that field's hash code. For a
        // false flag that is 31 + 1237 = 1268, so the first step gives 31 * 7 + 1268 = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(showMeetingSessionType);
        result = 31 * result + Objects.hash(meetingSessionTypeTitle);
        result = 31 * result + Objects.hash(meetingSessionTypeButton);
        result = 31 * result + Objects.hash(meetingSessionTypeInfoButton);
        result = 31 * result + Objects.hash(meetingSessionTypes);
        return result;
    }

    @Override
    public String toString() {
        // Only the show flag, passed through LogHelper.debugStringValue, appears in the text; the
        // other fields are left out.
        StringBuilder result = new StringBuilder();
        result.append(String.format("MeetingAdvancedSettingsMeetingSessionType{showMeetingSessionType=%s}", LogHelper.debugStringValue("showMeetingSessionType", showMeetingSessionType)));
        return result.toString();
    }
}
