/*
 * Describes a SmartAudio section by a SmartAudioSectionType, a list of SmartAudioItem entries, and
 * header and footer labels, parcelled in that field order. The Parcel constructor, reached through
 * CREATOR, reads the four values in the order writeToParcel writes them, using the class loader to
 * rebuild the nested items. Default construction picks the first section type and the default
 * list. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SmartAudioSectionInfo implements Parcelable {
    /**
     * Type of section items under this section
     */
    public SmartAudioSectionType type;
    /**
     * SmartAudio section items
     */
    public List<SmartAudioItem> items;
    /**
     * SmartAudio section header label
     */
    public String header;
    /**
     * SmartAudio section footer label
     */
    public String footer;

    public SmartAudioSectionInfo(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The enum and the list are read with unchecked casts; a value of the wrong type at either
        // position throws ClassCastException here, while wrong list element types show up only
        // when an element is used.
        this.type = (SmartAudioSectionType) source.readValue(classLoader);
        this.items = (List<SmartAudioItem>) source.readValue(classLoader);
        this.header = (String) source.readValue(classLoader);
        this.footer = (String) source.readValue(classLoader);
    }

    /**
     * Both type and items are set only when initDefaultValue is true, so passing false leaves them
     * null; header and footer become empty strings either way. The default type is
     * AboutSmartAudio, the first declared constant.
     */
    public SmartAudioSectionInfo(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.type = SmartAudioSectionType.values()[0];
            this.items = ModelConstants.EMPTY_LIST;
        }

        this.header = "";

        this.footer = "";
    }

    public SmartAudioSectionInfo() {
        this(true);
    }

    public static final Parcelable.Creator<SmartAudioSectionInfo> CREATOR = new Parcelable.Creator<SmartAudioSectionInfo>() {
        @Override
        public SmartAudioSectionInfo createFromParcel(Parcel source) {
            return new SmartAudioSectionInfo(source);
        }

        @Override
        public SmartAudioSectionInfo[] newArray(int size) {
            return new SmartAudioSectionInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmartAudioSectionInfo that = (SmartAudioSectionInfo) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(items, that.items) &&
                Objects.equals(header, that.header) &&
                Objects.equals(footer, that.footer);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(items);
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(footer);

        return result;
    }

    @Override
    public String toString() {
        // Only the section type appears in the text; items, header and footer are left out.
        final StringBuilder sb = new StringBuilder("SmartAudioSectionInfo{type=");
        sb.append(LogHelper.debugStringValue("type", type));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the type first matters: the Parcel constructor reads the enum before the list.
        dest.writeValue(this.type);
        dest.writeValue(this.items);
        dest.writeValue(this.header);
        dest.writeValue(this.footer);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
