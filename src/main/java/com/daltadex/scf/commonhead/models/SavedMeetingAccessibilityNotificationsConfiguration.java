package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Indicates a saved configuration of meeting accessibility notifications
 */
@SuppressWarnings("unused")
public class SavedMeetingAccessibilityNotificationsConfiguration extends SavedValue implements Parcelable {
    /**
     * Starts true regardless of createDefaults, unlike the check boxes that start false.
     */
    public boolean readNotificationsToggle = true;

    public List<MeetingAccessibilityNotificationsConfigurationStatesPair> states;

    public boolean resetToDefault = false;

    /**
     * With createDefaults false, states stays null, and it is written, read and compared as null.
     */
    public SavedMeetingAccessibilityNotificationsConfiguration(boolean createDefaults) {
        super();
        if (createDefaults) {
            states = ModelConstants.EMPTY_LIST;
        }
    }

    public SavedMeetingAccessibilityNotificationsConfiguration() {
        this(true);
    }

    /**
     * Reads SavedValue's part first, then the three fields in writeToParcel's order. Any mismatch
     * shifts every later value.
     */
    public SavedMeetingAccessibilityNotificationsConfiguration(Parcel in) {
        super(in);

        ClassLoader cl = getClass().getClassLoader();

        // These Boolean casts unbox, so a null read throws. writeToParcel never writes null for
        // them.
        readNotificationsToggle = (Boolean) in.readValue(cl);
        states = (List<MeetingAccessibilityNotificationsConfigurationStatesPair>) in.readValue(cl);
        resetToDefault = (Boolean) in.readValue(cl);
    }

    /**
     * Determines whether some other object is "equal to" this one by comparing the
     * values of all fields.
     *
     * @param obj The reference object with which to compare.
     *
     * @return true if this object is the same as the obj argument; false otherwise.
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        //noinspection ConstantConditions
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedMeetingAccessibilityNotificationsConfiguration other = (SavedMeetingAccessibilityNotificationsConfiguration) obj;

        // getClass() equality excludes subclasses. SavedValue's state and all three fields must
        // match, with states compared by List equality.
        boolean result = true;
        result = result && super.equals(obj);
        result = result && Objects.equals(readNotificationsToggle, other.readNotificationsToggle);
        result = result && Objects.equals(states, other.states);
        result = result && Objects.equals(resetToDefault, other.resetToDefault);

        return result;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     *
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A true toggle adds 31 + 1231 = 1262 and a null states adds 31, each after multiplying
        // the running result by 31.
        result = 31 * result + Objects.hash(this.readNotificationsToggle);
        result = 31 * result + Objects.hash(this.states);
        result = 31 * result + Objects.hash(this.resetToDefault);
        return result;
    }

    /**
     * Returns a string representation of the object. In general, the toString method
     * returns a string that "textually represents" this object. The result should be a concise &amp; informative
     * representation that is easy for a person to read. It is recommended that all subclasses override this method.
     *
     * @return a String representation of this object.
     *
     */
    @Override
    public String toString() {
        // Only readNotificationsToggle is printed. states and resetToDefault never appear.
        return String.format(
                "%s{readNotificationsToggle=%s}",
                SavedMeetingAccessibilityNotificationsConfiguration.class.getSimpleName(),

                LogHelper.debugStringValue("readNotificationsToggle", this.readNotificationsToggle)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(readNotificationsToggle);
        dest.writeValue(states);
        dest.writeValue(resetToDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unparceling looks up this field by the name CREATOR, so it must stay public, static and so
     * named.
     */
    public static final Creator<SavedMeetingAccessibilityNotificationsConfiguration> CREATOR = new Creator<SavedMeetingAccessibilityNotificationsConfiguration>() {
        @Override
        public SavedMeetingAccessibilityNotificationsConfiguration createFromParcel(Parcel in) {
            return new SavedMeetingAccessibilityNotificationsConfiguration(in);
        }

        @Override
        public SavedMeetingAccessibilityNotificationsConfiguration[] newArray(int size) {
            return new SavedMeetingAccessibilityNotificationsConfiguration[size];
        }
    };
}
