package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Saved check box for &quot;Monitor memory usage&quot;.
 */
@SuppressWarnings("unused")
public class SavedMemMonitorState extends SavedValue implements Parcelable {
    public boolean memMonitorChecked = false;

    /**
     * Either value of createDefaults leaves memMonitorChecked at false.
     */
    public SavedMemMonitorState(boolean createDefaults) {
        super();
    }

    public SavedMemMonitorState() {
        this(true);
    }

    /**
     * Reads SavedValue's part first, the same order writeToParcel writes.
     */
    public SavedMemMonitorState(Parcel in) {
        super(in);

        ClassLoader cl = getClass().getClassLoader();

        // Unboxing cast: a null read throws. writeToParcel always writes a non-null boxed value.
        memMonitorChecked = (Boolean) in.readValue(cl);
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
        SavedMemMonitorState other = (SavedMemMonitorState) obj;

        boolean result = true;
        // getClass() equality excludes subclasses, and SavedValue's state must match.
        result = result && super.equals(obj);
        result = result && Objects.equals(memMonitorChecked, other.memMonitorChecked);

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
        // true contributes 31 + 1231 = 1262 and false contributes 1268, added to 31 times
        // SavedValue's hash.
        result = 31 * result + Objects.hash(this.memMonitorChecked);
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
                "%s{memMonitorChecked=%s}",
                SavedMemMonitorState.class.getSimpleName(),

                LogHelper.debugStringValue("memMonitorChecked", this.memMonitorChecked)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(memMonitorChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android unparcels through a public static field named CREATOR. Keep that name.
     */
    public static final Creator<SavedMemMonitorState> CREATOR = new Creator<SavedMemMonitorState>() {
        @Override
        public SavedMemMonitorState createFromParcel(Parcel in) {
            return new SavedMemMonitorState(in);
        }

        @Override
        public SavedMemMonitorState[] newArray(int size) {
            return new SavedMemMonitorState[size];
        }
    };
}
