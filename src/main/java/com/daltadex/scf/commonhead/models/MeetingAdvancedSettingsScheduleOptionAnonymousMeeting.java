/*
 * Holds the state for an anonymous meeting option: a show flag, a title label, an info button and
 * a keep-name-private button. It also carries these four values across Android Parcels. The Parcel
 * constructor reads them back in the order writeToParcel writes them, and CREATOR hands each
 * parcel to that constructor. equals and hashCode use all four fields, so equal objects hash
 * alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Class object for showing anonymous meeting settings
 */
public class MeetingAdvancedSettingsScheduleOptionAnonymousMeeting implements Parcelable {
    public boolean showAnonymousMeeting = false; // Controls whether if show anonymous meeting or not (defaults to false)
    public Label mainTitle; // Title for anonymous meeting
    public ButtonWithIcon anonymousMeetingInfoButton; // Use to show text what anonymous meeting means
    public Button keepNamePrivateButton;


    /**
     * Each readValue call takes the next value in sequence, so this order must stay aligned with
     * writeToParcel; the Boolean cast unboxes and fails if the first value is null.
     */
    public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting(Parcel parcel) {

        ClassLoader loader = getClass().getClassLoader();
        showAnonymousMeeting = (Boolean) parcel.readValue(loader);
        mainTitle = (Label) parcel.readValue(loader);
        anonymousMeetingInfoButton = (ButtonWithIcon) parcel.readValue(loader);
        keepNamePrivateButton = (Button) parcel.readValue(loader);
    }

    /**
     * When allocate is false, the label and both buttons stay null and the show flag keeps its
     * false default.
     */
    public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting(boolean allocate) {
        if (allocate) {
            mainTitle = new Label();
            anonymousMeetingInfoButton = new ButtonWithIcon();
            // Like the other two fields, each allocated instance gets its own Button object.
            keepNamePrivateButton = new Button();
        }
    }

    public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the flag first and the three objects after it; a change here needs the same change in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(showAnonymousMeeting);
        out.writeValue(mainTitle);
        out.writeValue(anonymousMeetingInfoButton);
        out.writeValue(keepNamePrivateButton);
    }

    /**
     * Android uses this static field to rebuild instances from a parcel through the Parcel
     * constructor; newArray only allocates an array of null slots.
     */
    public static final Creator<MeetingAdvancedSettingsScheduleOptionAnonymousMeeting> CREATOR = new Creator<MeetingAdvancedSettingsScheduleOptionAnonymousMeeting>() {
        @Override
        public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting createFromParcel(Parcel in) {
            return new MeetingAdvancedSettingsScheduleOptionAnonymousMeeting(in);
        }

        @Override
        public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting[] newArray(int size) {
            return new MeetingAdvancedSettingsScheduleOptionAnonymousMeeting[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (this == object) {
            result = true;
        } else if (object != null && getClass() == object.getClass()) {
            MeetingAdvancedSettingsScheduleOptionAnonymousMeeting that = (MeetingAdvancedSettingsScheduleOptionAnonymousMeeting) object;
            result = true
                    && Objects.equals(showAnonymousMeeting, that.showAnonymousMeeting)
                    && Objects.equals(mainTitle, that.mainTitle)
                    && Objects.equals(anonymousMeetingInfoButton, that.anonymousMeetingInfoButton)
                    && Objects.equals(keepNamePrivateButton, that.keepNamePrivateButton);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // With a false flag, the first step gives 31 * 7 + (31 + 1237) = 1485. Each later field
        // multiplies the running result by 31 and adds 31 plus that field's hash code.
        int result = 7;
        result = 31 * result + Objects.hash(showAnonymousMeeting);
        result = 31 * result + Objects.hash(mainTitle);
        result = 31 * result + Objects.hash(anonymousMeetingInfoButton);
        result = 31 * result + Objects.hash(keepNamePrivateButton);
        return result;
    }

    @Override
    public String toString() {
        // Reports only showAnonymousMeeting through LogHelper.debugStringValue; the label and
        // buttons are not printed.
        StringBuilder result = new StringBuilder();
        result.append(String.format("MeetingAdvancedSettingsScheduleOptionAnonymousMeeting{showAnonymousMeeting=%s}", LogHelper.debugStringValue("showAnonymousMeeting", showAnonymousMeeting)));
        return result.toString();
    }

}
