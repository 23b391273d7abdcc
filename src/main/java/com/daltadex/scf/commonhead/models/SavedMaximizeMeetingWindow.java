package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Saved check box value for &quot;Maximize meeting window&quot;.
 */
@SuppressWarnings("unused")
public class SavedMaximizeMeetingWindow extends SavedValue implements Parcelable {
    public boolean isChecked = false;

    /**
     * The flag changes nothing here. isChecked starts false either way.
     */
    public SavedMaximizeMeetingWindow(boolean createDefaults) {
        super();
    }

    public SavedMaximizeMeetingWindow() {
        this(true);
    }

    /**
     * Must read SavedValue's part first, in the same order writeToParcel writes it.
     */
    public SavedMaximizeMeetingWindow(Parcel in) {
        super(in);

        ClassLoader cl = getClass().getClassLoader();

        // Unboxing cast: a null read throws. writeToParcel always writes a non-null boxed value.
        isChecked = (Boolean) in.readValue(cl);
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
        SavedMaximizeMeetingWindow other = (SavedMaximizeMeetingWindow) obj;

        boolean result = true;
        // getClass() equality excludes subclasses, and SavedValue's state must match too.
        result = result && super.equals(obj);
        result = result && Objects.equals(isChecked, other.isChecked);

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
        // For isChecked true, Objects.hash gives 31 + 1231 = 1262, so the result is 31 times
        // SavedValue's hash plus 1262. False gives 1268.
        result = 31 * result + Objects.hash(this.isChecked);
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
                "%s{isChecked=%s}",
                SavedMaximizeMeetingWindow.class.getSimpleName(),

                LogHelper.debugStringValue("isChecked", this.isChecked)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(isChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay a public static field named CREATOR for unparceling to find it.
     */
    public static final Creator<SavedMaximizeMeetingWindow> CREATOR = new Creator<SavedMaximizeMeetingWindow>() {
        @Override
        public SavedMaximizeMeetingWindow createFromParcel(Parcel in) {
            return new SavedMaximizeMeetingWindow(in);
        }

        @Override
        public SavedMaximizeMeetingWindow[] newArray(int size) {
            return new SavedMaximizeMeetingWindow[size];
        }
    };
}
