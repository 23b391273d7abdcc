/*
 * Pairs a title string with one Button and carries both across an Android Parcel. equals and
 * hashCode cover both fields, while toString prints only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RightToLeftModeOption implements Parcelable {
    public String title = "";
    public Button toggleButton;
    
    public RightToLeftModeOption() {
        this(true);
    }
    
    /**
     * With initialize false, toggleButton stays null. With true, every instance gets the same
     * static ModelConstants.EMPTY_BUTTON reference.
     */
    public RightToLeftModeOption(boolean initialize) {
        if (initialize) {
            title = "";
            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RightToLeftModeOption that = (RightToLeftModeOption) o;
        return (
            Objects.equals(title, that.title) &&
            Objects.equals(toggleButton, that.toggleButton)
        );
    }

    /**
     * Starts at 7. With title "" the first step gives 7 * 31 + 31 = 248. The next step is 248 * 31
     * + Objects.hash(toggleButton), which is 7688 + 31 = 7719 when toggleButton is null.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = hash * 31 + Objects.hash(title);
        hash = hash * 31 + Objects.hash(toggleButton);
        return hash;
    }

    @Override
    public String toString() {
        return String.format(
            "RightToLeftModeOption{title=%s}",
            LogHelper.debugStringValue("title", title)
        );
    }

    /**
     * Reads the title before the button, mirroring writeToParcel. A toggleButton written as null
     * comes back null.
     */
    public RightToLeftModeOption(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        title = (String) in.readValue(cl);
        toggleButton = (Button) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(toggleButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RightToLeftModeOption> CREATOR = new Parcelable.Creator<RightToLeftModeOption>() {
        @Override
        public RightToLeftModeOption createFromParcel(Parcel in) {
            return new RightToLeftModeOption(in);
        }

        @Override
        public RightToLeftModeOption[] newArray(int size) {
            return new RightToLeftModeOption[size];
        }
    };
}
