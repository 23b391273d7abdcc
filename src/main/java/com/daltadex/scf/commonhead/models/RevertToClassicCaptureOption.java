/*
 * Holds a title, a toggle button and a visibility flag, and carries them across processes as a
 * Parcelable that CREATOR builds through the Parcel constructor. The reads in that constructor
 * follow the write order of writeToParcel: title, toggleButton, then isVisible. Equality and
 * hashing use all three fields; toString reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RevertToClassicCaptureOption implements Parcelable {
    public String title = "";
    public Button toggleButton;
    public boolean isVisible = false;

    /* Constructors */
    public RevertToClassicCaptureOption() {
        this(true);
    }

    /**
     * Passing false leaves toggleButton null; title is "" either way, and isVisible stays false in
     * both paths.
     */
    public RevertToClassicCaptureOption(boolean isEnabled) {
        if (isEnabled) {
            title = "";
            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public RevertToClassicCaptureOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        title = (String) in.readValue(loader);
        toggleButton = (Button) in.readValue(loader);
        // Unboxing to boolean needs the written Boolean to come back at this exact position, so
        // this order must match writeToParcel.
        isVisible = (boolean) in.readValue(loader);
    }

    public static final Creator<RevertToClassicCaptureOption> CREATOR = new Creator<RevertToClassicCaptureOption>() {
        @Override
        public RevertToClassicCaptureOption createFromParcel(Parcel in) {
            return new RevertToClassicCaptureOption(in);
        }

        @Override
        public RevertToClassicCaptureOption[] newArray(int size) {
            return new RevertToClassicCaptureOption[size];
        }
    };

    /* Interface / Abstract methods */

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance is never equal to an instance of this
        // class.
        if ((o == null) || (getClass() != o.getClass())) return false;
        RevertToClassicCaptureOption that = (RevertToClassicCaptureOption) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(toggleButton, that.toggleButton) &&
                Objects.equals(isVisible, that.isVisible);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(toggleButton);
        // With isVisible true, Objects.hash adds 31 + 1231, so a running result r becomes 31 * r +
        // 1262.
        result = 31 * result + Objects.hash(isVisible);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "RevertToClassicCaptureOption{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(toggleButton);
        dest.writeValue(isVisible);
    }
}
