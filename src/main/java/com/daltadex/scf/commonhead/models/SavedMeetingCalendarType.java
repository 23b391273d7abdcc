package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Indicates saved meeting Calendar type.
 */
@SuppressWarnings("unused")
public class SavedMeetingCalendarType extends SavedValue implements Parcelable {
    public MeetingCalendarType meetingCalendarType;

    /**
     * With createDefaults true the field gets the first declared MeetingCalendarType constant.
     * With false it stays null, and writeValue and readValue carry that null through.
     */
    public SavedMeetingCalendarType(boolean createDefaults) {
        super();
        if (createDefaults) {
            // values()[0] throws if the enum has no constants.
            meetingCalendarType = MeetingCalendarType.values()[0];
        }
    }

    public SavedMeetingCalendarType() {
        this(true);
    }

    /**
     * SavedValue's part is read first, matching writeToParcel's order.
     */
    public SavedMeetingCalendarType(Parcel in) {
        super(in);

        ClassLoader cl = getClass().getClassLoader();

        // The enum travels through writeValue's Serializable path by constant name, so a renamed
        // constant does not read back.
        meetingCalendarType = (MeetingCalendarType) in.readValue(cl);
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
        SavedMeetingCalendarType other = (SavedMeetingCalendarType) obj;

        boolean result = true;
        // getClass() equality excludes subclasses, and SavedValue's comparison must also pass.
        result = result && super.equals(obj);
        result = result && Objects.equals(meetingCalendarType, other.meetingCalendarType);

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
        // Objects.hash(null) is 31, so a null calendar type still hashes without throwing.
        result = 31 * result + Objects.hash(this.meetingCalendarType);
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
                "%s{meetingCalendarType=%s}",
                SavedMeetingCalendarType.class.getSimpleName(),

                LogHelper.debugStringValue("meetingCalendarType", this.meetingCalendarType)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(meetingCalendarType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must remain a public static field named CREATOR for unparceling.
     */
    public static final Creator<SavedMeetingCalendarType> CREATOR = new Creator<SavedMeetingCalendarType>() {
        @Override
        public SavedMeetingCalendarType createFromParcel(Parcel in) {
            return new SavedMeetingCalendarType(in);
        }

        @Override
        public SavedMeetingCalendarType[] newArray(int size) {
            return new SavedMeetingCalendarType[size];
        }
    };
}
