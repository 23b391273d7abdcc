/*
 * Carries a replacement MediaStreamItemInfo together with the index of the stream item it targets
 * within a group. Both move through a Parcel in index-then-item order. Equality and hashing use
 * both fields, and toString shows only the index.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaGroupItemUpdate implements Parcelable {

    /**
     * If there are many streams in the group, this index is which stream item will be updated.
     */
    public int index = 1;

    /**
     * The stream item info
     */
    public MediaStreamItemInfo item;

    /**
     * The readValue result is cast to Integer and auto-unboxed into an int, so the index slot must
     * hold a non-null Integer. writeToParcel always boxes the int, so a round trip satisfies this.
     */
    public MediaGroupItemUpdate(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        index = (Integer) in.readValue(classLoader);
        item = (MediaStreamItemInfo) in.readValue(classLoader);
    }

    /**
     * index keeps its field default of 1 whether or not init is set. Only item depends on init: it
     * becomes a new MediaStreamItemInfo, or stays null.
     */
    public MediaGroupItemUpdate(boolean init) {
        if (init) {
            item = new MediaStreamItemInfo();
        }
    }

    public MediaGroupItemUpdate() {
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

        MediaGroupItemUpdate mediaGroupItemUpdate = (MediaGroupItemUpdate) obj;
        boolean isEqual = true;

        // Both ints are boxed for Objects.equals, which compares Integer values, so this reduces
        // to plain index equality.
        isEqual = isEqual && Objects.equals(this.index, mediaGroupItemUpdate.index);
        isEqual = isEqual && Objects.equals(this.item, mediaGroupItemUpdate.item);

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(index);
        result = 31 * result + Objects.hash(item);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MediaGroupItemUpdate{" +
                   "index=%s" +
                "}" ,
            LogHelper.debugStringValue("index", this.index));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(index);
        dest.writeValue(item);
    }

    public static final Creator<MediaGroupItemUpdate> CREATOR = new Creator<MediaGroupItemUpdate>() {
        @Override
        public MediaGroupItemUpdate createFromParcel(Parcel source) {
            return new MediaGroupItemUpdate(source);
        }

        @Override
        public MediaGroupItemUpdate[] newArray(int size) {
            return new MediaGroupItemUpdate[size];
        }
    };


}
