/*
 * Holds the display model for an auto-lock security option: a visibility flag, a title, an info
 * button, a lock button, a switch and an int time value for timed locking, a list of integer
 * choices and a trailing label. Construction either fills placeholders or restores all eight
 * fields from a Parcel in the order writeToParcel writes them. equals and hashCode span every
 * field, while toString prints only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionAutoLock implements Parcelable {

    public boolean showAutoLock;

    public Label mainTitle;
    public ButtonWithIcon autoLockInfoButton;
    /** initialized ModelConstants.EMPTY_BUTTON */
    public Button lockMeetingAfterStarted;
    /** initialized false */
    public boolean enableAutoLockTimeOptions;
    /** initialized 0 */
    public int timeOfAutoLockMeeting;
    /** initialized ModelConstants.EMPTY_LIST */
    public List<Integer> lockTimeOptions;
    public Label minutesAfterStart;

    /**
     * Delegates with true, so the object fields get empty placeholders instead of null.
     */
    public MeetingAdvancedSettingsSecurityOptionAutoLock() {
        this(true);
    }

    public MeetingAdvancedSettingsSecurityOptionAutoLock(boolean defaults) {
        // The three primitives get their values here whatever defaults is; with defaults false
        // they are the only fields set, and every object field stays null.
        this.showAutoLock = false;
        this.enableAutoLockTimeOptions = false;
        this.timeOfAutoLockMeeting = 0;
        if (defaults) {
            this.mainTitle = new Label();
            this.autoLockInfoButton = new ButtonWithIcon();
            // This field holds the shared ModelConstants.EMPTY_BUTTON reference, the same object
            // other defaulted models use, so assign a new Button rather than change this one.
            this.lockMeetingAfterStarted = ModelConstants.EMPTY_BUTTON;
            // Every defaulted instance points at the one ModelConstants.EMPTY_LIST object, so give
            // the field a fresh list instead of adding to it.
            this.lockTimeOptions = ModelConstants.EMPTY_LIST;
            this.minutesAfterStart = new Label();
        }
    }

    public static final Creator<MeetingAdvancedSettingsSecurityOptionAutoLock> CREATOR = new Creator<MeetingAdvancedSettingsSecurityOptionAutoLock>() {
        @Override
        public MeetingAdvancedSettingsSecurityOptionAutoLock createFromParcel(Parcel in) {
            return new MeetingAdvancedSettingsSecurityOptionAutoLock(in);
        }

        @Override
        public MeetingAdvancedSettingsSecurityOptionAutoLock[] newArray(int size) {
            return new MeetingAdvancedSettingsSecurityOptionAutoLock[size];
        }
    };

    /**
     * Reads follow the exact sequence writeToParcel uses; the primitives come back boxed and are
     * unboxed by the casts.
     */
    public MeetingAdvancedSettingsSecurityOptionAutoLock(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.showAutoLock = (Boolean) in.readValue(classLoader);
        this.mainTitle = (Label) in.readValue(classLoader);
        this.autoLockInfoButton = (ButtonWithIcon) in.readValue(classLoader);
        this.lockMeetingAfterStarted = (Button) in.readValue(classLoader);
        this.enableAutoLockTimeOptions = (Boolean) in.readValue(classLoader);
        this.timeOfAutoLockMeeting = (Integer) in.readValue(classLoader);
        // The raw List cast is unchecked: any list in the parcel is accepted, and its elements are
        // only checked as Integer when they are taken out. After a round trip the field holds a
        // new list, not EMPTY_LIST, but List.equals compares elements, so equals on this field
        // still holds.
        this.lockTimeOptions = (List) in.readValue(classLoader);
        this.minutesAfterStart = (Label) in.readValue(classLoader);
    }

    @Override
    public String toString() {
        // Only the flag is logged, through LogHelper.debugStringValue; the time value and list are
        // left out.
        return String.format("MeetingAdvancedSettingsSecurityOptionAutoLock{showAutoLock=%s}",
                LogHelper.debugStringValue("showAutoLock", this.showAutoLock)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: flag, title, info button, lock button, switch, time
        // value, choice list, label; change it only together with the Parcel constructor.
        dest.writeValue(this.showAutoLock);
        dest.writeValue(this.mainTitle);
        dest.writeValue(this.autoLockInfoButton);
        dest.writeValue(this.lockMeetingAfterStarted);
        dest.writeValue(this.enableAutoLockTimeOptions);
        dest.writeValue(this.timeOfAutoLockMeeting);
        dest.writeValue(this.lockTimeOptions);
        dest.writeValue(this.minutesAfterStart);
    }

    @Override
    public int describeContents() {
        // Zero reports that none of the written values carries file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAdvancedSettingsSecurityOptionAutoLock other = (MeetingAdvancedSettingsSecurityOptionAutoLock) o;
        // Primitives are boxed for Objects.equals, and the list compares by elements; the trailing
        // true lets every line end with &&.
        return  Objects.equals(this.showAutoLock, other.showAutoLock) &&
                Objects.equals(this.mainTitle, other.mainTitle) &&
                Objects.equals(this.autoLockInfoButton, other.autoLockInfoButton) &&
                Objects.equals(this.lockMeetingAfterStarted, other.lockMeetingAfterStarted) &&
                Objects.equals(this.enableAutoLockTimeOptions, other.enableAutoLockTimeOptions) &&
                Objects.equals(this.timeOfAutoLockMeeting, other.timeOfAutoLockMeeting) &&
                Objects.equals(this.lockTimeOptions, other.lockTimeOptions) &&
                Objects.equals(this.minutesAfterStart, other.minutesAfterStart) &&
            true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as the other models; the time value adds Objects.hash of an
        // Integer, which is 31 plus the value, so a value of 10 contributes 41 at that step.
        int result = 7;
        result = 31 * result + Objects.hash(this.showAutoLock);
        result = 31 * result + Objects.hash(this.mainTitle);
        result = 31 * result + Objects.hash(this.autoLockInfoButton);
        result = 31 * result + Objects.hash(this.lockMeetingAfterStarted);
        result = 31 * result + Objects.hash(this.enableAutoLockTimeOptions);
        result = 31 * result + Objects.hash(this.timeOfAutoLockMeeting);
        result = 31 * result + Objects.hash(this.lockTimeOptions);
        result = 31 * result + Objects.hash(this.minutesAfterStart);
        return result;
    }
}
