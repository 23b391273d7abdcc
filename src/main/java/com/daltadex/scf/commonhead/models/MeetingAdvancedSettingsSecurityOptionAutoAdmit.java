/*
 * Holds the display model for an auto-admit security option: a visibility flag, four text parts
 * (three labels and an info button with an icon) and three choice buttons. An instance comes
 * either from the constructors, which can fill every reference field with empty placeholders, or
 * from the Parcel constructor, which restores the eight fields in exactly the order writeToParcel
 * writes them. equals and hashCode cover all eight fields, while toString prints only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionAutoAdmit implements Parcelable {

    /**
     * Set to false by the boolean constructor whatever its argument, and it stays false until code
     * assigns it.
     */
    public boolean showAutoAdmit;

    public Label mainTitle;
    public ButtonWithIcon autoAdmitInfoButton;
    public Label subDescription;
    public Label actionDescription;
    /** initialized ModelConstants.EMPTY_BUTTON */
    public Button joinMeetingDirectlyButton;
    /** initialized ModelConstants.EMPTY_BUTTON */
    public Button waitInLobbyButton;
    /** initialized ModelConstants.EMPTY_BUTTON */
    public Button cannotJoinMeetingButton;

    /**
     * Delegates with true, so a plainly constructed instance has no null reference fields.
     */
    public MeetingAdvancedSettingsSecurityOptionAutoAdmit() {
        this(true);
    }

    /**
     * With defaults false only the flag is set and every reference field stays null; writeValue,
     * Objects.equals and Objects.hash all accept those nulls.
     */
    public MeetingAdvancedSettingsSecurityOptionAutoAdmit(boolean defaults) {
        this.showAutoAdmit = false;
        if (defaults) {
            this.mainTitle = new Label();
            this.autoAdmitInfoButton = new ButtonWithIcon();
            this.subDescription = new Label();
            this.actionDescription = new Label();
            // All three button fields end up holding the same ModelConstants.EMPTY_BUTTON
            // reference, not three separate objects, so assigning a new Button to one field is
            // what gives it its own value.
            this.joinMeetingDirectlyButton = ModelConstants.EMPTY_BUTTON;
            this.waitInLobbyButton = ModelConstants.EMPTY_BUTTON;
            this.cannotJoinMeetingButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Parcelable requires this static field; the framework calls it to rebuild single instances
     * and arrays, and createFromParcel hands the work to the Parcel constructor.
     */
    public static final Creator<MeetingAdvancedSettingsSecurityOptionAutoAdmit> CREATOR = new Creator<MeetingAdvancedSettingsSecurityOptionAutoAdmit>() {
        @Override
        public MeetingAdvancedSettingsSecurityOptionAutoAdmit createFromParcel(Parcel in) {
            return new MeetingAdvancedSettingsSecurityOptionAutoAdmit(in);
        }

        @Override
        public MeetingAdvancedSettingsSecurityOptionAutoAdmit[] newArray(int size) {
            return new MeetingAdvancedSettingsSecurityOptionAutoAdmit[size];
        }
    };

    public MeetingAdvancedSettingsSecurityOptionAutoAdmit(Parcel in) {
        // The class's own loader lets readValue resolve the classes of the nested values it reads
        // back.
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must mirror writeToParcel one for one: moving, adding or dropping a field on only
        // one side shifts every later value and makes the casts below fail.
        this.showAutoAdmit = (Boolean) in.readValue(classLoader);
        this.mainTitle = (Label) in.readValue(classLoader);
        this.autoAdmitInfoButton = (ButtonWithIcon) in.readValue(classLoader);
        this.subDescription = (Label) in.readValue(classLoader);
        this.actionDescription = (Label) in.readValue(classLoader);
        this.joinMeetingDirectlyButton = (Button) in.readValue(classLoader);
        this.waitInLobbyButton = (Button) in.readValue(classLoader);
        this.cannotJoinMeetingButton = (Button) in.readValue(classLoader);
    }

    @Override
    public String toString() {
        // Only the flag goes into the string, passed through LogHelper.debugStringValue; labels
        // and buttons never appear.
        return String.format("MeetingAdvancedSettingsSecurityOptionAutoAdmit{showAutoAdmit=%s}",
                LogHelper.debugStringValue("showAutoAdmit", this.showAutoAdmit)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showAutoAdmit);
        dest.writeValue(this.mainTitle);
        dest.writeValue(this.autoAdmitInfoButton);
        dest.writeValue(this.subDescription);
        dest.writeValue(this.actionDescription);
        dest.writeValue(this.joinMeetingDirectlyButton);
        dest.writeValue(this.waitInLobbyButton);
        dest.writeValue(this.cannotJoinMeetingButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof means a subclass instance never equals a base-class
        // instance.
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAdvancedSettingsSecurityOptionAutoAdmit other = (MeetingAdvancedSettingsSecurityOptionAutoAdmit) o;
        // Objects.equals boxes the primitive flag and treats two nulls as equal, so two instances
        // built with defaults false compare equal; the trailing true only lets every field line
        // end with &&.
        return  Objects.equals(this.showAutoAdmit, other.showAutoAdmit) &&
                Objects.equals(this.mainTitle, other.mainTitle) &&
                Objects.equals(this.autoAdmitInfoButton, other.autoAdmitInfoButton) &&
                Objects.equals(this.subDescription, other.subDescription) &&
                Objects.equals(this.actionDescription, other.actionDescription) &&
                Objects.equals(this.joinMeetingDirectlyButton, other.joinMeetingDirectlyButton) &&
                Objects.equals(this.waitInLobbyButton, other.waitInLobbyButton) &&
                Objects.equals(this.cannotJoinMeetingButton, other.cannotJoinMeetingButton) &&
            true;
    }

    @Override
    public int hashCode() {
        // Each step folds in one field as 31 * result + Objects.hash(field), where Objects.hash(x)
        // is 31 + x.hashCode() and 31 for null, and int overflow wraps silently. With the flag
        // false (Boolean hash 1237) the first step gives 31 * 7 + 1268 = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(this.showAutoAdmit);
        result = 31 * result + Objects.hash(this.mainTitle);
        result = 31 * result + Objects.hash(this.autoAdmitInfoButton);
        result = 31 * result + Objects.hash(this.subDescription);
        result = 31 * result + Objects.hash(this.actionDescription);
        result = 31 * result + Objects.hash(this.joinMeetingDirectlyButton);
        result = 31 * result + Objects.hash(this.waitInLobbyButton);
        result = 31 * result + Objects.hash(this.cannotJoinMeetingButton);
        return result;
    }
}
