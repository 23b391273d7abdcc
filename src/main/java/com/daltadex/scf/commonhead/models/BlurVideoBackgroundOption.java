/*
 * Holds a title, a toggle button and a visibility flag for one settings item, and carries them
 * between components as an Android Parcelable. Writing and reading go field by field in one fixed
 * order. equals and hashCode cover all three fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/// <param name="isVisible">Show this item or not. Default is <b>false</b>.</param>
public class BlurVideoBackgroundOption implements Parcelable {
    public String title;
    public Button toggleButton;
    public boolean isVisible;
    /**
     * With withDefault false, toggleButton stays null; with true it is set to
     * ModelConstants.EMPTY_BUTTON. The title is empty and isVisible false in both cases.
     */
    public BlurVideoBackgroundOption(boolean withDefault) {
        this.title = "";
        this.isVisible = false;
        if (withDefault) {
        this.title = "";
        this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }
    public BlurVideoBackgroundOption() {
        this(true);
    }

    /**
     * Reads title, toggleButton and isVisible in the order writeToParcel wrote them, and
     * reordering either side would shift every later field. The class's own loader is passed so
     * readValue can resolve nested values such as the Button.
     */
    public BlurVideoBackgroundOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.title = (String)in.readValue(cl);
        this.toggleButton = (Button)in.readValue(cl);
        // The cast unboxes a Boolean, so the parcel must hold a non-null value in this slot.
        this.isVisible = (boolean)in.readValue(cl);
    }

    public static final Creator<BlurVideoBackgroundOption> CREATOR = new Creator<BlurVideoBackgroundOption>() {
        @Override
        public BlurVideoBackgroundOption createFromParcel(Parcel in) {
            return new BlurVideoBackgroundOption(in);
        }

        @Override
        public BlurVideoBackgroundOption[] newArray(int size) {
            return new BlurVideoBackgroundOption[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BlurVideoBackgroundOption that = (BlurVideoBackgroundOption) o;
        return Objects.equals(this.title, that.title)
                && Objects.equals(this.toggleButton, that.toggleButton)
                && this.isVisible == that.isVisible;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.toggleButton);
        hash = 31 * hash + Objects.hash(this.isVisible);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BlurVideoBackgroundOption{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.toggleButton);
        dest.writeValue(this.isVisible);
    }
}
