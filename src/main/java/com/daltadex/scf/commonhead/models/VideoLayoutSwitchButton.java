/*
 * Describes a switch button by layout type, title and visibility, and carries these across a
 * Parcel. writeToParcel writes type, title, visible and the Parcel constructor reads them back in
 * that order, so the two must stay aligned. Equality and hashing use all three fields; toString
 * shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoLayoutSwitchButton implements Parcelable {
    public VideoLayoutType type;
    public String title;
    public boolean visible;

    /**
     * Unlike VideoLayoutButton, visibility defaults to false here; title is empty either way, and
     * type is left null unless initialize is true, when it becomes the first VideoLayoutType
     * constant.
     */
    public VideoLayoutSwitchButton(boolean initialize) {
        title = "";
        visible = false;

        if (initialize) {
            type = VideoLayoutType.values()[0];
            title = "";
        }
    }

    public VideoLayoutSwitchButton() {
        this(true);
    }

    public VideoLayoutSwitchButton(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (VideoLayoutType) parcel.readValue(classLoader);
        title = (String) parcel.readValue(classLoader);
        visible = (boolean) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoLayoutSwitchButton that = (VideoLayoutSwitchButton) o;

        return Objects.equals(type, that.type) &&
                        Objects.equals(title, that.title) &&
                        Objects.equals(visible, that.visible);
    }

    @Override
    public int hashCode() {
        // With type and title null and visible false, the result is ((217 + 31) * 31 + 31) * 31 +
        // 1268 = 240557.
        return ((217 + Objects.hash(type)) * 31 +
                        Objects.hash(title)) * 31 +
                        Objects.hash(visible);
    }

    @Override
    public String toString() {
        return String.format(
                        "VideoLayoutSwitchButton{type=%s}",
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
        parcel.writeValue(title);
        parcel.writeValue(visible);
    }

    public static final Creator<VideoLayoutSwitchButton> CREATOR = new Creator<VideoLayoutSwitchButton>() {
        @Override
        public VideoLayoutSwitchButton createFromParcel(Parcel parcel) {
            return new VideoLayoutSwitchButton(parcel);
        }

        @Override
        public VideoLayoutSwitchButton[] newArray(int i) {
            return new VideoLayoutSwitchButton[i];
        }
    };
}
