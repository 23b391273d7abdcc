/*
 * Identifies one media group by its collection type plus its area, and parcels these two keys in a
 * fixed order. equals and hashCode both use type and area, so two indices match only when both
 * agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The group index, which is used to get the media group in the collection.
 */
public class MediaGroupIndex implements Parcelable {

    /**
     * The media group collection type.
     */
    public MediaGroupCollectionType type;

    /**
     * The area which the group is located in
     */
    public MediaGroupArea area;

    /**
     * Reads type, then area, mirroring writeToParcel. Swapping the order would make the enum casts
     * fail, because the two enums differ.
     */
    public MediaGroupIndex(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (MediaGroupCollectionType) in.readValue(classLoader);
        area = (MediaGroupArea) in.readValue(classLoader);
    }

    /**
     * With init true, each field takes the first declared constant of its enum. With init false,
     * both stay null.
     */
    public MediaGroupIndex(boolean init) {
        if (init) {
            type = MediaGroupCollectionType.values()[0];
            area = MediaGroupArea.values()[0];
        }
    }

    public MediaGroupIndex() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MediaGroupIndex mediaGroupIndex = (MediaGroupIndex) obj;
        boolean isEqual = true;

        isEqual = isEqual && Objects.equals(this.type, mediaGroupIndex.type);
        isEqual = isEqual && Objects.equals(this.area, mediaGroupIndex.area);

        return isEqual;
    }

    @Override
    public int hashCode() {
        // With both fields null, the result is 7719: 7 * 31 + 31 = 248, then 248 * 31 + 31.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(area);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MediaGroupIndex{" +
                   "type=%s" +
                "}" ,
            LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(type);
        dest.writeValue(area);
    }

    /**
     * Unparceling goes through the Parcel constructor, and newArray only allocates a null-filled
     * array of the requested size.
     */
    public static final Creator<MediaGroupIndex> CREATOR = new Creator<MediaGroupIndex>() {
        @Override
        public MediaGroupIndex createFromParcel(Parcel source) {
            return new MediaGroupIndex(source);
        }

        @Override
        public MediaGroupIndex[] newArray(int size) {
            return new MediaGroupIndex[size];
        }
    };


}
