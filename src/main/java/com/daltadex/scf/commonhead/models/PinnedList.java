/*
 * Describes a list of pinned items together with its title, empty-state text, unpin button and a
 * flag for whether unpinning is allowed, packaged as a Parcelable. The Parcel constructor and
 * writeToParcel share one field order, which differs from the declaration order. equals and
 * hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class PinnedList implements Parcelable {
    public String title = "";
    public String emptyDescription = "";
    public boolean canUnpinMessages;
    public Button unpin;
    public List<PinnedListItem> pinnedItems;

    public static final Creator<PinnedList> CREATOR = new Creator<PinnedList>() {
        @Override
        public PinnedList createFromParcel(Parcel in) {
            return new PinnedList(in);
        }

        @Override
        public PinnedList[] newArray(int size) {
            return new PinnedList[size];
        }
    };

    /**
     * canUnpinMessages is read last because writeToParcel writes it last. The cast unboxes the
     * Boolean that writeValue stored for the primitive.
     */
    public PinnedList(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) parcel.readValue(classLoader);
        emptyDescription = (String) parcel.readValue(classLoader);
        unpin = (Button) parcel.readValue(classLoader);
        pinnedItems = (List) parcel.readValue(classLoader);
        canUnpinMessages = (boolean) parcel.readValue(classLoader);
    }

    public PinnedList() {
        this(true);
    }

    /**
     * canUnpinMessages defaults to true whether or not init is set, but the Parcel constructor
     * skips this and takes whatever was written. With init true, unpin and pinnedItems point at
     * the shared ModelConstants objects, so every default instance holds the same list; assign a
     * new list rather than adding to it.
     */
    public PinnedList(boolean init) {
        canUnpinMessages = true;

        if (init) {
            title = "";
            emptyDescription = "";
            unpin = ModelConstants.EMPTY_BUTTON;
            pinnedItems = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PinnedList model = (PinnedList) o;
        return (
            Objects.equals(title, model.title) &&
            Objects.equals(emptyDescription, model.emptyDescription) &&
            Objects.equals(unpin, model.unpin) &&
            Objects.equals(pinnedItems, model.pinnedItems) &&
            Objects.equals(canUnpinMessages, model.canUnpinMessages)
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(emptyDescription);
        result = 31 * result + Objects.hash(unpin);
        result = 31 * result + Objects.hash(pinnedItems);
        result = 31 * result + Objects.hash(canUnpinMessages);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PinnedList{title=%s}", LogHelper.debugStringValue("title", title)
        );
    }

    /**
     * Zero means no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(title);
        parcel.writeValue(emptyDescription);
        parcel.writeValue(unpin);
        parcel.writeValue(pinnedItems);
        parcel.writeValue(canUnpinMessages);
    }
}
