/*
 * Pairs a MeetingScreenReaderNotificationsTypes value in first with a boolean in second, and gives
 * the pair value semantics and transport through an Android Parcel. writeToParcel stores first,
 * then second, with writeValue. The Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two methods must change together. The no-argument constructor goes
 * through the boolean constructor to fill defaults. equals and hashCode cover both fields, while
 * toString reports only first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAccessibilityNotificationsConfigurationStatesPair implements Parcelable {

    public MeetingScreenReaderNotificationsTypes first;
    public boolean second = false;

    public MeetingAccessibilityNotificationsConfigurationStatesPair() {
        // Passes true, so first becomes element 0 of values() and second keeps its false
        // initializer.
        this(true);
    }

    public MeetingAccessibilityNotificationsConfigurationStatesPair(final Parcel in) {
        // This class's loader lets readValue resolve the stored type of first.
        final ClassLoader loader = getClass().getClassLoader();
        this.first = (MeetingScreenReaderNotificationsTypes) in.readValue(loader);
        // The Boolean cast unboxes into the primitive; writeToParcel always boxes the primitive
        // second, so a parcel it wrote holds no null in this slot.
        this.second = (Boolean) in.readValue(loader);
    }

    public MeetingAccessibilityNotificationsConfigurationStatesPair(final boolean initDefaults) {
        // With false, first stays null and second stays false.
        if (initDefaults) {
            this.first = MeetingScreenReaderNotificationsTypes.values()[0];
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain pair, which keeps equals symmetric.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final MeetingAccessibilityNotificationsConfigurationStatesPair o = (MeetingAccessibilityNotificationsConfigurationStatesPair) obj;
        return  Objects.equals(this.first, o.first) &&
                Objects.equals(this.second, o.second);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash of a single value gives 31 plus that value's hash. With first null and
        // second false, this line gives 31*7+31 = 248, and the next gives 31*248 + (31+1237) =
        // 8956.
        hash = 31 * hash + Objects.hash(this.first);
        hash = 31 * hash + Objects.hash(this.second);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingAccessibilityNotificationsConfigurationStatesPair{first=%s}", LogHelper.debugStringValue("first", first));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.first);
        dest.writeValue(this.second);
    }

    public static final Creator<MeetingAccessibilityNotificationsConfigurationStatesPair> CREATOR =
            new Creator<MeetingAccessibilityNotificationsConfigurationStatesPair>() {
                @Override
                public MeetingAccessibilityNotificationsConfigurationStatesPair createFromParcel(final Parcel in) { return new MeetingAccessibilityNotificationsConfigurationStatesPair(in); }
                @Override
                public MeetingAccessibilityNotificationsConfigurationStatesPair[] newArray(final int size) { return new MeetingAccessibilityNotificationsConfigurationStatesPair[size]; }
            };
}
