/*
 * Pairs a breakout session identity with a selected flag, forming one entry in the sessions
 * offered for a broadcast, and passes through an Android Parcel. The Parcel constructor reads the
 * session and then the flag, mirroring writeToParcel. Equality and hashing use both fields;
 * toString shows only the session.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutBroadcastItem implements Parcelable {
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        BreakoutBroadcastItem other = (BreakoutBroadcastItem)o;
        return (Objects.equals(this.bosession, other.bosession) && Objects.equals(this.selected, other.selected));
    }

    @Override
    public int hashCode()
    {
            // Example: selected false gives Objects.hash(false) = 31 + 1237 = 1268 for the second
            // term; true gives 31 + 1231 = 1262.
            return ((217 + Objects.hash(bosession)) * 31 + Objects.hash(selected));
    }

    @Override
    public String toString()
    {
        return String.format("BreakoutBroadcastItem{bosession=%s}", LogHelper.debugStringValue("bosession", bosession));
    }

    public static final Parcelable.Creator<BreakoutBroadcastItem> CREATOR = new Parcelable.Creator<BreakoutBroadcastItem>() {
        @Override
        public BreakoutBroadcastItem createFromParcel(Parcel in) {
            return new BreakoutBroadcastItem(in);
        }

        @Override
        public BreakoutBroadcastItem[] newArray(int size) {
            return new BreakoutBroadcastItem[size];
        }
    };

    public BreakoutBroadcastItem(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The session is rebuilt by readValue using this class's loader and must be read before
        // the flag, because it was written first.
        this.bosession = (BreakoutSessionIdentity)in.readValue(cl);
        // Cast to Boolean and then unboxed, so a null in this slot would throw; writeToParcel
        // always writes a boxed boolean here.
        this.selected = (Boolean)in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.bosession);
        dest.writeValue(this.selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BreakoutBroadcastItem()
    {
        this(true);
    }

    public BreakoutBroadcastItem(boolean initialize)
    {
        // Passing false leaves bosession null; selected is false either way, from its initializer.
        if (initialize) {
            this.bosession = new BreakoutSessionIdentity();
        }
    }


    /** Breakout session of this item */
    public BreakoutSessionIdentity bosession;

    /** Check mark, true is displaying a checked state */
    public boolean selected = false;
}
