/*
 * Holds the state of a meeting-appearance options panel (a visibility flag, a title and one
 * Button) as an Android Parcelable value. The CREATOR rebuilds objects through the Parcel
 * constructor, which reads the three fields in exactly the order writeToParcel writes them. equals
 * and hashCode cover all three fields, while toString reports only isHidden.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingsAppearanceOptions implements Parcelable {
    /**
     * Display meeting appearance options panel
     */
    public boolean isHidden = true;

    /**
     * options title
     */
    public String title = "";

    /**
     * Generate new meetings from calendar depend on user preference for Dark Theme
     */
    public Button alwaysUseDarkThemeForCrossLaunchedMeetings;
    /**
     * With initDefaults false, isHidden and title keep their field initializers (true and empty)
     * but the button stays null; with true, the button references the static
     * ModelConstants.EMPTY_BUTTON object, the same one for every default-built instance.
     */
    public MeetingsAppearanceOptions(boolean initDefaults) {
        if (initDefaults) {
            title = "";
            alwaysUseDarkThemeForCrossLaunchedMeetings = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MeetingsAppearanceOptions() {
        this(true);
    }

    public MeetingsAppearanceOptions(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The cast unboxes the Boolean that writeValue boxed from the primitive field; if the read
        // order drifted from the write order, these casts would throw ClassCastException.
        isHidden = (Boolean)in.readValue(loader);
        title = (String)in.readValue(loader);
        alwaysUseDarkThemeForCrossLaunchedMeetings = (Button)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingsAppearanceOptions that = (MeetingsAppearanceOptions) o;
        return Objects.equals(isHidden, that.isHidden) &&
                Objects.equals(title, that.title) &&
                Objects.equals(alwaysUseDarkThemeForCrossLaunchedMeetings, that.alwaysUseDarkThemeForCrossLaunchedMeetings);
    }

    @Override
    public int hashCode() {
        // Seed 7, then each field is folded in as 31*hash + Objects.hash(field), where
        // Objects.hash(x) is 31 + x's hash, or 31 for null. Example: isHidden true gives 31*7 +
        // (31 + 1231) = 1479 before title is folded in; int overflow wraps silently.
        int hash = 7;
        hash = 31 * hash + Objects.hash(isHidden);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(alwaysUseDarkThemeForCrossLaunchedMeetings);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingsAppearanceOptions{" +
                        "isHidden=%s" +
                        "}",
                LogHelper.debugStringValue("isHidden", isHidden));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeValue(isHidden);
        destination.writeValue(title);
        destination.writeValue(alwaysUseDarkThemeForCrossLaunchedMeetings);
    }

    public static final Creator<MeetingsAppearanceOptions> CREATOR = new Creator<MeetingsAppearanceOptions>() {
        @Override
        public MeetingsAppearanceOptions createFromParcel(Parcel source) {
            return new MeetingsAppearanceOptions(source);
        }

        @Override
        public MeetingsAppearanceOptions[] newArray(int size) {
            return new MeetingsAppearanceOptions[size];
        }
    };
}
