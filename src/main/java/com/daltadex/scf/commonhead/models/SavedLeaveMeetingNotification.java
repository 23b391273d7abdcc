package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Indicates whether the side notifications should be displayed when a user leaves a meeting, or not.
 */
@SuppressWarnings("unused")
public class SavedLeaveMeetingNotification extends SavedValue implements Parcelable {
    public boolean leaveMeetingNotificationsChecked = false;

    /**
     * Either value of createDefaults leaves leaveMeetingNotificationsChecked at its initializer,
     * false. Only SavedValue's no-argument constructor runs.
     */
    public SavedLeaveMeetingNotification(boolean createDefaults) {
        super();
    }

    public SavedLeaveMeetingNotification() {
        this(true);
    }

    /**
     * super(in) must come first because writeToParcel writes SavedValue's part before this field.
     * Reordering either side misreads both.
     */
    public SavedLeaveMeetingNotification(Parcel in) {
        super(in);

        ClassLoader cl = getClass().getClassLoader();

        // The cast unboxes, so a null read throws. writeToParcel always writes a boxed, non-null
        // Boolean.
        leaveMeetingNotificationsChecked = (Boolean) in.readValue(cl);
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
        SavedLeaveMeetingNotification other = (SavedLeaveMeetingNotification) obj;

        // getClass() equality rules out subclasses, and SavedValue's own comparison must also
        // pass.
        boolean result = true;
        result = result && super.equals(obj);
        result = result && Objects.equals(leaveMeetingNotificationsChecked, other.leaveMeetingNotificationsChecked);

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
        // Objects.hash of one boolean is 31 + Boolean.hashCode: 1262 for true, 1268 for false. The
        // result is 31 times SavedValue's hash plus one of those.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.leaveMeetingNotificationsChecked);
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
                "%s{leaveMeetingNotificationsChecked=%s}",
                SavedLeaveMeetingNotification.class.getSimpleName(),

                LogHelper.debugStringValue("leaveMeetingNotificationsChecked", this.leaveMeetingNotificationsChecked)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(leaveMeetingNotificationsChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unparceling finds this field by the name CREATOR, so it must stay public, static and so
     * named.
     */
    public static final Creator<SavedLeaveMeetingNotification> CREATOR = new Creator<SavedLeaveMeetingNotification>() {
        @Override
        public SavedLeaveMeetingNotification createFromParcel(Parcel in) {
            return new SavedLeaveMeetingNotification(in);
        }

        @Override
        public SavedLeaveMeetingNotification[] newArray(int size) {
            return new SavedLeaveMeetingNotification[size];
        }
    };
}
