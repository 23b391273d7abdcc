/*
 * Holds the display model for the option shown under the showJoinBeforeHost flag: a title, a
 * button, an int time value with a switch that enables the timed choices, a list of integer
 * choices and two labels. Instances come from the placeholder-filling constructors or from a
 * Parcel read back in the order writeToParcel writes. equals and hashCode cover all eight fields,
 * while toString reports only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionJBH implements Parcelable {

    public boolean showJoinBeforeHost;

    public Label mainTitle;
    /** initialized ModelConstants.EMPTY_BUTTON */
    public Button attendeesJoinBeforeHost;
    /** initialized 0 */
    public int timeJoinBeforeHost;
    /** initialized false */
    public boolean enableJBHTimeOptions;
    /** initialized ModelConstants.EMPTY_LIST */
    public List<Integer> timeOptions;
    public Label minutesAfterMeetingStart;
    public Label minutesBeforeMeetingStart;

    /**
     * Delegates with true, so the labels, button and list get placeholders instead of null.
     */
    public MeetingAdvancedSettingsSecurityOptionJBH() {
        this(true);
    }

    /**
     * The three primitives are always set here; with defaults false they are the only fields with
     * values, and the five object fields stay null.
     */
    public MeetingAdvancedSettingsSecurityOptionJBH(boolean defaults) {
        this.showJoinBeforeHost = false;
        this.timeJoinBeforeHost = 0;
        this.enableJBHTimeOptions = false;
        if (defaults) {
            this.mainTitle = new Label();
            this.attendeesJoinBeforeHost = ModelConstants.EMPTY_BUTTON;
            // Like the button above it, this list is the one ModelConstants.EMPTY_LIST object
            // shared by all defaulted instances, so assign a fresh list rather than adding to it.
            this.timeOptions = ModelConstants.EMPTY_LIST;
            this.minutesAfterMeetingStart = new Label();
            this.minutesBeforeMeetingStart = new Label();
        }
    }

    public static final Creator<MeetingAdvancedSettingsSecurityOptionJBH> CREATOR = new Creator<MeetingAdvancedSettingsSecurityOptionJBH>() {
        @Override
        public MeetingAdvancedSettingsSecurityOptionJBH createFromParcel(Parcel in) {
            return new MeetingAdvancedSettingsSecurityOptionJBH(in);
        }

        @Override
        public MeetingAdvancedSettingsSecurityOptionJBH[] newArray(int size) {
            return new MeetingAdvancedSettingsSecurityOptionJBH[size];
        }
    };

    /**
     * Unlike the auto-lock model, the int time value comes before its boolean switch in this
     * parcel layout, so the reads must keep that order to stay aligned with writeToParcel.
     */
    public MeetingAdvancedSettingsSecurityOptionJBH(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.showJoinBeforeHost = (Boolean) in.readValue(classLoader);
        this.mainTitle = (Label) in.readValue(classLoader);
        this.attendeesJoinBeforeHost = (Button) in.readValue(classLoader);
        this.timeJoinBeforeHost = (Integer) in.readValue(classLoader);
        this.enableJBHTimeOptions = (Boolean) in.readValue(classLoader);
        // The raw cast accepts whatever list was written; element types are checked only when the
        // Integers are taken out.
        this.timeOptions = (List) in.readValue(classLoader);
        this.minutesAfterMeetingStart = (Label) in.readValue(classLoader);
        this.minutesBeforeMeetingStart = (Label) in.readValue(classLoader);
    }

    @Override
    public String toString() {
        return String.format("MeetingAdvancedSettingsSecurityOptionJBH{showJoinBeforeHost=%s}",
                LogHelper.debugStringValue("showJoinBeforeHost", this.showJoinBeforeHost)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the format the Parcel constructor reads back, and both must
        // change together.
        dest.writeValue(this.showJoinBeforeHost);
        dest.writeValue(this.mainTitle);
        dest.writeValue(this.attendeesJoinBeforeHost);
        dest.writeValue(this.timeJoinBeforeHost);
        dest.writeValue(this.enableJBHTimeOptions);
        dest.writeValue(this.timeOptions);
        dest.writeValue(this.minutesAfterMeetingStart);
        dest.writeValue(this.minutesBeforeMeetingStart);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAdvancedSettingsSecurityOptionJBH other = (MeetingAdvancedSettingsSecurityOptionJBH) o;
        // Primitives are boxed, and the list compares element by element, so a list rebuilt from a
        // Parcel still equals the original.
        return  Objects.equals(this.showJoinBeforeHost, other.showJoinBeforeHost) &&
                Objects.equals(this.mainTitle, other.mainTitle) &&
                Objects.equals(this.attendeesJoinBeforeHost, other.attendeesJoinBeforeHost) &&
                Objects.equals(this.timeJoinBeforeHost, other.timeJoinBeforeHost) &&
                Objects.equals(this.enableJBHTimeOptions, other.enableJBHTimeOptions) &&
                Objects.equals(this.timeOptions, other.timeOptions) &&
                Objects.equals(this.minutesAfterMeetingStart, other.minutesAfterMeetingStart) &&
                Objects.equals(this.minutesBeforeMeetingStart, other.minutesBeforeMeetingStart) &&
            true;
    }

    @Override
    public int hashCode() {
        // The fourth step adds Objects.hash(timeJoinBeforeHost), which is 31 plus the int, so a
        // value of 10 folds in as 31 * result + 41.
        int result = 7;
        result = 31 * result + Objects.hash(this.showJoinBeforeHost);
        result = 31 * result + Objects.hash(this.mainTitle);
        result = 31 * result + Objects.hash(this.attendeesJoinBeforeHost);
        result = 31 * result + Objects.hash(this.timeJoinBeforeHost);
        result = 31 * result + Objects.hash(this.enableJBHTimeOptions);
        result = 31 * result + Objects.hash(this.timeOptions);
        result = 31 * result + Objects.hash(this.minutesAfterMeetingStart);
        result = 31 * result + Objects.hash(this.minutesBeforeMeetingStart);
        return result;
    }
}
