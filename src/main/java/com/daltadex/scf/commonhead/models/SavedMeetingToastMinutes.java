package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Indicates meeting toast time.
 */
@SuppressWarnings("unused")
public class SavedMeetingToastMinutes extends SavedValue implements Parcelable {
    public ToastNotificationTime toastNotificationTime;

    /**
     * With createDefaults true the field gets the first declared ToastNotificationTime constant.
     * With false it stays null, which parcels and hashes as null.
     */
    public SavedMeetingToastMinutes(boolean createDefaults) {
        super();
        if (createDefaults) {
            // values()[0] throws if the enum declares no constants.
            toastNotificationTime = ToastNotificationTime.values()[0];
        }
    }

    public SavedMeetingToastMinutes() {
        this(true);
    }

    /**
     * Reads SavedValue's part before this field, mirroring writeToParcel.
     */
    public SavedMeetingToastMinutes(Parcel in) {
        super(in);

        ClassLoader cl = getClass().getClassLoader();

        // The enum is carried by writeValue's Serializable path, by constant name, so renaming a
        // constant breaks reading it back.
        toastNotificationTime = (ToastNotificationTime) in.readValue(cl);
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
        SavedMeetingToastMinutes other = (SavedMeetingToastMinutes) obj;

        boolean result = true;
        // getClass() equality excludes subclasses. SavedValue's comparison must also pass.
        result = result && super.equals(obj);
        result = result && Objects.equals(toastNotificationTime, other.toastNotificationTime);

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
        // A null toastNotificationTime contributes Objects.hash(null) = 31 rather than throwing.
        result = 31 * result + Objects.hash(this.toastNotificationTime);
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
                "%s{toastNotificationTime=%s}",
                SavedMeetingToastMinutes.class.getSimpleName(),

                LogHelper.debugStringValue("toastNotificationTime", this.toastNotificationTime)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(toastNotificationTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay a public static field named CREATOR for unparceling to find it.
     */
    public static final Creator<SavedMeetingToastMinutes> CREATOR = new Creator<SavedMeetingToastMinutes>() {
        @Override
        public SavedMeetingToastMinutes createFromParcel(Parcel in) {
            return new SavedMeetingToastMinutes(in);
        }

        @Override
        public SavedMeetingToastMinutes[] newArray(int size) {
            return new SavedMeetingToastMinutes[size];
        }
    };
}
