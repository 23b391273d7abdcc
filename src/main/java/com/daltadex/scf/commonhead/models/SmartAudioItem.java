/*
 * Represents one SmartAudio entry: a SmartAudioItemType, title and subtitle text, and selected and
 * enabled flags. writeToParcel writes the five fields in a fixed order, and the Parcel
 * constructor, reached via CREATOR, reads them in that order. SmartAudioAboutInfo and
 * SmartAudioSectionInfo carry lists of these items. New items start unselected but enabled, and
 * the default type depends on the declaration order in SmartAudioItemType; equals and hashCode
 * cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SmartAudioItem implements Parcelable {
    /**
     * SmartAudio item type
     */
    public SmartAudioItemType type;
    /**
     * SmartAudio about information value label
     */
    public String title;
    /**
     * SmartAudio about information value
     */
    public String subtitle;
    /**
     * Is this item currently selected
     */
    public boolean isSelected;
    /**
     * Is this item currently enabled
     */
    public boolean isEnabled;

    public SmartAudioItem(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        // writeValue sends the enum as a Serializable value, and it is read back as the same
        // constant; a null type comes back as null.
        this.type = (SmartAudioItemType) source.readValue(classLoader);
        this.title = (String) source.readValue(classLoader);
        this.subtitle = (String) source.readValue(classLoader);
        this.isSelected = (boolean) source.readValue(classLoader);
        this.isEnabled = (boolean) source.readValue(classLoader);
    }

    /**
     * With initDefaultValue true the type is the first declared constant, Optimize, so reordering
     * SmartAudioItemType changes the default; with false the type stays null while the other four
     * fields are still set.
     */
    public SmartAudioItem(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.type = SmartAudioItemType.values()[0];
        }

        this.title = "";

        this.subtitle = "";

        this.isSelected = false;

        // Enabled by default, unlike isSelected.
        this.isEnabled = true;
    }

    public SmartAudioItem() {
        this(true);
    }

    public static final Parcelable.Creator<SmartAudioItem> CREATOR = new Parcelable.Creator<SmartAudioItem>() {
        @Override
        public SmartAudioItem createFromParcel(Parcel source) {
            return new SmartAudioItem(source);
        }

        @Override
        public SmartAudioItem[] newArray(int size) {
            return new SmartAudioItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmartAudioItem that = (SmartAudioItem) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(isSelected, that.isSelected) &&
                Objects.equals(isEnabled, that.isEnabled);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null type adds 31; an enum constant adds 31 plus its identity-based hash, which can
        // differ between processes, so these hashes cannot be compared across a parcel boundary.
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(isSelected);
        result = 31 * result + Objects.hash(isEnabled);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SmartAudioItem{type=");
        sb.append(LogHelper.debugStringValue("type", type));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.title);
        dest.writeValue(this.subtitle);
        dest.writeValue(this.isSelected);
        dest.writeValue(this.isEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
