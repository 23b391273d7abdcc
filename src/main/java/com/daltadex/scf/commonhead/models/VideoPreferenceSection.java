/*
 * Extends PreferenceSection with a row kind, a selected flag and footer text. Parcelling chains to
 * the parent: writeToParcel writes the parent's data first, and the Parcel constructor calls
 * super(in) before reading the three local fields, so both sides agree on the stream layout.
 * equals and hashCode also build on the parent's results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoPreferenceSection extends PreferenceSection implements Parcelable {
    public VideoPreferenceItemType itemType;
    public boolean selected = false;
    public String footerText = "";

    public VideoPreferenceSection() {
        this(true);
    }

    /**
     * With false, itemType stays null, while selected and footerText keep their declared defaults.
     * Either way, the parent is built by its no-argument constructor.
     */
    public VideoPreferenceSection(boolean initialiseFields) {
        if (initialiseFields) {
            itemType = VideoPreferenceItemType.values()[0];
            footerText = "";
        }
    }

    public VideoPreferenceSection(Parcel in) {
        // The parent must consume its part of the stream first. Only then are the next three
        // values the ones written after super.writeToParcel.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        itemType = (VideoPreferenceItemType) in.readValue(classLoader);
        selected = (Boolean) in.readValue(classLoader);
        footerText = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoPreferenceSection that = (VideoPreferenceSection) o;
        // The parent's equals must accept first. Wrapping it in Objects.equals with true is just a
        // boolean test.
        return Objects.equals(super.equals(that), true) &&
                Objects.equals(itemType, that.itemType) &&
                Objects.equals(selected, that.selected) &&
                Objects.equals(footerText, that.footerText);
    }
    @Override
    public int hashCode() {
        final int PRIME = 31;
        // Starting from the parent's hash instead of 7 lets the parent's fields feed into the
        // result.
        int result = super.hashCode();
        result = result * PRIME + Objects.hash(itemType);
        result = result * PRIME + Objects.hash(selected);
        result = result * PRIME + Objects.hash(footerText);
        return result;
    }
    @Override
    public String toString() {
        return String.format(
                "VideoPreferenceSection{itemType=%s}",
                LogHelper.debugStringValue("itemType", itemType));
    }

    public static final Creator<VideoPreferenceSection> CREATOR = new Creator<VideoPreferenceSection>() {
        @Override
        public VideoPreferenceSection createFromParcel(Parcel in) {
            return new VideoPreferenceSection(in);
        }

        @Override
        public VideoPreferenceSection[] newArray(int size) {
            return new VideoPreferenceSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first to match the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.itemType);
        dest.writeValue(this.selected);
        dest.writeValue(this.footerText);
    }
}
