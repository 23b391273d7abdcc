/*
 * Wraps a list of VideoLayoutMenuItem entries so the whole menu can be compared, hashed, logged
 * and carried across a Parcel as one object. Its single field is written with writeValue and read
 * back with readValue using this class's loader, so the items go through the Parcel handling their
 * own type provides.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class VideoLayoutMenu implements Parcelable {
    public List<VideoLayoutMenuItem> items;

    public VideoLayoutMenu(boolean initialize) {
        // Without initialize the list stays null; with it, the field refers to
        // ModelConstants.EMPTY_LIST.
        if (initialize) items = ModelConstants.EMPTY_LIST;
    }

    public VideoLayoutMenu() {
        this(true);
    }

    public VideoLayoutMenu(Parcel parcel) {
        items = (List<VideoLayoutMenuItem>) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoLayoutMenu that = (VideoLayoutMenu) o;

        return Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        // For a null list this gives 217 + 31 = 248, since a single-argument Objects.hash adds 31
        // to the element's hash.
        return 217 + Objects.hash(items);
    }

    @Override
    public String toString() {
        return String.format(
                        "VideoLayoutMenu{items=%s}",
                        LogHelper.debugStringValue("items", items)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(items);
    }

    public static final Creator<VideoLayoutMenu> CREATOR = new Creator<VideoLayoutMenu>() {
        @Override
        public VideoLayoutMenu createFromParcel(Parcel parcel) {
            return new VideoLayoutMenu(parcel);
        }

        @Override
        public VideoLayoutMenu[] newArray(int i) {
            return new VideoLayoutMenu[i];
        }
    };
}
