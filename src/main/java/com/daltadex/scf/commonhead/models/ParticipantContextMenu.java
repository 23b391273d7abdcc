/*
 * Wraps a list of ParticipantContextMenuItem so it can be parcelled. The whole list is written and
 * read back as a single value, and equals, hashCode and toString each work on that one list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ParticipantContextMenu implements Parcelable {
    public List<ParticipantContextMenuItem> items;

    public ParticipantContextMenu() {
        this(true);
    }

    /**
     * With false, items stays null; writeValue then writes a null value, and the Parcel
     * constructor reads it back as null.
     */
    public ParticipantContextMenu(boolean setDefaults) {
        super();
        if (setDefaults) {
            this.items = ModelConstants.EMPTY_LIST;
        }
    }

    public ParticipantContextMenu(Parcel source) {
        super();
        ClassLoader loader = getClass().getClassLoader();
        this.items = ((List<ParticipantContextMenuItem>) source.readValue(loader));
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParticipantContextMenu other = ((ParticipantContextMenu) obj);
        return Objects.equals(this.items, other.items);
    }

    /**
     * With items null the result is 31*7 + 31 = 248, since Objects.hash of a single null is 31.
     */
    @Override public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.items);
        return result;
    }

    @Override public String toString() {
        return String.format("ParticipantContextMenu{items=%s}", LogHelper.debugStringValue("items", this.items));
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes each element in turn, so every item must be of a type it accepts or the
     * write throws.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.items);
    }

    public static final Creator<ParticipantContextMenu> CREATOR = new Creator<ParticipantContextMenu>() {
        @Override public ParticipantContextMenu createFromParcel(Parcel source) {
            return new ParticipantContextMenu(source);
        }

        @Override public ParticipantContextMenu[] newArray(int size) {
            return new ParticipantContextMenu[size];
        }
    };
}
