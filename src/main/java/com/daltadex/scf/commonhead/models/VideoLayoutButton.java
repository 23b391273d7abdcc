/*
 * Describes one layout button by its layout type, label text and visible, enabled and checked
 * flags, and carries these across a Parcel. writeToParcel writes type, text, visible, enabled,
 * checked, and the Parcel constructor reads them back in that same order, so the two must change
 * together. Equality and hashing cover all five fields; toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoLayoutButton implements Parcelable {
    public VideoLayoutType type;
    public String text;
    public boolean visible;
    public boolean enabled;
    public boolean checked;

    /**
     * The flags default to visible, enabled and unchecked whichever way initialize is set; only
     * initialize true fills type with the first VideoLayoutType constant, leaving it null
     * otherwise.
     */
    public VideoLayoutButton(boolean initialize) {
        text = "";
        visible = true;
        enabled = true;
        checked = false;

        if (initialize) {
            type = VideoLayoutType.values()[0];
            text = "";
        }
    }

    public VideoLayoutButton() {
        this(true);
    }

    public VideoLayoutButton(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (VideoLayoutType) parcel.readValue(classLoader);
        text = (String) parcel.readValue(classLoader);
        // Each flag is written boxed by writeValue and unboxed by the boolean cast here.
        visible = (boolean) parcel.readValue(classLoader);
        enabled = (boolean) parcel.readValue(classLoader);
        checked = (boolean) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoLayoutButton that = (VideoLayoutButton) o;

        return Objects.equals(type, that.type) &&
                Objects.equals(text, that.text) &&
                Objects.equals(visible, that.visible) &&
                Objects.equals(enabled, that.enabled) &&
                Objects.equals(checked, that.checked);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds a single-argument Objects.hash;
        // for checked = false the last term is 31 + 1237 = 1268.
        return ((((217 + Objects.hash(type)) * 31 +
                        Objects.hash(text)) * 31 +
                        Objects.hash(visible)) * 31 +
                        Objects.hash(enabled)) * 31 +
                        Objects.hash(checked);
    }

    @Override
    public String toString() {
        return String.format(
                        "VideoLayoutButton{type=%s}",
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
        parcel.writeValue(visible);
        parcel.writeValue(enabled);
        parcel.writeValue(checked);
    }

    public static final Creator<VideoLayoutButton> CREATOR = new Creator<VideoLayoutButton>() {
        @Override
        public VideoLayoutButton createFromParcel(Parcel parcel) {
            return new VideoLayoutButton(parcel);
        }

        @Override
        public VideoLayoutButton[] newArray(int i) {
            return new VideoLayoutButton[i];
        }
    };
}
