package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable model saying whether recording is possible and what warning to show otherwise. The
 * Parcel constructor reads fields in the order writeToParcel writes them, so both must change
 * together.
 */
public class RecordingCompatibilityInfo implements Parcelable {

    /**
     * Declare Variables
     */
    // Flag indicating whether or not recording is possible.
    public boolean canRecord = false;

    // Warning title shown when recording is not possible.
    public String waringTitle = "";

    // Warning info shown when recording is not possible.
    public String warningInfo = "";


    /**
     * Exposes the Parcelable.Creator interface for creating a RecordingCompatibilityInfo from a Parcel.
     */
    public static final Creator<RecordingCompatibilityInfo> CREATOR = new Creator<RecordingCompatibilityInfo>() {
        @Override
        public RecordingCompatibilityInfo[] newArray(int size) {
            return new RecordingCompatibilityInfo[size];
        }

        @Override
        public RecordingCompatibilityInfo createFromParcel(Parcel in) {
            return new RecordingCompatibilityInfo(in);
        }
    };

    /**
     * Parcelable Constructor.
     * Note that properties are deserialized in the same order as written by writeToParcel.
     *
     * @param in Parcel
     */
    public RecordingCompatibilityInfo(Parcel in) {

        // This class's own loader lets readValue resolve types defined in the app, not just
        // framework types.
        ClassLoader loader = getClass().getClassLoader();

        // The unboxing cast holds only while writeToParcel writes canRecord first. If the order
        // changes, this line throws ClassCastException.
        canRecord = (boolean) in.readValue(loader);

        // A title written as null comes back as null, not "".
        waringTitle = (String) in.readValue(loader);

        warningInfo = (String) in.readValue(loader);
    }


    /**
     * Constructor.
     *
     * @param withDefaults Boolean flag indicating whether or not to pre-fill properties with default values.
     */
    public RecordingCompatibilityInfo(boolean withDefaults) {

        // With false, the field initializers still apply, so both strings are "" and canRecord is
        // false either way.
        if (withDefaults) {
            waringTitle = "";
            warningInfo = "";
        }
    }

    /**
     * Default constructor - Important! Prefills properties with default values. See {@link #RecordingCompatibilityInfo(boolean)}.
     */
    public RecordingCompatibilityInfo() {
        this(true);
    }


    /**
     * Equals override for {@link RecordingCompatibilityInfo}.
     *
     * @param o Other object.
     * @return Flag indicating whether or not objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingCompatibilityInfo instance = (RecordingCompatibilityInfo) o;
        // Objects.equals boxes canRecord; a null string equals only another null.
        return Objects.equals(this.canRecord, instance.canRecord) && Objects.equals(this.waringTitle, instance.waringTitle) && Objects.equals(this.warningInfo, instance.warningInfo);
    }

    /**
     * HashCode override for {@link RecordingCompatibilityInfo}.
     *
     * @return Integer value to be used in hashing algos.
     */
    @Override
    public int hashCode() {
        // Objects.hash(v) is 31 + v.hashCode(), or 31 for null. With canRecord false that is 31 +
        // 1237 = 1268, so the first step gives 31 * 7 + 1268 = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(this.canRecord);
        result = 31 * result + Objects.hash(this.waringTitle);
        result = 31 * result + Objects.hash(this.warningInfo);
        return result;
    }

    /**
     * ToString override for {@link RecordingCompatibilityInfo}.
     *
     * @return String representation of {@link RecordingCompatibilityInfo}.
     */
    @Override
    public String toString() {
        // Only canRecord is printed, through LogHelper; the warning texts never appear here.
        return String.format(
                "RecordingCompatibilityInfo{canRecord=%s}",
                LogHelper.debugStringValue("canRecord", this.canRecord)
        );
    }

    /**
     * Parcelable override for {@link RecordingCompatibilityInfo}.
     *
     * @return Int describing the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcelable override for {@link RecordingCompatibilityInfo}.
     *
     * @param dest  Parcel to write to.
     * @param flags Flags describing the caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout the Parcel constructor reads back.
        dest.writeValue(canRecord);
        dest.writeValue(waringTitle);
        dest.writeValue(warningInfo);
    }

}
