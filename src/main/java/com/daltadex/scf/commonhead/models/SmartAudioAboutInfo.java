/*
 * Holds the items and title of a SmartAudio about section. writeToParcel writes items and then
 * title, and CREATOR reads them back in that order. The items list is set to its default only when
 * defaults are requested, so the boolean constructor with false leaves it null, while title still
 * becomes empty. equals and hashCode compare the list by content and the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SmartAudioAboutInfo implements Parcelable {
    /**
     * SmartAudio about information section items
     */
    public List<SmartAudioItem> items;
    /**
     * Section title
     */
    public String title;

    public SmartAudioAboutInfo(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The class loader lets readValue load SmartAudioItem, a Parcelable, for each list
        // element; the generic cast is unchecked.
        this.items = (List<SmartAudioItem>) source.readValue(classLoader);
        this.title = (String) source.readValue(classLoader);
    }

    public SmartAudioAboutInfo(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.items = ModelConstants.EMPTY_LIST;
        }

        this.title = "";
    }

    public SmartAudioAboutInfo() {
        this(true);
    }

    public static final Parcelable.Creator<SmartAudioAboutInfo> CREATOR = new Parcelable.Creator<SmartAudioAboutInfo>() {
        @Override
        public SmartAudioAboutInfo createFromParcel(Parcel source) {
            return new SmartAudioAboutInfo(source);
        }

        @Override
        public SmartAudioAboutInfo[] newArray(int size) {
            return new SmartAudioAboutInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmartAudioAboutInfo that = (SmartAudioAboutInfo) o;
        return Objects.equals(items, that.items) &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(items);
        result = 31 * result + Objects.hash(title);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SmartAudioAboutInfo{items=");
        // Only the items list goes into the text; the title is left out.
        sb.append(LogHelper.debugStringValue("items", items));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null items list is written as null and read back as null.
        dest.writeValue(this.items);
        dest.writeValue(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
