/*
 * Holds one boolean flag on top of the SavedValue base and carries it across Android Parcels.
 * writeToParcel lets the base write its fields first and then appends the flag. The Parcel
 * constructor reads back in that same order, so the two methods must change together. equals and
 * hashCode both fold in the base's result, which keeps them consistent with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedRightToLeftMode extends SavedValue implements Parcelable {

    /**
     * Stays false unless set directly, because the boolean constructor leaves it alone.
     */
    public boolean rightToLeftModeChecked = false;

    public SavedRightToLeftMode() {
        this(true);
    }

    public SavedRightToLeftMode(boolean initDefaults) {
    }

    public SavedRightToLeftMode(Parcel in) {
        super(in);
        // The cast unboxes, so the parcel must hold a non-null Boolean at this position.
        rightToLeftModeChecked = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(rightToLeftModeChecked);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matching on getClass means a subclass instance is never equal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedRightToLeftMode that = (SavedRightToLeftMode) o;
        return Objects.equals(rightToLeftModeChecked, that.rightToLeftModeChecked);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, so true gives 31 + 1231 = 1262
        // and false gives 31 + 1237 = 1268, added to 31 times the base hash.
        return 31 * super.hashCode() + Objects.hash(rightToLeftModeChecked);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedRightToLeftMode{rightToLeftModeChecked=");
        sb.append(LogHelper.debugStringValue("rightToLeftModeChecked", rightToLeftModeChecked));
        sb.append("}");
        return sb.toString();
    }

    public static final Creator<SavedRightToLeftMode> CREATOR = new Creator<SavedRightToLeftMode>() {
        @Override
        public SavedRightToLeftMode createFromParcel(Parcel in) {
            return new SavedRightToLeftMode(in);
        }

        @Override
        public SavedRightToLeftMode[] newArray(int size) {
            return new SavedRightToLeftMode[size];
        }
    };
}
