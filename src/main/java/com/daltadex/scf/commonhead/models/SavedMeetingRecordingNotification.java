package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Indicates whether a notification about recording should be displayed when recording becomes ready, or not.
 */
@SuppressWarnings("unused")
public class SavedMeetingRecordingNotification extends SavedValue implements Parcelable {
    public boolean showRecordingReadyNotificationsChecked = false;

    /**
     * Both values of createDefaults leave showRecordingReadyNotificationsChecked at its
     * initializer, false.
     */
    public SavedMeetingRecordingNotification(boolean createDefaults) {
        super();
    }

    public SavedMeetingRecordingNotification() {
        this(true);
    }

    /**
     * super(in) runs first because writeToParcel writes SavedValue's fields before this one.
     * Changing either order misreads every field.
     */
    public SavedMeetingRecordingNotification(Parcel in) {
        super(in);

        ClassLoader cl = getClass().getClassLoader();

        // The cast unboxes, so a null read throws. writeToParcel always writes a boxed Boolean,
        // never null.
        showRecordingReadyNotificationsChecked = (Boolean) in.readValue(cl);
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
        SavedMeetingRecordingNotification other = (SavedMeetingRecordingNotification) obj;

        boolean result = true;
        // getClass() equality means subclasses never compare equal. SavedValue's fields must match
        // as well.
        result = result && super.equals(obj);
        result = result && Objects.equals(showRecordingReadyNotificationsChecked, other.showRecordingReadyNotificationsChecked);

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
        // Objects.hash of the boolean is 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for false.
        // That is added to 31 times SavedValue's hash.
        result = 31 * result + Objects.hash(this.showRecordingReadyNotificationsChecked);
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
        return String.format(
                "%s{showRecordingReadyNotificationsChecked=%s}",
                SavedMeetingRecordingNotification.class.getSimpleName(),

                LogHelper.debugStringValue("showRecordingReadyNotificationsChecked", this.showRecordingReadyNotificationsChecked)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(showRecordingReadyNotificationsChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds the unparceling factory by the field name CREATOR, so it must keep that name.
     */
    public static final Creator<SavedMeetingRecordingNotification> CREATOR = new Creator<SavedMeetingRecordingNotification>() {
        @Override
        public SavedMeetingRecordingNotification createFromParcel(Parcel in) {
            return new SavedMeetingRecordingNotification(in);
        }

        @Override
        public SavedMeetingRecordingNotification[] newArray(int size) {
            return new SavedMeetingRecordingNotification[size];
        }
    };
}
