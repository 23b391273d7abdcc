/*
 * A selectable user-type entry for the broadcast view: a display title, a selected flag and a
 * BreakoutBroadcastUserType. It is parceled as title, flag, type in that order and read back the
 * same way. equals and hashCode use all three fields; toString prints only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutBroadcastUserItem implements Parcelable {
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        BreakoutBroadcastUserItem other = (BreakoutBroadcastUserItem)o;
        return (Objects.equals(this.title, other.title) && Objects.equals(this.selected, other.selected) && Objects.equals(this.type, other.type));
    }

    @Override
    public int hashCode()
    {
            // Example: an empty title, selected false and a null type give ((217 + 31) * 31 +
            // 1268) * 31 + 31 = 277667.
            return ((217 + Objects.hash(title)) * 31 + Objects.hash(selected)) * 31 + Objects.hash(type);
    }

    @Override
    public String toString()
    {
        return String.format("BreakoutBroadcastUserItem{title=%s}", LogHelper.debugStringValue("title", title));
    }

    public static final Parcelable.Creator<BreakoutBroadcastUserItem> CREATOR = new Parcelable.Creator<BreakoutBroadcastUserItem>() {
        @Override
        public BreakoutBroadcastUserItem createFromParcel(Parcel in) {
            return new BreakoutBroadcastUserItem(in);
        }

        @Override
        public BreakoutBroadcastUserItem[] newArray(int size) {
            return new BreakoutBroadcastUserItem[size];
        }
    };

    public BreakoutBroadcastUserItem(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.title = (String)in.readValue(cl);
        // Unboxed into the primitive field, so a null here would throw; writeToParcel always
        // writes a boxed boolean in this slot.
        this.selected = (Boolean)in.readValue(cl);
        // writeValue stores the enum as a serializable value, and readValue returns it; it is read
        // last because it was written last.
        this.type = (BreakoutBroadcastUserType)in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.selected);
        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BreakoutBroadcastUserItem()
    {
        this(true);
    }

    public BreakoutBroadcastUserItem(boolean initialize)
    {
        // Passing false leaves type null, while title is "" from its initializer either way; true
        // picks the first constant of BreakoutBroadcastUserType.
        if (initialize) {
            this.title = "";
            this.type = BreakoutBroadcastUserType.values()[0];
        }
    }


    /** Breakout broadcast user strings that help users to understand */
    public String title = "";

    /** Check mark, true is displaying a checked state */
    public boolean selected = false;

    /** Type of breakout broadcast user */
    public BreakoutBroadcastUserType type;
}
