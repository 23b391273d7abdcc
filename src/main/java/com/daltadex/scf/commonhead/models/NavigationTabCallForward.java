/*
 * Extends the base navigation tab with three flags for visibility, forwarding state and
 * snrEnabled, and carries them through parceling, equality and hashing. writeToParcel appends them
 * after the base fields, in the order isVisible, isForwarded, snrEnabled. The Parcel constructor
 * reads them back in that order after super(in), so the two sides must keep matching.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabCallForward extends NavigationTab {
    public boolean isVisible = false;
    public boolean isForwarded = false;
    public boolean snrEnabled = false;

    public NavigationTabCallForward() {
        this(true);
    }

    /**
     * With no explicit super call, the implicit super() runs the base's defaulting constructor, so
     * the argument is ignored and all three flags stay false.
     */
    public NavigationTabCallForward(boolean initializeWithDefaultValues) {
    }

    public NavigationTabCallForward(Parcel in) {
        super(in);
        // This runs after super(in) has read the base fields, so reading resumes exactly where the
        // base stopped.
        ClassLoader loader = getClass().getClassLoader();
        this.isVisible = (boolean) in.readValue(loader);
        this.isForwarded = (boolean) in.readValue(loader);
        this.snrEnabled = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NavigationTabCallForward other = (NavigationTabCallForward) o;
        return super.equals(other) &&
                Objects.equals(isVisible, other.isVisible) &&
                Objects.equals(isForwarded, other.isForwarded) &&
                Objects.equals(snrEnabled, other.snrEnabled);
    }

    @Override
    public int hashCode() {
        // Continues the base's 31-multiplier chain with the three flags in equals order; each
        // false flag adds 1268 at its step.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(isVisible);
        hash = 31 * hash + Objects.hash(isForwarded);
        hash = 31 * hash + Objects.hash(snrEnabled);
        return hash;
    }

    @Override
    public String toString() {
        // Shows only isVisible; the forwarding flags and the base fields are left out.
        return String.format("NavigationTabCallForward{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.isVisible);
        dest.writeValue(this.isForwarded);
        dest.writeValue(this.snrEnabled);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<NavigationTabCallForward> CREATOR = new Parcelable.Creator<NavigationTabCallForward>() {
        @Override
        public NavigationTabCallForward createFromParcel(Parcel in) {
            return new NavigationTabCallForward(in);
        }

        @Override
        public NavigationTabCallForward[] newArray(int size) {
            return new NavigationTabCallForward[size];
        }
    };
}
