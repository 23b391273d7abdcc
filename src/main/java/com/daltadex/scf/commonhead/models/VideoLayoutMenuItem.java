/*
 * Describes one entry of a video layout menu: its item type, text, checked, enabled and beta
 * flags, and a list of VideoLayoutButton children. writeToParcel writes type, text, checked,
 * enabled, isBetaVersion and then buttons, and the Parcel constructor reads them back in that
 * order, which differs from the field declaration order; both sides must be changed together.
 * Equality and hashing include all six fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class VideoLayoutMenuItem implements Parcelable {
    public VideoLayoutMenuItemType type;
    public List<VideoLayoutButton> buttons;
    public String text;
    public boolean checked;
    public boolean enabled;
    public boolean isBetaVersion;

    /**
     * The text and the three flags get defaults (empty, unchecked, enabled, not beta) regardless
     * of initialize; only initialize true sets type to the first VideoLayoutMenuItemType constant
     * and buttons to ModelConstants.EMPTY_LIST, leaving both null otherwise.
     */
    public VideoLayoutMenuItem(boolean initialize) {
        text = "";
        checked = false;
        enabled = true;
        isBetaVersion = false;

        if (initialize) {
            type = VideoLayoutMenuItemType.values()[0];
            text = "";
            buttons = ModelConstants.EMPTY_LIST;
        }
    }

    public VideoLayoutMenuItem() {
        this(true);
    }

    public VideoLayoutMenuItem(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (VideoLayoutMenuItemType) parcel.readValue(classLoader);
        text = (String) parcel.readValue(classLoader);
        checked = (boolean) parcel.readValue(classLoader);
        enabled = (boolean) parcel.readValue(classLoader);
        isBetaVersion = (boolean) parcel.readValue(classLoader);
        // buttons is read last because writeToParcel writes it last; the unchecked cast relies on
        // the Parcel holding a list of VideoLayoutButton.
        buttons = (List<VideoLayoutButton>) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoLayoutMenuItem that = (VideoLayoutMenuItem) o;

        return Objects.equals(type, that.type) &&
                Objects.equals(text, that.text) &&
                Objects.equals(checked, that.checked) &&
                Objects.equals(enabled, that.enabled) &&
                Objects.equals(isBetaVersion, that.isBetaVersion) &&
                Objects.equals(buttons, that.buttons);
    }

    @Override
    public int hashCode() {
        // The six terms are folded left to right with multiplier 31 in int arithmetic, which may
        // wrap; reordering terms changes the hash value but not its consistency with equals.
        return (((((217 + Objects.hash(type)) * 31 +
                        Objects.hash(text)) * 31 +
                        Objects.hash(checked)) * 31 +
                        Objects.hash(enabled)) * 31 +
                        Objects.hash(isBetaVersion)) * 31 +
                        Objects.hash(buttons);
    }

    @Override
    public String toString() {
        return String.format(
                        "VideoLayoutMenuItem{type=%s}",
                        LogHelper.debugStringValue("type", type)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(type);
        parcel.writeValue(text);
        parcel.writeValue(checked);
        parcel.writeValue(enabled);
        parcel.writeValue(isBetaVersion);
        parcel.writeValue(buttons);
    }

    public static final Creator<VideoLayoutMenuItem> CREATOR = new Creator<VideoLayoutMenuItem>() {
        @Override
        public VideoLayoutMenuItem createFromParcel(Parcel parcel) {
            return new VideoLayoutMenuItem(parcel);
        }

        @Override
        public VideoLayoutMenuItem[] newArray(int i) {
            return new VideoLayoutMenuItem[i];
        }
    };
}
