/*
 * Adds one visibility flag to the base navigation tab and extends the parceling, equality and
 * hashing to include it. The flag is written after all base fields and is read back after
 * super(in) has consumed them, so the base order and the subclass order must stay in step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabAccountUpgrade extends NavigationTab {
    public boolean isVisible = false;

    public NavigationTabAccountUpgrade() {
        this(true);
    }

    /**
     * With no explicit super call, the implicit super() runs the base's defaulting constructor, so
     * the argument is ignored and isVisible stays false either way.
     */
    public NavigationTabAccountUpgrade(boolean initializeWithDefaultValues) {
    }

    public NavigationTabAccountUpgrade(Parcel in) {
        super(in);
        this.isVisible = (boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NavigationTabAccountUpgrade other = (NavigationTabAccountUpgrade) o;
        return super.equals(other) &&
                Objects.equals(isVisible, other.isVisible);
    }

    @Override
    public int hashCode() {
        // Mixes the flag in after the base hash; with a false flag the result is base*31 + 1268.
        return super.hashCode() * 31 + Objects.hash(isVisible);
    }

    @Override
    public String toString() {
        return String.format("NavigationTabAccountUpgrade{isVisible=%s}",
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
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<NavigationTabAccountUpgrade> CREATOR = new Parcelable.Creator<NavigationTabAccountUpgrade>() {
        @Override
        public NavigationTabAccountUpgrade createFromParcel(Parcel in) {
            return new NavigationTabAccountUpgrade(in);
        }

        @Override
        public NavigationTabAccountUpgrade[] newArray(int size) {
            return new NavigationTabAccountUpgrade[size];
        }
    };
}
